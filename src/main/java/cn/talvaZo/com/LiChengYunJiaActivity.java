/*
 * Distance-based freight quote form with two three-level place pickers (province, city, district)
 * for start and destination, plus a unit spinner, a remark field and a submit button. A place
 * database is opened in onCreate, used by every PlaceQuery call, and closed in onDestroy. onCreate
 * finds the views, builds both pickers and the search panel, then restores the last chosen start
 * and destination from preferences. Each side is stored as an id and a depth under keys prefixed
 * with localName. restoreStart and restoreDest rebuild the button labels, grids and location text
 * from that id and depth. Click and selection handling lives in listener classes that hold this
 * activity.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.MyGridView;
import cn.dorvoza.com.PrefsHelper;
import cn.rallazo.PlaceAdapter;
import cn.rallazo.SimpleTextAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 里程询价页面
 */
public class LiChengYunJiaActivity extends BaseActivity {
	
	private Button searchButton;
	private Button submitButton;
	private Spinner typeSpinner;
	private ArrayAdapter typeAdapter;
	String[] typeNames = {"吨", "方"}; //装货单位
	EditText remarkEdit; 							// 备注
	/**
	 * Depth of the selected place: 1 is a province, 2 a city and 3 a district, matching the cases
	 * in restoreStart and restoreDest.
	 */
	int startDeep;
	int destDeep;
	Button startProvinceButton;
	Button startCityButton;
	Button startDistrictButton;
	Button destProvinceButton;
	Button destCityButton;
	Button destDistrictButton;
	/**
	 * Label text of the deepest restored level, read back from its button.
	 */
	String startLocation;
	String destLocation;
	MyGridView startProvinceGrid;
	MyGridView startCityGrid;
	MyGridView startDistrictGrid; 
	MyGridView destProvinceGrid;
	MyGridView destCityGrid;
	MyGridView destDistrictGrid;
	List startProvinceList;
	List startCityList;
	List startDistrictList;
	List destProvinceList;
	List destCityList;
	List destDistrictList;
	private SimpleTextAdapter startProvinceAdapter;
	PlaceAdapter startCityAdapter;
	PlaceAdapter startDistrictAdapter;
	 private SimpleTextAdapter destProvinceAdapter;
    PlaceAdapter destCityAdapter;
	PlaceAdapter destDistrictAdapter;
	SQLiteDatabase database;
	String userNum;
	/**
	 * Place id kept as a string. null means no place has been chosen.
	 */
	String startId = null;
	String destId = null;
	String localName;
	PrefsHelper prefsHelper;
	String lastSelection;
	
	@Override
	protected void onDestroy() {
		// Closes the handle opened in onCreate. The check covers the case where no database was
		// ever assigned.
		if (database != null)
		{
			database.close();
		}
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lc_inquiry_layout);
		Intent intent = getIntent();
		userNum = intent.getStringExtra("usernum");
		// Prefix for the preference keys, giving keys such as localName + "StartId" and localName
		// + "DestDeep".
		localName = getLocalClassName();
		prefsHelper = new PrefsHelper(this);
		
    	PlaceDatabaseLoader pdl = new PlaceDatabaseLoader(this);
		// The database must be assigned before the setup calls below, because they query it for
		// the province lists.
		database = pdl.getDatabase();
		
        // Views must be found before the panels attach adapters and listeners, and restore must
        // come last because it reuses the grids and the database.
        findStartViews();
        setupStartPanel();
        setupDestPanel();
        setupSearchPanel();
		
        // 取上次筛选位置
		startId = prefsHelper.getString2("RecordId", localName + "StartId", "-1");
		if (Integer.parseInt(startId) > 0)
		{
			// The depth defaults to "0", which matches no case in restoreStart, so only the grids
			// get hidden.
			startDeep = Integer.parseInt(prefsHelper.getString2("RecordId", localName + "StartDeep", "0"));
			restoreStart(startDeep);
		}
		else
		{
			startId = null;
		}
		
		destId = prefsHelper.getString2("RecordId", localName + "DestId", "-1");
		if (Integer.parseInt(destId) > 0)
		{
			destDeep = Integer.parseInt(prefsHelper.getString2("RecordId", localName + "DestDeep", "0"));
			restoreDest(destDeep);
		}
		else
		{
			destId = null;
		}		
	}
	
