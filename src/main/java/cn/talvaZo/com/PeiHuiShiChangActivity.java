package cn.talvaZo.com;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.MyGridView;
import cn.rallazo.PlaceAdapter;
import cn.rallazo.SimpleTextAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 配货市场:在省、市、区县三级网格里选城市,"查找"打开该地的停车场/配货市场列表。
 * districtList holds the cities of the chosen province and cityList the counties of the chosen
 * city, as the item listeners fill them; selectedProvince is the id of the deepest pick.
 */
public class PeiHuiShiChangActivity extends BaseActivity {

	String userNum;
	Button provinceTab, cityTab, districtTab;
	MyGridView provinceGrid, cityGrid, districtGrid;
	SQLiteDatabase database;
	List provinceList, districtList, cityList;
	PlaceAdapter cityAdapter;
	PlaceAdapter districtAdapter;
	String selectedProvince = null;
	private Button backButton, searchButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.peihuoshichang);
		userNum = getIntent().getStringExtra("usernum");

		backButton = (Button) findViewById(R.id.btn_back);
		searchButton = (Button) findViewById(R.id.btn_shizhan_go);
		PeiHuiShiChangClickListener clickListener = new PeiHuiShiChangClickListener(this);
		backButton.setOnClickListener(clickListener);
		searchButton.setOnClickListener(clickListener);

		provinceTab = (Button) findViewById(R.id.peihui_province_tab);
		cityTab = (Button) findViewById(R.id.peihui_city_tab);
		districtTab = (Button) findViewById(R.id.peihui_district_tab);
		provinceGrid = (MyGridView) findViewById(R.id.peihui_province_grid);
		cityGrid = (MyGridView) findViewById(R.id.peihui_city_grid);
		districtGrid = (MyGridView) findViewById(R.id.peihui_district_grid);

		provinceTab.setOnClickListener(new PanelToggleClickListener(this));
		cityTab.setOnClickListener(new RegionSelectClickListener2(this));
		districtTab.setOnClickListener(new CityClickListener2(this));

		database = new PlaceDatabaseLoader(this).getDatabase();
		provinceList = PlaceQuery.queryTopLevelPlaces(database);
		provinceGrid.setAdapter(new SimpleTextAdapter(this, provinceList));
		provinceGrid.setOnItemClickListener(new ProvinceItemClickListener8(this));
		cityGrid.setOnItemClickListener(new CityItemClickListener10(this));
		districtGrid.setOnItemClickListener(new DistrictItemClickListener8(this));
	}

	@Override
	protected void onDestroy() {
		if (database != null)
			database.close();
		super.onDestroy();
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
