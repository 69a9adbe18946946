/*
 * Shows an edit form for an existing listing: origin and destination pickers with province, city
 * and district levels read from a SQLite place database, several text fields, and a goods-type
 * spinner. onCreate shows a loading dialog, creates the handler and starts a worker thread running
 * loadTask. The init methods all read routeInfoStore, so it must be assigned before any of them
 * runs. publish checks the form and, if it passes, starts a second worker thread running
 * publishTask. fromCode and toCode hold the deepest chosen place code on each side and are what
 * publish checks.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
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

public class BianJiCheYuanActivity extends BaseActivity {
    /**
     * Spinner labels in display order; index 0 is the "no limit" entry that resetForm restores,
     * and initContactForm matches the stored category against these strings exactly.
     */
    String[] goodsTypes = { "不限", "平板", "高栏", "厢式", "冷藏", "集装箱", "全封闭", "特种", "危险", "自卸", "其他" };
    /**
     * Deepest non-"0" origin code (district, else city, else province); null or "0" makes publish
     * report the origin as missing.
     */
    String fromCode = null;
    String toCode = null;
    private String fromCityCode = null;
    private String fromDistrictCode = null;
    private Spinner goodsTypeSpinner;
    private ArrayAdapter goodsTypeAdapter;
    /**
     * Both runnables are built once per activity, so every publish starts a new Thread over the
     * same publishTask instance.
     */
    private CheYuanUpdateRunnable publishTask = new CheYuanUpdateRunnable(this);
    private CheYuanLoadRunnable loadTask = new CheYuanLoadRunnable(this);
    private Thread workerThread;
    /**
     * Package-visible dialogs; publishDialog is recreated on each accepted publish, and loadDialog
     * is shown once in onCreate.
     */
    ProgressDialog loadDialog;
    ProgressDialog publishDialog;
    AppSettings routeInfoStore;
    List fromProvinceList;
    List fromCityList;
    List fromDistrictList;
    List toProvinceList;
    List toCityList;
    List toDistrictList;
    private Button selectButton;
    private Button hiddenButton;
    private Button publishButton;
    private Button resetButton;
    private Button contactButton;
    private Button cancelButton;
    ScrollView scrollView;
    Button fromProvinceButton;
    Button toProvinceButton;
    Button fromCityButton;
    Button toCityButton;
    Button fromDistrictButton;
    Button toDistrictButton;
    MyGridView fromProvinceGrid;
    MyGridView toProvinceGrid;
    MyGridView fromCityGrid;
    MyGridView toCityGrid;
    MyGridView fromDistrictGrid;
    MyGridView toDistrictGrid;
    String tempValue;

    String routeId;
    String pendingValue;
    String userNumber;
    private SimpleTextAdapter fromProvinceAdapter;
    PlaceAdapter fromDistrictAdapter;
    SQLiteDatabase database;
    PlaceAdapter toDistrictAdapter;
    PlaceAdapter fromCityAdapter;
    EditText phoneField;
    EditText contactField;
    EditText remarkField;
    EditText volumeField;
    EditText weightField;
    EditText cargoNameField;
    EditText titleField;
    private TextView userNumberView;
    private SimpleTextAdapter toProvinceAdapter;
    PlaceAdapter toCityAdapter;
    private String toCityCode = null;
    private String toDistrictCode = null;
    private String fromProvinceCode = null;
    private String toProvinceCode = null;
    public Handler handler;
    /**
     * Package-visible flag that becomes true before the superclass teardown runs.
     */
    boolean destroyed = false;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.cheyuan_edit_right);
        // Both extras may be absent, giving null; a null or empty userNumber later makes publish
        // refuse to submit.
        userNumber = getIntent().getStringExtra("usernum");
        routeId = getIntent().getStringExtra("id");
        loadDialog = new ProgressDialog(this);
        // Style 0 is ProgressDialog.STYLE_SPINNER; the dialog is cancelable, so the back key can
        // dismiss it while loading continues.
        loadDialog.setProgressStyle(0);
        loadDialog.setTitle("提示");
        loadDialog.setMessage("数据加载中，请稍等....");
        loadDialog.setIndeterminate(false);
        loadDialog.setCancelable(true);
        loadDialog.show();
        // The handler must exist before the thread starts so the running task has something to
        // post results to.
        handler = new EditResultHandler(this);
        workerThread = new Thread(loadTask);
        workerThread.start();
    }
    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }
    /**
     * Restores the saved route into the pickers from routeInfoStore's two code strings. Each level
     * whose code is not "0" shows its place name on its button and fills the next level's grid.
     * The later checks overwrite fromCode and toCode, so the deepest set level wins. For example,
     * "P,C,0" shows P and C, fills the city grid from P and the district grid from C, and leaves
     * fromCode = C.
     */
    final void initRouteViews() {
        String[] fromPlaceCodes;
        int index;
        String[] targetCodes;

        scrollView = (ScrollView)findViewById(R.id.left_scrollView);
        fromProvinceGrid = (MyGridView)findViewById(R.id.province_list_view_right);
        toProvinceGrid = (MyGridView)findViewById(R.id.to_province_list_view_right);
        fromCityGrid = (MyGridView)findViewById(R.id.city_list_view_right);
        toCityGrid = (MyGridView)findViewById(R.id.address_list_view_right);
        fromDistrictGrid = (MyGridView)findViewById(R.id.area_list_view_right);
        toDistrictGrid = (MyGridView)findViewById(R.id.district_list_view_right);
        selectButton = (Button)findViewById(R.id.my_driver_right);
        fromProvinceButton = (Button)findViewById(R.id.buttonLeftOne_right);
        toProvinceButton = (Button)findViewById(R.id.buttonLeftTow_right);
        fromCityButton = (Button)findViewById(R.id.fromcity_right);
        toCityButton = (Button)findViewById(R.id.tocity_right);
        fromDistrictButton = (Button)findViewById(R.id.fromdistrict_right);
        toDistrictButton = (Button)findViewById(R.id.todistrict_right);
        hiddenButton = (Button)findViewById(R.id.toggle_button_right);


        // The button is hidden here, yet bindTopListeners still gives it a listener.
        hiddenButton.setVisibility(View.GONE);


        // Route codes are stored as "province,city,district"
        fromPlaceCodes = routeInfoStore.getFromCodes().split(",");
        // Each pass stores the first three parts, so the result is the same for any count of three
        // or more; fewer than three parts throws ArrayIndexOutOfBoundsException.
        for(index = 0; index < fromPlaceCodes.length; ++index) {
            fromProvinceCode = fromPlaceCodes[0];
            fromCityCode = fromPlaceCodes[1];
            fromDistrictCode = fromPlaceCodes[2];
        }
        targetCodes = routeInfoStore.getToCodes().split(",");
        for(index = 0; index < targetCodes.length; ++index) {
            toProvinceCode = targetCodes[0];
            toCityCode = targetCodes[1];
            toDistrictCode = targetCodes[2];
        }
        // Each place lookup opens the database again through a new PlaceDatabaseLoader; the
        // province level fills the city grid with queryNonZeroChildPlaces.
        if ( !fromProvinceCode.equals("0")) {
            fromCode = fromProvinceCode;
            database = new PlaceDatabaseLoader(this).getDatabase();
            fromProvinceButton.setText(new PlaceQuery().queryPlaceNameChecked(fromProvinceCode, database));
            database = new PlaceDatabaseLoader(this).getDatabase();
            fromCityList = PlaceQuery.queryNonZeroChildPlaces(fromProvinceCode, database);
            fromCityAdapter = new PlaceAdapter(this, fromCityList);
            fromCityGrid.setAdapter(fromCityAdapter);
        }
        if ( !toProvinceCode.equals("0")) {
            toCode = toProvinceCode;
            database = new PlaceDatabaseLoader(this).getDatabase();
            toProvinceButton.setText(new PlaceQuery().queryPlaceNameChecked(toProvinceCode, database));
            database = new PlaceDatabaseLoader(this).getDatabase();
            toCityList = PlaceQuery.queryNonZeroChildPlaces(toProvinceCode, database);
            toCityAdapter = new PlaceAdapter(this, toCityList);
            toCityGrid.setAdapter(toCityAdapter);
        }
        // The city level runs even if the province was "0", and it fills the district grid with
        // queryChildPlacesPlain rather than the non-zero variant.
        if ( !fromCityCode.equals("0")) {
            fromCode = fromCityCode;
            database = new PlaceDatabaseLoader(this).getDatabase();
            fromCityButton.setText(new PlaceQuery().queryPlaceNameChecked(fromCityCode, database));
            database = new PlaceDatabaseLoader(this).getDatabase();
            fromDistrictList = PlaceQuery.queryChildPlacesPlain(fromCityCode, database);
            fromDistrictAdapter = new PlaceAdapter(this, fromDistrictList);
            fromDistrictGrid.setAdapter(fromDistrictAdapter);
        }
        if ( !toCityCode.equals("0")) {
            toCode = toCityCode;
            database = new PlaceDatabaseLoader(this).getDatabase();
            toCityButton.setText(new PlaceQuery().queryPlaceNameChecked(toCityCode, database));
            database = new PlaceDatabaseLoader(this).getDatabase();
            toDistrictList = PlaceQuery.queryChildPlacesPlain(toCityCode, database);
            toDistrictAdapter = new PlaceAdapter(this, toDistrictList);
            toDistrictGrid.setAdapter(toDistrictAdapter);
        }
        // Districts have no lower level, so only the button label and fromCode change.
        if ( !fromDistrictCode.equals("0")) {
            fromCode = fromDistrictCode;
            database = new PlaceDatabaseLoader(this).getDatabase();
            fromDistrictButton.setText(new PlaceQuery().queryPlaceNameChecked(fromDistrictCode, database));
        }
        if ( !toDistrictCode.equals("0")) {
            toCode = toDistrictCode;
            database = new PlaceDatabaseLoader(this).getDatabase();
            toDistrictButton.setText(new PlaceQuery().queryPlaceNameChecked(toDistrictCode, database));
        }
    }
    final void bindTopListeners() {
        selectButton.setOnClickListener(new OpenMyDriverOnClickListener(this));
        hiddenButton.setOnClickListener(new BianJiCheYuanCloseListener(this));
    }
    /**
     * Wires the origin side: each level's button gets its own listener, the province grid is
     * filled with all top-level places in query order, and each grid gets an item listener. Call
     * it after initRouteViews has found the views, since it uses those fields.
     */
    final void initFromPanel() {
        fromProvinceButton.setOnClickListener(new TogglePanelListener(this));
        fromCityButton.setOnClickListener(new ProvinceToggleListener2(this));
        fromDistrictButton.setOnClickListener(new CheYuanTabClickListener(this));
        database = new PlaceDatabaseLoader(this).getDatabase();
        fromProvinceList = PlaceQuery.queryTopLevelPlacesOrdered(database);
        // Logs the number of loaded provinces at error level.
        Log.e("provinceData", fromProvinceList.size() + "??????????");
        fromProvinceAdapter = new SimpleTextAdapter(this, fromProvinceList);
        fromProvinceGrid.setAdapter(fromProvinceAdapter);
        fromProvinceGrid.setOnItemClickListener(new CheYuanProvinceItemListener(this));
        fromCityGrid.setOnItemClickListener(new CheYuanCityItemListener(this));
        fromDistrictGrid.setOnItemClickListener(new CheYuanDistrictItemListener(this));
    }
    /**
     * Mirror of initFromPanel for the destination side, with its own listener classes and its own
     * province list and adapter.
     */
    final void initToPanel() {
        toProvinceButton.setOnClickListener(new BianJiToggleListener(this));
        toCityButton.setOnClickListener(new BianJiProvinceClickListener(this));
        toDistrictButton.setOnClickListener(new EditRegionClickListener(this));
        database = new PlaceDatabaseLoader(this).getDatabase();
        toProvinceList = PlaceQuery.queryTopLevelPlacesOrdered(database);
        toProvinceAdapter = new SimpleTextAdapter(this, toProvinceList);
        toProvinceGrid.setAdapter(toProvinceAdapter);
        toProvinceGrid.setOnItemClickListener(new CityListItemClickListener2(this));
        toCityGrid.setOnItemClickListener(new CityItemClickListener9(this));
        toDistrictGrid.setOnItemClickListener(new BianJiCheYuanItemClickListener(this));
    }
    /**
     * Copies the stored listing into the form: title from getOffer, cargo name from
     * getLicensePlate, weight from getLength, volume from getLoad, then remark, contact and phone.
     * It also wires the buttons and the goods-type spinner.
     */
    final void initContactForm() {
        titleField = (EditText)findViewById(R.id.cyTitle_right);
        titleField.setText(routeInfoStore.getOffer());
        cargoNameField = (EditText)findViewById(R.id.cyGoodsName_right);
        cargoNameField.setText(routeInfoStore.getLicensePlate());
        weightField = (EditText)findViewById(R.id.cyWeight_right);
        // A value ending in ".0" is parsed and truncated to an int. "12.0" shows as "12", "0.0"
        // shows as empty. Other values, such as "5.5" and "12.05", are shown unchanged. A
        // non-numeric value ending in ".0" makes parseDouble throw NumberFormatException.
        if (routeInfoStore.getLength().endsWith(".0")) {
            int n = (int) Double.parseDouble(routeInfoStore.getLength());
            if (n == 0) {
                weightField.setText("");
            } else {
                weightField.setText(String.valueOf(n));
            }
        } else {
            weightField.setText(routeInfoStore.getLength());
        }
        volumeField = (EditText)findViewById(R.id.cyVolume_right);
        // Same ".0" rule as the weight field above, applied to getLoad.
        if (routeInfoStore.getLoad().endsWith(".0")) {
            int n = (int) Double.parseDouble(routeInfoStore.getLoad());
            if (n == 0) {
                volumeField.setText("");
            } else {
                volumeField.setText(String.valueOf(n));
            }
        } else {
            volumeField.setText(routeInfoStore.getLoad());
        }
        remarkField = (EditText)findViewById(R.id.cyRemark_right);
        remarkField.setText(routeInfoStore.getRemark());
        contactField = (EditText)findViewById(R.id.cyContacts_right);
        contactField.setText(routeInfoStore.getContact());
        phoneField = (EditText)findViewById(R.id.cyPhone_right);
        phoneField.setText(routeInfoStore.getPhone());
        userNumberView = (TextView)findViewById(R.id.my_user_number_right);
        userNumberView.setText(userNumber);

        publishButton = (Button)findViewById(R.id.cySubmit_right);
        // The submit and contact buttons get separate instances of the same listener class.
        publishButton.setOnClickListener(new BianJiCheYuanClickListener(this));
        resetButton = (Button)findViewById(R.id.cyReset_right);
        resetButton.setOnClickListener(new EditTruckClickListener(this));

        contactButton = (Button)findViewById(R.id.contact_button_right);
        contactButton.setOnClickListener(new BianJiCheYuanClickListener(this));
        cancelButton = (Button)findViewById(R.id.cancell_button_right);
        cancelButton.setOnClickListener(new EditCheYuanClickListener2(this));


        goodsTypeSpinner = (Spinner)findViewById(R.id.cheyuanGoodsType_right);
        goodsTypeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.goodsTypes);
        goodsTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        goodsTypeSpinner.setAdapter(goodsTypeAdapter);
        goodsTypeSpinner.setOnItemSelectedListener(new CheYuanCategorySpinnerListener(this));
        // Every entry is compared, so with duplicates the last match wins; with no match the
        // spinner keeps position 0. A null category throws NullPointerException.
        for(int n = 0; n < goodsTypes.length; ++n) {
            if (routeInfoStore.getCategory().equals(goodsTypes[n])){
                goodsTypeSpinner.setSelection(n);
            }
        }
        goodsTypeSpinner.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the route, the contact and the user number first, then the phone, and starts the
     * upload thread only if both checks pass. For example, a null fromCode with an empty contact
     * shows "出发地\n联系人". A missing userNumber alone still blocks the upload but adds no line, so
     * the dialog message is empty.
     */
    final void publish() {
        if (fromCode == null || fromCode.length() == 0 || fromCode.equals("0") || toCode == null || toCode.length() == 0 || toCode.equals("0") || contactField.getText().length() == 0 || contactField.getText() == null || userNumber == null || userNumber.length() == 0){
            StringBuffer sBuffer = new StringBuffer();
            // Each missing field is put on its own line, with no leading newline.
            if (fromCode == null || fromCode.length() == 0 || fromCode.equals("0")) {
                sBuffer.append("出发地");
            }
            if (toCode == null || toCode.length() == 0 || toCode.equals("0")) {
                if (sBuffer.length() > 0) {
                    sBuffer.append("\n");
                }
                sBuffer.append("目的地");
            }
            if (contactField.getText().length() == 0 || contactField.getText() == null) {
                if (sBuffer.length() > 0) {
                    sBuffer.append("\n");
                }
                sBuffer.append("联系人");
            }
            new AlertDialog.Builder(this)
                    .setTitle("您还未填写以下信息：")
                    .setMessage(sBuffer.toString())
                    .setPositiveButton("确定",null)
                    .create()
                    .show();
        } else {
            Boolean isValid = false;
            String phoneNumber = this.phoneField.getText().toString().trim();
            // An empty phone is accepted without validation; only a non-empty trimmed number goes
            // to PhoneValidator.
            if(phoneNumber.length() == 0){
                isValid = true;
            }
            if(phoneNumber != null && phoneNumber.length() != 0){
                new PhoneValidator(this);
                // The static isPhoneNumber call decides the result; an invalid number shows a
                // warning and leaves isValid false, so nothing is sent.
                isValid = PhoneValidator.isPhoneNumber(phoneNumber);
                if(!isValid){
                    new AlertDialog.Builder(this)
                            .setTitle("提醒")
                            .setMessage("电话号码格式错误，请检查...")
                            .setPositiveButton("确定", null)
                            .create()
                            .show();
                }
            }
            if(isValid){
                publishDialog = new ProgressDialog(this);
                publishDialog.setProgressStyle(0);
                publishDialog.setTitle("提示");
                publishDialog.setMessage("发布中，请稍等....");
                publishDialog.setIndeterminate(false);
                publishDialog.setCancelable(true);
                publishDialog.show();
                // workerThread is replaced each time, so after a publish starts it no longer
                // refers to the load thread.
                workerThread = new Thread(this.publishTask);
                workerThread.start();
            }
        }
    }
    /**
     * Clears only the cargo details and sets the spinner back to "不限"; the route pickers, contact,
     * phone and user number are kept.
     */
    final void resetForm() {
        titleField.setText("");
        cargoNameField.setText("");
        weightField.setText("");
        volumeField.setText("");
        goodsTypeSpinner.setSelection(0);
        remarkField.setText("");
    }
    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking: onResume here is paired with onPause below so the agent can
        // measure time on this screen.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