public void restoreStart(int deep)
{
	// All three grids are hidden first, so a restored screen opens with the panels collapsed.
	startProvinceGrid.setVisibility(View.GONE);
	startCityGrid.setVisibility(View.GONE);
	startDistrictGrid.setVisibility(View.GONE);
	
	switch(deep)
	{
	// Depth 1: startId is a province. The city grid lists its children, and the city and district
	// buttons fall back to their placeholder labels.
	case 1:
		startProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(startId, database));
		startCityButton.setText("城市");
		startDistrictButton.setText("区县");
		
		// Cities come from queryNonZeroChildPlaces, while districts below use
		// queryChildPlacesPlain.
		startCityList = PlaceQuery.queryNonZeroChildPlaces(startId, database);
	    startCityAdapter = new PlaceAdapter(this, startCityList);
	    startCityGrid.setAdapter(startCityAdapter);
	    
	    // Read from the button after setText, so the location always matches the visible label.
	    startLocation = startProvinceButton.getText().toString();
		break;
	case 2:
		// Depth 2: startId is a city. Its parent province labels the first button, and the city
		// grid lists the province's children, which include this city's siblings.
		String parentId = PlaceQuery.queryParentId(startId, database);
		startProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(parentId, database));
		startCityButton.setText(PlaceQuery.queryPlaceNameChecked(startId, database));
		
		startCityList = PlaceQuery.queryNonZeroChildPlaces(parentId, database);
	    startCityAdapter = new PlaceAdapter(this, startCityList);
	    startCityGrid.setAdapter(startCityAdapter);
	    
	    startDistrictButton.setText("区县");
	    
	    // The district grid lists the chosen city's children, while the district button keeps its
	    // placeholder.
	    startDistrictList = PlaceQuery.queryChildPlacesPlain(startId, database);
		startDistrictAdapter = new PlaceAdapter(this, startDistrictList);
		startDistrictGrid.setAdapter(startDistrictAdapter);
		
		startLocation = startCityButton.getText().toString();
		break;
	// Depth 3: startId is a district. Two parent lookups walk up the tree: the district gives the
	// city, and the city gives the province.
	case 3:
		String cityId = PlaceQuery.queryParentId(startId, database);
		String provinceId = PlaceQuery.queryParentId(cityId, database);
		startProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(provinceId, database));
		startCityButton.setText(PlaceQuery.queryPlaceNameChecked(cityId, database));
		
		startCityList = PlaceQuery.queryNonZeroChildPlaces(provinceId, database);
	    startCityAdapter = new PlaceAdapter(this, startCityList);
	    startCityGrid.setAdapter(startCityAdapter);
	    
	    startDistrictButton.setText(PlaceQuery.queryPlaceNameChecked(startId, database));
	    
	    // The district grid lists the siblings under the city, so the user can switch districts.
	    startDistrictList = PlaceQuery.queryChildPlacesPlain(cityId, database);
		startDistrictAdapter = new PlaceAdapter(this, startDistrictList);
		startDistrictGrid.setAdapter(startDistrictAdapter);
		
		startLocation = startDistrictButton.getText().toString();
		break;	
	}
}
public void restoreDest(int destDeep)
{
	// Mirrors restoreStart for the destination, using destId and the dest views.
	destProvinceGrid.setVisibility(View.GONE);
	destCityGrid.setVisibility(View.GONE);
	destDistrictGrid.setVisibility(View.GONE);
	switch(destDeep)
	{
	case 1:
		
		// Depth 1: destId is a province.
		destProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(destId, database));
		destCityButton.setText("城市");
		destDistrictButton.setText("区县");
		
		destCityList = PlaceQuery.queryNonZeroChildPlaces(destId, database);
	    destCityAdapter = new PlaceAdapter(this, destCityList);
	    destCityGrid.setAdapter(destCityAdapter);
	    
	    destLocation = destProvinceButton.getText().toString();
		break;
	case 2:
		// Depth 2: destId is a city, and its parent supplies the province label and the city grid.
		String parentId = PlaceQuery.queryParentId(destId, database);
		destProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(parentId, database));
		destCityButton.setText(PlaceQuery.queryPlaceNameChecked(destId, database));
		
		destCityList = PlaceQuery.queryNonZeroChildPlaces(parentId, database);
	    destCityAdapter = new PlaceAdapter(this, destCityList);
	    destCityGrid.setAdapter(destCityAdapter);
	    
	    destDistrictButton.setText("区县");
	    
	    destDistrictList = PlaceQuery.queryChildPlacesPlain(destId, database);
		destDistrictAdapter = new PlaceAdapter(this, destDistrictList);
		destDistrictGrid.setAdapter(destDistrictAdapter);
		
		destLocation = destCityButton.getText().toString();
		break;

	case 3:
		// Depth 3: two parent lookups turn the district id into its city id and then its province
		// id.
		String cityId = PlaceQuery.queryParentId(destId, database);
		String provinceId = PlaceQuery.queryParentId(cityId, database);
		destProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(provinceId, database));
		destCityButton.setText(PlaceQuery.queryPlaceNameChecked(cityId, database));
		
		destCityList = PlaceQuery.queryNonZeroChildPlaces(provinceId, database);
	    destCityAdapter = new PlaceAdapter(this, destCityList);
	    destCityGrid.setAdapter(destCityAdapter);
	    
	    destDistrictButton.setText(PlaceQuery.queryPlaceNameChecked(destId, database));
	    
	    
	    destDistrictList = PlaceQuery.queryChildPlacesPlain(cityId, database);
		destDistrictAdapter = new PlaceAdapter(this, destDistrictList);
		destDistrictGrid.setAdapter(destDistrictAdapter);
		destLocation = destDistrictButton.getText().toString();
		break;	
	}
}
	
	// 查找起点、终点的地点按钮和表格视图
	private void findStartViews()
	{
		searchButton = (Button) findViewById(R.id.bn_search);
		// The listener set on the search button is LiChengBackListener.
		searchButton.setOnClickListener(new LiChengBackListener(this));
        startProvinceButton = (Button) findViewById(R.id.bn_start_pro);
        destProvinceButton = (Button) findViewById(R.id.bn_end_pro);	
      
		startCityButton = (Button) findViewById(R.id.bn_start_city);
		destCityButton = (Button) findViewById(R.id.bn_end_city);	
		startDistrictButton = (Button) findViewById(R.id.bn_start_disctrict);
		destDistrictButton = (Button) findViewById(R.id.bn_end_disctrict);	
        startProvinceGrid = (MyGridView) findViewById(R.id.sp_start_panel);
        destProvinceGrid = (MyGridView) findViewById(R.id.sp_end_panel);	
        startCityGrid = (MyGridView) findViewById(R.id.sp_start_panel2);
        destCityGrid = (MyGridView) findViewById(R.id.sp_end_panel2);
        startDistrictGrid = (MyGridView) findViewById(R.id.sp_start_panel3);
        destDistrictGrid = (MyGridView) findViewById(R.id.sp_end_panel3);
	}

	// 设置起点面板
	private void setupStartPanel()
	{
       // The three level buttons get listener classes separate from the grid item listeners below.
       startProvinceButton.setOnClickListener(new LiChengStartPanelToggleListener(this));				
       startCityButton.setOnClickListener(new LiChengStartProvinceClickListener(this));
       startDistrictButton.setOnClickListener(new LiChengStartCityClickListener(this));

        // Province list for the start grid. The destination panel queries its own list, so the two
        // grids do not share a List.
        startProvinceList = PlaceQuery.queryTopLevelPlacesOrdered(database);
       
        Log.e("provinceData", startProvinceList.size()+"??????????");
        
        startProvinceAdapter = new SimpleTextAdapter(this, startProvinceList);
        startProvinceGrid.setAdapter(startProvinceAdapter);       

        startProvinceGrid.setOnItemClickListener(new LiChengStartProvinceSelectListener(this));
        startCityGrid.setOnItemClickListener(new LiChengStartCitySelectListener(this));
        startDistrictGrid.setOnItemClickListener(new LiChengStartDistrictSelectListener(this));
    }
   
    // 设置终点面板
    private void setupDestPanel()
    {
    	destProvinceButton.setOnClickListener(new LiChengEndPanelToggleListener(this));
    	destCityButton.setOnClickListener(new LiChengEndProvinceClickListener(this));
    	destDistrictButton.setOnClickListener(new LiChengProvinceClickListener(this));
        
    	destProvinceList = PlaceQuery.queryTopLevelPlacesOrdered(database);
		destProvinceAdapter = new SimpleTextAdapter(this, destProvinceList);
		destProvinceGrid.setAdapter(destProvinceAdapter);		

      // Item listeners for the destination province, city and district grids.
      destProvinceGrid.setOnItemClickListener(new LiChengProvinceSelectListener(this));
      destCityGrid.setOnItemClickListener(new LiChengCitySelectListener(this));
      destDistrictGrid.setOnItemClickListener(new LiChengDistrictSelectListener(this));
    }

    // 设置查询面板
    private void setupSearchPanel()
    {
    	remarkEdit = (EditText) findViewById(R.id.sp_remark);	// 查找备注输入框
        typeSpinner = (Spinner)findViewById(R.id.sp_type_spinner);
        typeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, typeNames);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);
        // Unit spinner over typeNames. The chosen unit is handled in
        // LiChengWeightUnitSelectListener.
        typeSpinner.setOnItemSelectedListener(new LiChengWeightUnitSelectListener(this));
        typeSpinner.setVisibility(View.VISIBLE);
        
        submitButton = (Button) findViewById(R.id.sp_submit);
        submitButton.setOnClickListener(new LiChengSubmitClickListener(this));						// 监听点击事件
    }
	
	
	@Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
