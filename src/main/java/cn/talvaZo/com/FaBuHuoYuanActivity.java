/*
 * Collects a cargo posting: origin and destination places picked through province, city and county
 * grids backed by a local SQLite place database, goods and vehicle type spinners, size fields and
 * contact details. onCreate opens the database, fills both province grids, starts loadTask on a
 * worker thread and restores the last origin and destination saved in PrefsHelper under keys
 * prefixed with the page's class name. Both refresh methods rebuild button labels and grid
 * adapters from a place id and its depth, and onActivityResult feeds them new picks while saving
 * them again. publishGoods checks the form and, when it passes, starts publishTask on workerThread
 * behind a progress dialog.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.MyGridView;
import cn.dorvoza.com.PhoneValidator;
import cn.dorvoza.com.PrefsHelper;
import cn.rallazo.PlaceAdapter;
import cn.rallazo.SimpleTextAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

// Release cargo form -- place selection, goods/vehicle type, contact info, publish
public class FaBuHuoYuanActivity extends BaseActivity {
    /**
     * Account number from the launching intent's usernum extra; initSendForm shows it in the title
     * bar and publishGoods requires it to be non-empty.
     */
    String userNum;
    /**
     * Holds values keyed Contact and Tel that initSendForm copies into the contact and phone
     * fields; this class only reads it.
     */
    Dictionary userInfo = new Hashtable<>();

    /**
     * Opened in onCreate from PlaceDatabaseLoader, used by every PlaceQuery call here and closed
     * in onDestroy, so no region query may run after destroy.
     */
    SQLiteDatabase database;
    /**
     * Place lists backing the origin grids; the city and county lists are replaced each time
     * refreshStartRegion runs, and the dest lists do the same for the destination side.
     */
    List startProvinces, startCities, startCounties;
    List destProvinces, destCities, destCounties;

    /**
     * Each level has a button whose text shows the chosen place or a placeholder, and a grid
     * listing the choices; publishGoods reads the city button text to tell whether a city was
     * picked.
     */
    Button startProvinceButton;
    Button startCityButton;
    Button startCountyButton;
    Button destProvinceButton;
    Button destCityButton;
    Button destCountyButton;

    MyGridView startProvinceGrid;
    MyGridView startCityGrid;
    MyGridView startCountyGrid;
    MyGridView destProvinceGrid;
    MyGridView destCityGrid;
    MyGridView destCountyGrid;

    /**
     * goodsType and vehicleType are only read in this class; publishGoods treats null or empty as
     * not filled in.
     */
    Spinner goodsTypeSpinner, vehicleTypeSpinner;
    String goodsType, vehicleType;
    EditText weightEdit, volumeEdit, lengthEdit, remarkEdit;
    EditText contactEdit, telEdit;
    private TextView userNumView;
    private Button submitButton, resetButton;
    private Button startResetButton, destResetButton;
    private Button locationButton, historyButton;
    private Button actionButton, extraButton, secondaryButton;

    public Handler handler;
    /**
     * Both runnables are built once with this activity, and each new Thread wraps one of them;
     * workerThread is reused for the startup load and for every publish.
     */
    private InsertGoodsRunnable publishTask = new InsertGoodsRunnable(this);
    private FetchContactRunnable loadTask = new FetchContactRunnable(this);

    private Thread workerThread;
    /**
     * loadDialog is shown at startup; publishDialog is recreated on every publish that passes
     * validation.
     */
    ProgressDialog loadDialog, publishDialog;
    ScrollView scrollView;
    CheckBox checkBox;

    /**
     * Chosen place ids as strings, where null, empty or "0" mean nothing is chosen; startDeep and
     * destDeep give the level of that id: 1 province, 2 city, 3 county.
     */
    String startCityId = null, destCityId = null;
    int startDeep, destDeep;
    /**
     * publishGoods accepts a place whose city button still shows the placeholder only when the
     * place id is in this list.
     */
    private ArrayList validCityCodes;

    PrefsHelper prefs;
    /**
     * Local class name, used as the prefix of the preference keys that remember this page's last
     * origin and destination.
     */
    String pageName;

    private SimpleTextAdapter startProvinceAdapter, destProvinceAdapter;
    PlaceAdapter startCityAdapter, destCityAdapter;
    PlaceAdapter startCountyAdapter, destCountyAdapter;

    String tempText;
    /**
     * Spinner entries; index 0 of each array is the selection resetForm restores.
     */
    String[] goodsTypes = {"普货", "重货", "轻货", "大件", "危险品", "冷藏品", "设备", "其他"};
    String[] vehicleTypes = {"不限", "平板", "高栏", "厢式", "冷藏", "集装箱", "全封闭", "特种", "危险", "自卸", "其他"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android requires window features to be requested
        // before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.send_order);

        userNum = getIntent().getStringExtra("usernum");

        loadDialog = new ProgressDialog(this);
        loadDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadDialog.setTitle("提示");
        loadDialog.setMessage("数据加载中，请稍等....");
        loadDialog.setIndeterminate(false);
        loadDialog.setCancelable(true);
        loadDialog.setOnCancelListener(new FaBuHuoYuanCancelListener(this));
        loadDialog.show();

        // Region codes that have no separate city level
        validCityCodes = new ArrayList();
        validCityCodes.add("120000"); // Tianjin
        validCityCodes.add("310000"); // Shanghai
        validCityCodes.add("110000"); // Beijing
        validCityCodes.add("500000"); // Chongqing
        validCityCodes.add("710000"); // Taiwan
        validCityCodes.add("810000"); // Hong Kong
        validCityCodes.add("820000"); // Macau

        pageName = getLocalClassName();
        prefs = new PrefsHelper(this);
        PlaceDatabaseLoader placeDb = new PlaceDatabaseLoader(this);
        // The database must be open before initStartRegion and initDestRegion, which query it for
        // the province lists.
        database = placeDb.getDatabase();

        // initViews must run before the region setup and the restore below, because both use the
        // buttons and grids it looks up.
        initViews();
        bindBaseListeners();

        initStartRegion();
        initDestRegion();

        // The handler is created before the worker thread starts, so it already exists when
        // loadTask runs.
        handler = new FaBuHuoYuanHandler(this);
        workerThread = new Thread(loadTask);
        workerThread.start();

        // Restore last-selected regions saved for this page
        startCityId = prefs.getString2("RecordId", pageName + "StartId", "-1");
        // Only a positive saved id is restored, so the default "-1" on a first run leaves
        // startCityId null and the origin buttons unchanged. A saved depth outside 1 to 3 only
        // hides the grids in refreshStartRegion.
        if (Integer.parseInt(startCityId) > 0){
            startDeep = Integer.parseInt(prefs.getString2("RecordId", pageName + "StartDeep", "0"));
            refreshStartRegion(startDeep);
        }else{
            startCityId = null; // Reset invalid saved ID
        }

        // Same restore for the destination, using the Dest keys.
        destCityId = prefs.getString2("RecordId", pageName + "DestId", "-1");
        if (Integer.parseInt(destCityId) > 0){
            destDeep = Integer.parseInt(prefs.getString2("RecordId", pageName + "DestDeep", "0"));
            refreshDestRegion(destDeep);
        }else{
            destCityId = null; // Reset invalid saved ID
        }
    }

    // Close the place database
    @Override
    protected void onDestroy() {
        // The null check skips closing when no database was assigned.
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }

    // Look up views and attach listeners
    private void initViews() {
        locationButton = (Button) findViewById(R.id.button_my_location);
        startResetButton = (Button) findViewById(R.id.button_want_carry_reset);
        startResetButton.setOnClickListener(new StartCitySearchClickListener(this));
        destResetButton = (Button) findViewById(R.id.button_reset);
        destResetButton.setOnClickListener(new EndCitySearchClickListener(this));
        startProvinceButton = (Button) findViewById(R.id.button_startProvince);
        destProvinceButton = (Button) findViewById(R.id.button_endProvince);
        startCityButton = (Button) findViewById(R.id.button_startCity);
        destCityButton = (Button) findViewById(R.id.button_endCity);
        startCountyButton = (Button) findViewById(R.id.button_startCounty);
        destCountyButton = (Button) findViewById(R.id.button_endCounty);
        startProvinceGrid = (MyGridView) findViewById(R.id.grid_startProvince);
        destProvinceGrid = (MyGridView) findViewById(R.id.grid_endProvince);
        startCityGrid = (MyGridView) findViewById(R.id.grid_startCity);
        destCityGrid = (MyGridView) findViewById(R.id.grid_endCity);
        startCountyGrid = (MyGridView) findViewById(R.id.grid_startCounty);
        destCountyGrid = (MyGridView) findViewById(R.id.grid_endCounty);
        historyButton = (Button) findViewById(R.id.button_sended);
        scrollView = (ScrollView) findViewById(R.id.scrollView_send_goods);
        scrollView.setOnTouchListener(new NoOpTouchListener(this));
        actionButton = (Button) findViewById(R.id.button_find_goods_map);
        actionButton.setOnClickListener(new OpenWapClickListener2(this));
        extraButton = (Button) findViewById(R.id.button_find_cargo);
        // extraButton is made visible here, while the other buttons keep the visibility set in the
        // layout.
        extraButton.setVisibility(View.VISIBLE);
        extraButton.setOnClickListener(new OpenCargoBriefClickListener(this));
        secondaryButton = (Button) findViewById(R.id.button_action_send);
        secondaryButton.setOnClickListener(new SubmitClickListener(this));
        checkBox = (CheckBox) findViewById(R.id.send_hide_goods_checkBox);
    }

    private void bindBaseListeners() {
        locationButton.setOnClickListener(new CloseClickListener3(this));
        historyButton.setOnClickListener(new FaBuHuoYuanMyGoodsClickListener(this));
    }

    // Load provinces and bind click handlers for province -> city -> district navigation
    private void initStartRegion(){
        startProvinceButton.setOnClickListener(new FaBuHuoYuanProvinceToggleListener(this));
        startCityButton.setOnClickListener(new FaBuHuoYuanCityToggleListener(this));
        startCountyButton.setOnClickListener(new FaBuHuoYuanSubmitClickListener(this));

        // Origin and destination each load their own province list with the same query, so each
        // side keeps its own adapter.
        startProvinces = PlaceQuery.queryTopLevelPlacesOrdered(database);
        Log.e("provinceData", startProvinces.size() + "??????????");
        startProvinceAdapter = new SimpleTextAdapter(this,startProvinces);
        startProvinceGrid.setAdapter(startProvinceAdapter);

        // The city and county grids get listeners here but receive their adapters only in
        // refreshStartRegion.
        startProvinceGrid.setOnItemClickListener(new FaBuHuoYuanProvinceItemClickListener(this));
        startCityGrid.setOnItemClickListener(new FaBuHuoYuanCityItemClickListener(this));
        startCountyGrid.setOnItemClickListener(new FaBuHuoYuanDistrictItemClickListener(this));
    }

    // Load provinces and bind click handlers for province -> city -> district navigation
    private void initDestRegion(){
        destProvinceButton.setOnClickListener(new FaBuHuoYuanStartToggleListener(this));
        destCityButton.setOnClickListener(new FaBuHuoYuanStartProvinceWarnListener(this));
        destCountyButton.setOnClickListener(new FaBuHuoYuanEndCheckListener(this));

        destProvinces = PlaceQuery.queryTopLevelPlacesOrdered(database);
        destProvinceAdapter = new SimpleTextAdapter(this,destProvinces);
        destProvinceGrid.setAdapter(destProvinceAdapter);

        destProvinceGrid.setOnItemClickListener(new FaBuHuoYuanRouteProvinceItemClickListener(this));
        destCityGrid.setOnItemClickListener(new CityItemClickListener6(this));
        destCountyGrid.setOnItemClickListener(new RegionItemClickListener2(this));
    }

    // Bind the order input form: pre-fill contact, configure goods/vehicle spinners, and hook publish/reset buttons
    final void initSendForm() {
        // resetForm and publishGoods use the edits and spinners assigned here, so this method must
        // run before either of them.
        weightEdit = (EditText) findViewById(R.id.edit_weight);
        volumeEdit = (EditText) findViewById(R.id.edit_volume);
        lengthEdit = (EditText) findViewById(R.id.edit_length);
        remarkEdit = (EditText) findViewById(R.id.edit_goods_garbege);
        contactEdit = (EditText) findViewById(R.id.edit_linkman);
        // userInfo must already hold Contact and Tel when this runs for the fields to be
        // pre-filled.
        contactEdit.setText((CharSequence) userInfo.get("Contact"));
        telEdit = (EditText) findViewById(R.id.edit_linktel);
        telEdit.setText((CharSequence) userInfo.get("Tel"));
        userNumView = (TextView) findViewById(R.id.top_show_username);
        userNumView.setText(userNum);

        submitButton = (Button) findViewById(R.id.button_send);
        submitButton.setOnClickListener(new PublishClickListener(this));
        resetButton = (Button) findViewById(R.id.button_reset_info);
        resetButton.setOnClickListener(new ResetClickListener(this));

        goodsTypeSpinner = (Spinner) findViewById(R.id.spinner_goodstype);
        goodsTypeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, goodsTypes);
        goodsTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        goodsTypeSpinner.setAdapter(goodsTypeAdapter);
        goodsTypeSpinner.setOnItemSelectedListener(new GoodsCategorySelectedListener2(this));
        goodsTypeSpinner.setVisibility(View.VISIBLE);

        vehicleTypeSpinner = (Spinner) findViewById(R.id.spinner_trucktype);
        vehicleTypeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, vehicleTypes);
        vehicleTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        vehicleTypeSpinner.setAdapter(vehicleTypeAdapter);
        vehicleTypeSpinner.setOnItemSelectedListener(new TruckCategorySelectedListener3(this));
        vehicleTypeSpinner.setVisibility(View.VISIBLE);
    }

    // Reset form
    final void resetForm(){
        // Only goods details are cleared; contact, phone and both chosen places stay as they are.
        goodsTypeSpinner.setSelection(0);
        weightEdit.setText("");
        volumeEdit.setText("");
        lengthEdit.setText("");
        vehicleTypeSpinner.setSelection(0);
        remarkEdit.setText("");
    }

    // Validate form inputs, then dispatch the publish request
    final void publishGoods() {
        // The form can go on only when all of these hold: both place ids are non-null, non-empty
        // and not "0", both types are non-empty, and a contact name and the user number are
        // present. Otherwise the else branch lists what is missing.
        if (startCityId != null && startCityId.length() != 0 && !startCityId.equals("0") && 
        destCityId != null && destCityId.length() != 0 && !destCityId.equals("0") && 
        goodsType != null && goodsType.length() != 0 && 
        vehicleType != null && vehicleType.length() != 0 && 
        contactEdit.getText().length() != 0 && contactEdit.getText() != null && 
        userNum != null && userNum.length() != 0) {
            String phone = telEdit.getText().toString().trim();
            boolean phoneValid;
            // The phone is optional: empty counts as valid, and anything else must pass
            // PhoneValidator.
            if (phone.length() == 0) {
                phoneValid = true;
            }else {
                phoneValid = PhoneValidator.isValidPhone(phone);
                // An invalid phone only shows this alert; the checks below still run, and the
                // false phoneValid later stops the publish.
                if (!phoneValid) {
                    AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提醒")
                            .setMessage("电话号码格式错误，请检查...")
                            .setPositiveButton("确定", null)
                            .create();
                    dialog.show();
                }
            }

            // A place chosen only at province level leaves the city button on the "城市"
            // placeholder, which is accepted only for ids in validCityCodes. For example,
            // startCityId "310000" at depth 1 passes, while a province id not in the list gets
            // this toast.
            if (startCityButton.getText().equals("城市") && !this.validCityCodes.contains(startCityId)) {
                Toast.makeText(this,"请选择出发城市",Toast.LENGTH_LONG).show();
            }else if (destCityButton.getText().equals("城市") && !this.validCityCodes.contains(destCityId)) {
                Toast.makeText(this,"请选择目的地城市",Toast.LENGTH_LONG).show();
            }else {
                // At least one of weight, volume and length must be entered; for example, a volume
                // of 5 alone passes, but three blanks stop here.
                if (weightEdit.getText().length() <= 0 && volumeEdit.getText().length() <= 0 && lengthEdit.getText().length() <= 0) {
                    Toast.makeText(this, "重量、体积、车长至少填一项", Toast.LENGTH_LONG).show();
                    return;
                }
                // Reached only after every check above; the publish runs on a new thread that
                // wraps the same publishTask.
                if (phoneValid) {
                    publishDialog = new ProgressDialog(this);
                    publishDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    publishDialog.setTitle("提示");
                    publishDialog.setMessage("发布中，请稍等....");
                    publishDialog.setIndeterminate(false);
                    publishDialog.setCancelable(true);
                    publishDialog.show();
                    workerThread = new Thread(publishTask);
                    workerThread.start();
                }
            }
        }else {
            // Each missing item is added on its own line of the alert.
            StringBuilder sb = new StringBuilder();
            if (startCityId == null || startCityId.length() == 0 || startCityId.equals("0")){
                sb.append("出发地");
            }
            if (destCityId == null || destCityId.length() == 0 || destCityId.equals("0")){
                sb.append("\n");
                sb.append("目的地");
            }
            if (goodsType == null || goodsType.length() == 0){
                sb.append("\n");
                sb.append("货物类型");
            }
            if (vehicleType == null || vehicleType.length() == 0){
                sb.append("\n");
                sb.append("车辆类型");
            }
            if (contactEdit.getText().length() == 0 || contactEdit.getText() == null){
                sb.append("\n");
                sb.append("联系人");
            }
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("您还未填写以下信息：")
                    .setMessage(sb.toString())
                    .setPositiveButton("确定", null)
                    .create();
            dialog.show();
        }
    }

    // Activity Onresume
    @Override
    public void onResume(){
        super.onResume();
        // Umeng statistics
        MobclickAgent.onResume(this);
    }

    // Activity Onpause
    @Override
    public void onPause(){
        super.onPause();
        MobclickAgent.onPause(this);
    }

    // Initialize region selectors and cascade button labels/grid contents based on the resolved tree level for the current Start selection
    public void refreshStartRegion(int Deep) {
        // parentID and grandParentID are found by calling queryParentId upward from startCityId,
        // as far as the depth requires.
        String parentID,grandParentID;
        // Hide the three picker grids
        startProvinceGrid.setVisibility(View.GONE);
        startCityGrid.setVisibility(View.GONE);
        startCountyGrid.setVisibility(View.GONE);

        // 1 for province // 2 for city // 3 for county
        switch (Deep) {
            // Depth 1: startCityId is a province, so its children fill the city grid and both
            // lower buttons show placeholders; the county grid keeps its previous adapter.
            case 1 : 
            startProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(startCityId,database));
            startCityButton.setText("城市");
            startCountyButton.setText("区县");
            startCities = PlaceQuery.queryNonZeroChildPlaces(startCityId, database);
            startCityAdapter = new PlaceAdapter(this,startCities);
            startCityGrid.setAdapter(startCityAdapter);
            break;
            // Depth 2: startCityId is a city, so the city grid lists its siblings under the parent
            // province and the county grid lists its own children.
            case 2 : 
            parentID = PlaceQuery.queryParentId(startCityId, database);
            startProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(parentID,database));
            startCityButton.setText(PlaceQuery.queryPlaceNameChecked(startCityId,database));
            startCities = PlaceQuery.queryNonZeroChildPlaces(parentID, database);
            startCityAdapter = new PlaceAdapter(this,startCities);
            startCityGrid.setAdapter(startCityAdapter);
            startCountyButton.setText("区县");
            startCounties = PlaceQuery.queryChildPlacesPlain(startCityId, database);
            startCountyAdapter = new PlaceAdapter(this,startCounties);
            startCountyGrid.setAdapter(startCountyAdapter);
            break;
            // Depth 3: startCityId is a county. Its parent city and grandparent province label the
            // upper buttons, the city grid lists the province's cities, and the county grid lists
            // the county's siblings.
            case 3 : 
            parentID = PlaceQuery.queryParentId(startCityId, database);
            grandParentID = PlaceQuery.queryParentId(parentID, database);
            startProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(grandParentID,database));
            startCityButton.setText(PlaceQuery.queryPlaceNameChecked(parentID,database));
            startCities = PlaceQuery.queryNonZeroChildPlaces(grandParentID, database);
            startCityAdapter = new PlaceAdapter(this,startCities);
            startCityGrid.setAdapter(startCityAdapter);
            startCountyButton.setText(PlaceQuery.queryPlaceNameChecked(startCityId,database));
            startCounties = PlaceQuery.queryChildPlacesPlain(parentID, database);
            startCountyAdapter = new PlaceAdapter(this,startCounties);
            startCountyGrid.setAdapter(startCountyAdapter);
            break;
            // Any other depth, such as the default 0, only leaves the grids hidden.
            default : 
            break;
        }
    }

    // Initialize region selectors and cascade button labels/grid contents based on the resolved tree level for the current Route selection
    public void refreshDestRegion(int Deep) {
        // Same steps as refreshStartRegion, applied to destCityId and the destination buttons,
        // grids and lists.
        String parentID, grandParentID;
        // Hide the three picker grids
        destProvinceGrid.setVisibility(View.GONE);
        destCityGrid.setVisibility(View.GONE);
        destCountyGrid.setVisibility(View.GONE);

        // 1 for province // 2 for city // 3 for county
        switch (Deep) {
            case 1 : 
            destProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(destCityId,database));
            destCityButton.setText("城市");
            destCountyButton.setText("区县");
            destCities = PlaceQuery.queryNonZeroChildPlaces(destCityId, database);
            destCityAdapter = new PlaceAdapter(this,destCities);
            destCityGrid.setAdapter(destCityAdapter);
            break;
            case 2 : 
            parentID = PlaceQuery.queryParentId(destCityId, database);
            destProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(parentID,database));
            destCityButton.setText(PlaceQuery.queryPlaceNameChecked(destCityId,database));
            destCities = PlaceQuery.queryNonZeroChildPlaces(parentID, database);
            destCityAdapter = new PlaceAdapter(this,destCities);
            destCityGrid.setAdapter(destCityAdapter);
            destCountyButton.setText("区县");
            destCounties = PlaceQuery.queryChildPlacesPlain(destCityId, database);
            destCountyAdapter = new PlaceAdapter(this,destCounties);
            destCountyGrid.setAdapter(destCountyAdapter);
            break;
            case 3 : 
            parentID = PlaceQuery.queryParentId(destCityId, database);
            grandParentID = PlaceQuery.queryParentId(parentID, database);
            destProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(grandParentID,database));
            destCityButton.setText(PlaceQuery.queryPlaceNameChecked(parentID,database));
            destCities = PlaceQuery.queryNonZeroChildPlaces(grandParentID, database);
            destCityAdapter = new PlaceAdapter(this,destCities);
            destCityGrid.setAdapter(destCityAdapter);
            destCountyButton.setText(PlaceQuery.queryPlaceNameChecked(destCityId,database));
            destCounties = PlaceQuery.queryChildPlacesPlain(parentID, database);
            destCountyAdapter = new PlaceAdapter(this,destCounties);
            destCountyGrid.setAdapter(destCountyAdapter);
            break;
            default : 
            break;
        }
    }

    // Handle return data from sub-activities: update city IDs, hierarchy levels, and force a region UI refresh
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // Request code 100 returns an origin pick and 200 a destination pick; other codes and
        // results other than OK change nothing.
        switch (requestCode) {
            case 100 : 
            if (resultCode == RESULT_OK) {
                startCityId = data.getStringExtra("cityId");
                // A missing deep extra gives 0, so the id is saved but the refresh only hides the
                // grids.
                startDeep = data.getIntExtra("deep", 0);
                // Saved before the refresh so that the next onCreate restores this pick.
                prefs.saveStartRecord(pageName, startCityId, "" + startDeep);
                refreshStartRegion(startDeep);
            }
            break;

            case 200 : 
            if (resultCode == RESULT_OK) {
                destCityId = data.getStringExtra("cityId");
                destDeep = data.getIntExtra("deep", 0);
                prefs.saveDestRecord(pageName, destCityId, "" + destDeep);
                refreshDestRegion(destDeep);
            }
            break;

            default : break;
        }
    }

    /**
     * Adapters for the two spinners, created in initSendForm.
     */
    private ArrayAdapter goodsTypeAdapter;
    private ArrayAdapter vehicleTypeAdapter;
}
