/*
 * Shows a three-level place picker backed by a local SQLite place database: the first grid lists
 * top-level places, and the second and third grids hold child places. On creation it finds the
 * views, fills the first grid and attaches click listeners. It then reads a saved place id and
 * depth from preferences keyed by this class's local name, and when the id is positive it rebuilds
 * the level buttons and lower grids for that saved place. The database is opened in onCreate and
 * closed in onDestroy, so every query must run between the two.
 */
package cn.talvaZo.com;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.MyGridView;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import cn.rallazo.PlaceAdapter;
import cn.rallazo.SimpleTextAdapter;
import cn.dorvoza.com.PrefsHelper;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

public class TingCheChangActivity extends BaseActivity{
	
	
	private Button backButton;
	private Button clearButton;
	Button levelOneButton,levelTwoButton,levelThreeButton;
	MyGridView gridOne,gridTwo,gridThree;
	
	private SimpleTextAdapter provinceAdapter;
	PlaceAdapter cityAdapter ;
	PlaceAdapter districtAdapter ;
	SQLiteDatabase database;
	List provinces;
	List districts;
	List cities;
	String userNum;
	String className;
	PrefsHelper prefs;
	/**
	 * Saved depth of startId in the hierarchy, which showLevel handles for 1 to 3.
	 */
	int depth;
	/**
	 * Id of the restored place, or null when no choice was saved.
	 */
	String startId=null;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_place_chooserdialog_v2_tingchechang);
        userNum=getIntent().getStringExtra("usernum");
        database=new PlaceDatabaseLoader(this).getDatabase();
        prefs= new PrefsHelper(this);
        className=this.getLocalClassName();
        
      
         // Order matters: initGrids and bindButtons use the views that initViews finds.
         initViews();
        initGrids();
        bindButtons();
        
        // The default "-1" means no saved choice. For example, a stored "-1" fails the >0 test
        // below and startId becomes null, while a stored positive id with a StartDeep of "2"
        // rebuilds level 2.
        startId=prefs.getString2("RecordId", className+"StartId", "-1");
      	Log.i("startid", startId);

      	if(Integer.parseInt(startId)>0)      	
      	{	//恢复上次选择的地区层级
      	    	depth=Integer.parseInt(prefs.getString2("RecordId", className+"StartDeep", "0"));
      	    	showLevel(depth);
      	   	
      		}
    	else
    	startId=null;
        
    }
    
    
  
    private void initViews() {
        this.backButton = ((Button)findViewById(R.id.button_close));
        this.levelOneButton=((Button)findViewById(R.id.region_panel_city_button));
        levelTwoButton=((Button)findViewById(R.id.region_panel_city_button_member));
        levelThreeButton=((Button)findViewById(R.id.region_panel_city_button_member_child));
        gridOne=((MyGridView)findViewById(R.id.region_panel_region_grid));
        gridTwo=((MyGridView)findViewById(R.id.region_panel_city_grid));
        gridThree=((MyGridView)findViewById(R.id.region_panel_city_grid_member));
        this.clearButton = ((Button)findViewById(R.id.region_panel_clear_button));
       
    }
    
    
    
    
    private void bindButtons() {
    	
        this.backButton.setOnClickListener(new CloseClickListener(this));
        this.clearButton.setOnClickListener(new CityConfirmClickListener(this));
    }
    
    

  @SuppressWarnings("rawtypes")
private void initGrids(){
	  ////////////////////////////////////////
    	//按钮们
    	levelOneButton.setOnClickListener(new TogglePanelClickListener(this));
    	levelTwoButton.setOnClickListener(new ProvincePanelClickListener(this));
    	levelThreeButton.setOnClickListener(new CityPanelClickListener(this));
    	////////////////////////////////////////
    	//第一级网格
    	   provinces=PlaceQuery.queryTopLevelPlacesOrdered(database);
           Log.e("provinceData",provinces.size()+"??????????");
            this.provinceAdapter = new SimpleTextAdapter(this, provinces);
            this.gridOne.setAdapter(this.provinceAdapter);
            this.gridOne.setOnItemClickListener(new RegionItemClickListener(this));
            //第二级网格
            this.gridTwo.setOnItemClickListener(new CityItemClickListener(this));
            //第三级网格
            this.gridThree.setOnItemClickListener(new DistrictItemClickListener(this));
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected void onDestroy() {
    	// The database opened in onCreate stays open until this point.
    	if(database!=null)
    		database.close();
        super.onDestroy();
    }

	/**
	 * Rebuilds the button labels and lower grids for startId at the given depth; the parameter
	 * shadows the field. All three grids are hidden first and stay hidden here, and a depth
	 * outside 1 to 3 only hides them.
	 */
	public void showLevel(int depth) {
		gridOne.setVisibility(View.GONE);
		gridTwo .setVisibility(View.GONE);
		gridThree .setVisibility(View.GONE);
		switch(depth)
		{
		// startId is a top-level place: its name labels the first button, and its non-zero
		// children fill the city grid.
		case 1:
			levelOneButton.setText(PlaceQuery.queryPlaceNameChecked(startId, database));
			levelTwoButton.setText("城市");
			levelThreeButton.setText("区县");
			//设置adapter
	   		cities=PlaceQuery.queryNonZeroChildPlaces(startId, database);
	   		cityAdapter = new PlaceAdapter(this, cities);
	   		gridTwo.setAdapter(cityAdapter);
			break;
		// startId is a city: the city grid lists its parent's children, which include startId, and
		// the district grid lists startId's own children.
		case 2:
			//一级
			String parentId=PlaceQuery.queryParentId(startId, database);
			levelOneButton.setText(PlaceQuery.queryPlaceNameChecked(parentId, database));
			//二级
			levelTwoButton.setText(PlaceQuery.queryPlaceNameChecked(startId, database));
    		cities=PlaceQuery.queryNonZeroChildPlaces(parentId, database);
    		cityAdapter = new PlaceAdapter(this, cities);
    		gridTwo.setAdapter(cityAdapter);
    		//三级
    		levelThreeButton.setText("区县");
    		districts=PlaceQuery.queryChildPlacesPlain(startId, database);
    		districtAdapter = new PlaceAdapter(this, districts);
    		gridThree.setAdapter(districtAdapter);	
    		break;
		// startId is a district: labels come from its grandparent and parent, the city grid lists
		// the grandparent's children, and the district grid lists the parent's children, which
		// include startId.
		case 3:
			//一级
			parentId=PlaceQuery.queryParentId(startId, database);
    		String gparentId=PlaceQuery.queryParentId(parentId, database);
			levelOneButton.setText(PlaceQuery.queryPlaceNameChecked(gparentId, database));
			//二级
			levelTwoButton.setText(PlaceQuery.queryPlaceNameChecked(parentId, database));
    		cities=PlaceQuery.queryNonZeroChildPlaces(gparentId, database);
    		cityAdapter = new PlaceAdapter(this, cities);
    		gridTwo.setAdapter(cityAdapter);
			//三级
    		levelThreeButton.setText(PlaceQuery.queryPlaceNameChecked(startId, database));
    		districts=PlaceQuery.queryChildPlacesPlain(parentId, database);
    		districtAdapter = new PlaceAdapter(this, districts);
    		gridThree.setAdapter(districtAdapter);	
			break;
		}
	}
}
