/*
 * Shows a form for publishing a truck listing again. The form is pre-filled from an AppSettings
 * object, and origin and destination are picked from region grids backed by a place database.
 * onCreate reads the "usernum" and "id" extras, shows a loading dialog, creates the handler and
 * runs loadTask on a worker thread. The bind and init methods attach the views, listeners and
 * region data, and startCode and destCode end up holding the last non-"0" region code found on
 * each side. publish() checks the required fields and the phone number, then runs publishTask on a
 * new worker thread behind a progress dialog. Both tasks and every listener receive this activity
 * and work on its package-visible fields.
 */
package cn.talvaZo.com;

import android.view.View;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import cn.rallazo.PlaceAdapter;
import cn.rallazo.SimpleTextAdapter;
import cn.obritor.com.AppSettings;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.MyGridView;
import cn.dorvoza.com.PhoneValidator;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ChongFaCheYuanActivity extends BaseActivity{
    SQLiteDatabase database;

    PlaceAdapter startCityAdapter;

    List provinces;
    List startDistricts;
    List destProvinces;
    List destCities;
    List destDistricts;
    List startCities;
    String userNum;
    PlaceAdapter startDistrictAdapter;
    PlaceAdapter startCityAdapterView;
    PlaceAdapter startDistrictAdapterView;
    ProgressDialog publishDialog;
    private SimpleTextAdapter destProvinceAdapter;
    String truckCategory;

    private Button hiddenButton;

    String recordId;
    String publishResult;

    /**
     * Region codes from settings.getStartCodes() and getDestCodes(). The value "0" means that
     * level was not chosen.
     */
    private String startDistrictCode = null;
    private String startCityCode = null;
    private String startProvinceCode = null;
    private String destCityCode = null;
    private String destDistrictCode = null;
    private String destProvinceCode = null;
    /**
     * The code sent for each side. Every non-"0" level found in bindViewsAndLoadRegions overwrites
     * it, so the last one checked wins.
     */
    String startCode = null;
    String destCode = null;
    ProgressDialog loadDialog;
    private ArrayAdapter typeAdapter;
    private Spinner typeSpinner;
    /**
     * Spinner entries. A position here is the spinner position, and position 0 ("不限") is what
     * clearForm resets to.
     */
    String[] typeNames = {
            "不限", "平板", "高栏", "厢式", "冷藏", "集装箱",
            "全封闭", "特种", "危险", "自卸", "其他"
    };
    /**
     * Both runnables hold this activity and work on its fields from a background thread, so those
     * fields are shared with them.
     */
    private PublishTruckRunnable publishTask = new PublishTruckRunnable(this);
    private LoadTruckInfoRunnable loadTask = new LoadTruckInfoRunnable(this);
    /**
     * Reused: it holds the load thread first, then each publish thread.
     */
    private Thread workerThread;
    private Button startProvinceButton;
    private Button confirmButton;
    private TextView userNumView;
    private Button submitButton;
    private Button resetButton;

    private Button backButton;
    EditText goodsNameInput;
    EditText weightInput;
    EditText lengthInput;
    EditText widthInput;
    EditText heightInput;
    EditText contactInput;
    EditText phoneInput;
    private SimpleTextAdapter provinceAdapter;
    ScrollView scrollView;
    Button startProvinceButton2;
    Button startCityButton;
    Button startDistrictButton;
    Button destProvinceButton;
    Button destCityButton;
    Button destDistrictButton;
    MyGridView startProvinceGrid;
    MyGridView startCityGrid;
    MyGridView startDistrictGrid;
    MyGridView destProvinceGrid;
    MyGridView destCityGrid;
    MyGridView destDistrictGrid;

    public Handler handler;
    AppSettings settings;
    /**
     * Set in onDestroy. Nothing in this file reads it.
     */
    boolean destroyed = false;          // 页面被销毁


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_chong_fa_che_yuan);

        Intent intent = getIntent();
        // Either extra is null when the intent lacks it. publish() will not proceed while userNum
        // is null or empty.
        userNum = intent.getStringExtra("usernum");
        recordId = intent.getStringExtra("id");

        loadDialog = new ProgressDialog(this);
        loadDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadDialog.setTitle("提示");
        loadDialog.setMessage("数据加载中，请稍等....");
        loadDialog.setIndeterminate(false);// 设置是否是不明确的
        loadDialog.setCancelable(true);
        // Cancelable, so the user can dismiss it before loadTask finishes.
        loadDialog.show();

        // The handler is created before the thread starts, so it already exists when loadTask
        // runs.
        handler = new DuplicateCheYuanHandler(this);
        workerThread = new Thread(loadTask);
        workerThread.start();
    }



    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    /**
     * Requires settings to be set and each code string to split into at least three
     * comma-separated parts. With fewer parts, for example an empty string that splits to [""],
     * reading index 1 throws ArrayIndexOutOfBoundsException.
     */
    final void bindViewsAndLoadRegions() {
        scrollView = ((ScrollView) findViewById(R.id.PublishTruckLayout));
        startProvinceButton = ((Button) findViewById(R.id.second_form_send_province_button));


        startProvinceButton2 = ((Button) findViewById(R.id.ud_truck_start_button));
        destProvinceButton = ((Button) findViewById(R.id.ud_truck_dest_button));

        startCityButton = ((Button) findViewById(R.id.second_form_send_city_button));
        destCityButton = ((Button) findViewById(R.id.second_form_rec_city_button));
        startDistrictButton = ((Button) findViewById(R.id.second_form_send_district_button));
        destDistrictButton = ((Button) findViewById(R.id.second_form_rec_district_button));

        startProvinceGrid = ((MyGridView) findViewById(R.id.second_form_send_province_grid));
        destProvinceGrid = ((MyGridView) findViewById(R.id.second_form_rec_province_grid));
        startCityGrid = ((MyGridView) findViewById(R.id.second_form_send_city_grid));
        destCityGrid = ((MyGridView) findViewById(R.id.second_form_rec_city_grid));
        startDistrictGrid = ((MyGridView) findViewById(R.id.second_form_send_district_grid));
        destDistrictGrid = ((MyGridView) findViewById(R.id.second_form_rec_district_grid));

        hiddenButton = ((Button) findViewById(R.id.publish_truck_hide));

        // The hidden button is removed from layout but still gets a listener in
        // bindPublishListeners.
        hiddenButton.setVisibility(View.GONE);


        // 地区编码以逗号分隔，依次为三级编码
        String[] arrayStart = settings.getStartCodes().split(",");
        // The body uses fixed indexes, so every pass assigns the same three values. For
        // "11,1101,110101" it runs three times and ends as if it ran once.
        for (int j = 0; j < arrayStart.length; j++) {
            // Index 1 goes to startDistrictCode and index 2 to startCityCode. The destination
            // split below maps index 1 to destCityCode and index 2 to destDistrictCode.
            this.startProvinceCode = arrayStart[0];
            this.startDistrictCode = arrayStart[1];
            this.startCityCode = arrayStart[2];
        }

        String[] arrayDest = settings.getDestCodes().split(",");
        for (int j = 0; j < arrayDest.length; j++) {
            this.destProvinceCode = arrayDest[0];
            this.destCityCode = arrayDest[1];
            this.destDistrictCode = arrayDest[2];
        }
        // The checks run in the order province, startDistrictCode, startCityCode, and each hit
        // overwrites startCode. For "11,1101,0", startCode ends as "1101".
        if (!this.startProvinceCode.equals("0")) {
            this.startCode = this.startProvinceCode;
            // A new database is taken from PlaceDatabaseLoader before each query in this method.
            database = new PlaceDatabaseLoader(this).getDatabase();
            this.startProvinceButton2.setText(PlaceQuery.queryPlaceNameChecked(this.startProvinceCode, database));
            database = new PlaceDatabaseLoader(this).getDatabase();
            // Only children with a non-zero code are listed. They fill the start city grid so the
            // next level can be picked without a tap.
            this.startCities = PlaceQuery.queryNonZeroChildPlaces(this.startProvinceCode,
                    database);
            Log.e("citydata", "" + this.startCities.size());
            this.startCityAdapterView = new PlaceAdapter(this, this.startCities);

            this.startCityGrid.setAdapter(this.startCityAdapterView);
        }
        if (!this.destProvinceCode.equals("0")) {
            this.destCode = this.destProvinceCode;
            database = new PlaceDatabaseLoader(this).getDatabase();
            this.destProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(this.destProvinceCode,
                    database));
            database = new PlaceDatabaseLoader(this).getDatabase();
            this.destCities = PlaceQuery.queryNonZeroChildPlaces(this.destProvinceCode,
                    this.database);
            // The destination city list is stored in the field named startCityAdapter.
            this.startCityAdapter = new PlaceAdapter(this, this.destCities);

            this.destCityGrid.setAdapter(this.startCityAdapter);
        }
        // The second start code labels startCityButton, and its children, queried without the
        // non-zero filter, fill startDistrictGrid.
        if (!this.startDistrictCode.equals("0")) {
            this.startCode = this.startDistrictCode;
            database = new PlaceDatabaseLoader(this).getDatabase();
            this.startCityButton.setText(PlaceQuery.queryPlaceNameChecked(this.startDistrictCode,
                    database));
            database = new PlaceDatabaseLoader(this).getDatabase();
            this.startDistricts = PlaceQuery.queryChildPlacesPlain(this.startDistrictCode,
                    this.database);
            this.startDistrictAdapterView = new PlaceAdapter(this, this.startDistricts);

            this.startDistrictGrid.setAdapter(this.startDistrictAdapterView);
        }
        if (!this.destCityCode.equals("0")) {
            this.destCode = this.destCityCode;
            database = new PlaceDatabaseLoader(this).getDatabase();
            this.destCityButton.setText(PlaceQuery.queryPlaceNameChecked(this.destCityCode,
                    database));
            database = new PlaceDatabaseLoader(this).getDatabase();
            this.destDistricts = PlaceQuery.queryChildPlacesPlain(this.destCityCode,
                    this.database);
            // The destination district list is stored in the field named startDistrictAdapter.
            this.startDistrictAdapter = new PlaceAdapter(this, this.destDistricts);

            this.destDistrictGrid.setAdapter(this.startDistrictAdapter);
        }
        // The third start code only labels startDistrictButton. No child list is loaded for it.
        if (!this.startCityCode.equals("0")) {
            this.startCode = this.startCityCode;
            database = new PlaceDatabaseLoader(this).getDatabase();
            this.startDistrictButton.setText(PlaceQuery.queryPlaceNameChecked(this.startCityCode,
                    database));
        }
        if (!this.destDistrictCode.equals("0")) {
            this.destCode = this.destDistrictCode;
            database = new PlaceDatabaseLoader(this).getDatabase();
            this.destDistrictButton.setText(PlaceQuery.queryPlaceNameChecked(this.destDistrictCode,
                    database));
        }
    }

    /**
     * Attaches the close and hidden-button listeners. Each listener gets this activity to act on.
     */
    final void bindPublishListeners() {
        this.startProvinceButton.setOnClickListener(new FinishClickListener3(this));
        this.hiddenButton.setOnClickListener(new OpenMyTruckClickListener(this));
    }

    /**
     * Wires the start-side level buttons and grids, and fills the start province grid with the
     * ordered top-level places. The city and district grids only get item listeners here; their
     * contents come from bindViewsAndLoadRegions or from the listeners.
     */
    final void bindStartRegionListeners() {
        this.startProvinceButton2.setOnClickListener(new SecondFormProvincePanelClickListener(this));
        this.startCityButton.setOnClickListener(new SecondFormCityPanelClickListener(this));
        this.startDistrictButton.setOnClickListener(new SecondFormDistrictPanelClickListener(this));
        database = new PlaceDatabaseLoader(this).getDatabase();
        this.provinces = PlaceQuery.queryTopLevelPlacesOrdered(this.database);
        Log.e("provinceData", this.provinces.size() + "??????????");
        this.provinceAdapter = new SimpleTextAdapter(this, this.provinces);
        this.startProvinceGrid.setAdapter(this.provinceAdapter);
        this.startProvinceGrid.setOnItemClickListener(new SecondFormProvinceItemClickListener(this));
        this.startCityGrid.setOnItemClickListener(new SecondFormCityItemClickListener(this));
        this.startDistrictGrid.setOnItemClickListener(new SecondFormDistrictItemClickListener(this));
    }

    /**
     * The destination mirror of bindStartRegionListeners, with its own province list and adapter.
     * The two sides never share a grid or adapter.
     */
    final void bindDestRegionListeners() {
        this.destProvinceButton.setOnClickListener(new ToggleSectionClickListener(this));
        this.destCityButton.setOnClickListener(new ProvincePanelClickListener2(this));
        this.destDistrictButton.setOnClickListener(new CityPanelClickListener2(this));
        this.database = new PlaceDatabaseLoader(this).getDatabase();
        this.destProvinces = PlaceQuery.queryTopLevelPlacesOrdered(this.database);
        this.destProvinceAdapter = new SimpleTextAdapter(this, this.destProvinces);
        this.destProvinceGrid.setAdapter(this.destProvinceAdapter);
        this.destProvinceGrid.setOnItemClickListener(new ProvinceItemClickListener4(this));
        this.destCityGrid.setOnItemClickListener(new CityItemClickListener5(this));
        this.destDistrictGrid.setOnItemClickListener(new DistrictItemClickListener5(this));
    }

    /**
     * Fills the inputs from settings. goodsNameInput shows getOffer(), weightInput shows
     * getLicensePlate() and heightInput shows getRemark(). It also wires the four action buttons
     * and the truck-type spinner.
     */
    final void initFormFields() {
        this.goodsNameInput = ((EditText) findViewById(R.id.ud_truck_goods_name));
        this.goodsNameInput.setText(settings.getOffer());
        this.weightInput = ((EditText) findViewById(R.id.ud_truck_weight));
        this.weightInput.setText(settings.getLicensePlate());
        this.lengthInput = ((EditText) findViewById(R.id.ud_truck_length));
        // Only whole values containing ".0" are truncated to an integer, and zero is shown as blank.
        // "12.0" gives "12", "0.0" gives "", and "12.05" and "12.5" are kept as is. A value
        // with ".0" that is not a number throws NumberFormatException.
        if (this.settings.getLength().indexOf(".0") != -1
                && Double.parseDouble(this.settings.getLength()) % 1 == 0)
        {
            int str = (int) Double.parseDouble(this.settings.getLength());
            if (str == 0)
            {
                this.lengthInput.setText("");
            }
            else
            {
                this.lengthInput.setText(String.valueOf(str));
            }

        }
        else
        {
            this.lengthInput.setText(this.settings.getLength());
        }
        this.widthInput = ((EditText) findViewById(R.id.truck_width));
        // The same rule as for length, applied to getLoad(): "3.0" shows "3", "0.0" shows blank,
        // and "3.5" is kept.
        if (this.settings.getLoad().indexOf(".0") != -1
                && Double.parseDouble(this.settings.getLoad()) % 1 == 0)
        {
            int str = (int) Double.parseDouble(this.settings.getLoad());
            if (str == 0)
            {
                this.widthInput.setText("");
            }
            else
            {
                this.widthInput.setText(String.valueOf(str));
            }

        }
        else
        {
            this.widthInput.setText(this.settings.getLoad());
        }
        this.heightInput = ((EditText) findViewById(R.id.truck_height));
        this.heightInput.setText(settings.getRemark());
        this.contactInput = ((EditText) findViewById(R.id.ud_truck_contact));
        this.contactInput.setText(settings.getContact());
        this.phoneInput = ((EditText) findViewById(R.id.ud_truck_phone));
        this.phoneInput.setText(settings.getPhone());
        this.userNumView = ((TextView) findViewById(R.id.manager_phone));
        this.userNumView.setText(this.userNum);
        this.submitButton = ((Button) findViewById(R.id.submit_send_button));
        this.submitButton.setOnClickListener(new InvokeFClickListener(this));
        this.resetButton = ((Button) findViewById(R.id.reset_button));
        this.resetButton.setOnClickListener(new InvokeGClickListener(this));
        this.backButton = ((Button) findViewById(R.id.backButton));
        this.backButton.setOnClickListener(new InvokeFOtherClickListener(this));
        this.confirmButton = ((Button) findViewById(R.id.ud_truck_confirm_button));
        this.confirmButton.setOnClickListener(new InvokeGOtherClickListener(this));
        this.typeSpinner = ((Spinner) findViewById(R.id.spinner_type));
        this.typeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.typeNames);
        this.typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.typeSpinner.setAdapter(this.typeAdapter);
        this.typeSpinner.setOnItemSelectedListener(new TruckCategorySelectListener(this));
        // equals is called on the stored type, so a null getTruckType() throws. With no match the
        // spinner keeps position 0. The entries are distinct, so at most one position matches.
        for (int j = 0; j < this.typeNames.length; j++) {
            if (this.settings.getTruckType().equals(this.typeNames[j])) {
                this.typeSpinner.setSelection(j);
            }
        }
        this.typeSpinner.setVisibility(View.VISIBLE);
    }



    /**
     * Runs in two stages. Missing required data shows a list of what is absent. Otherwise an
     * optional phone check runs before publishing starts.
     */
    final void publish() {
        // Required: startCode and destCode must be non-null, non-empty and not "0", the contact
        // text must be non-empty, and userNum must be non-empty. The contact length is read before
        // its null test.
        if ((this.startCode == null) ||
                (this.startCode.length() == 0) ||
                (this.startCode.equals("0")) ||
                (this.destCode == null) ||
                (this.destCode.length() == 0) ||
                (this.destCode.equals("0")) ||
                (this.contactInput.getText().length() == 0) ||
                (this.contactInput.getText() == null) || (this.userNum == null)
                || (this.userNum.length() == 0)) {
            // Each missing item goes on its own line. If both places are missing, the message is
            // "出发地\n目的地".
            StringBuffer buffer = new StringBuffer();
            if ((this.startCode == null) ||
                    (this.startCode.length() == 0) ||
                    (this.startCode.equals("0"))) {
                buffer.append("出发地");
            }
            if ((this.destCode == null) ||
                    (this.destCode.length() == 0) ||
                    (this.destCode.equals("0"))) {
                if (buffer.length() > 0) {
                    buffer.append("\n");
                }
                buffer.append("目的地");
            }
            if ((this.contactInput.getText().length() == 0) ||
                    (this.contactInput.getText() == null)) {
                if (buffer.length() > 0) {
                    buffer.append("\n");
                }
                buffer.append("联系人");
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("您还未填写以下信息：")
                    .setMessage(buffer.toString())
                    .setPositiveButton("确定", null);
            builder.create().show();
        } else {
            // The phone number is optional. After trim, an all-space entry counts as empty and
            // passes. A non-empty number must pass PhoneValidator.isValidPhone, or an alert is
            // shown and nothing is published.
            Boolean flag = false;
            String phone = this.phoneInput.getText().toString().trim();
            if(phone.length() == 0){
                flag = true;
            }
            if((phone != null) && (phone.length() != 0))
            {
                new PhoneValidator(this);
                flag = PhoneValidator.isValidPhone(phone);
                if(!flag){
                    new AlertDialog.Builder(this).setTitle("提醒").setMessage("电话号码格式错误，请检查...").setPositiveButton("确定",null).create().show();
                }
            }

            if(flag) {
                // A new dialog is created on each publish and left showing here. It stays up until
                // other code dismisses it, or the user cancels it.
                this.publishDialog = new ProgressDialog(this);
                this.publishDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                this.publishDialog.setTitle("提示");
                this.publishDialog.setMessage("发布中，请稍等....");
                this.publishDialog.setIndeterminate(false);// 设置是否是不明确的
                this.publishDialog.setCancelable(true);
                this.publishDialog.show();

                // A new thread replaces the field on each publish. An earlier publish thread is
                // not joined or stopped, so repeated taps can start overlapping publishTask runs.
                this.workerThread = new Thread(this.publishTask);
                this.workerThread.start();
            }
        }
    }

    /**
     * Only goods, weight, length, width, height and the type spinner are reset. Contact, phone and
     * the chosen regions are kept.
     */
    final void clearForm() {
        this.goodsNameInput.setText("");
        this.weightInput.setText("");
        this.lengthInput.setText("");
        this.widthInput.setText("");
        this.typeSpinner.setSelection(0);
        this.heightInput.setText("");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below so MobclickAgent can track the time this screen is in
        // the foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
