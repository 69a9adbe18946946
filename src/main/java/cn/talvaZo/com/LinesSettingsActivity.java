package cn.talvaZo.com;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;

import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.MyGridView;
import cn.rallazo.PlaceAdapter;
import cn.rallazo.SimpleCargoAdapter;
import cn.rallazo.SimpleTextAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class LinesSettingsActivity extends BaseActivity {
	Button provinceButton;
	Button cityButton;
	Button countyButton;
	Button fromProvinceButton, fromCityButton, fromCountyButton;
	MyGridView provinceGrid;
	MyGridView cityGrid;
	MyGridView countyGrid;
	MyGridView fromProvinceGrid, fromCityGrid, fromCountyGrid;
	List fromProvinceData, fromCityData, fromCountyData;
	private MyGridView recentGrid;

	private SimpleTextAdapter provinceAdapter;

	PlaceAdapter cityAdapter;

	PlaceAdapter countyAdapter;
	private SimpleTextAdapter fromProvinceAdapter;

	PlaceAdapter fromCityAdapter;

	PlaceAdapter fromCountyAdapter;
	SQLiteDatabase database;

	List provinceData, cityData, countyData, fromCountyList;
	SimpleCargoAdapter recentAdapter;
	String userNumber;
	String startCode = null;
	String destCode = null;
	List recentList = new ArrayList();
	private LoadLinesTask loadTask;
	boolean isSearching = true;
	AddLineTask dataLoader;
	private Button searchButton;
	private Button clearButton;
	RadioButton radioLeft, radioRight;
	View contentPanel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.linesetting);
		userNumber = this.getIntent().getStringExtra("usernum");

		initViews();
		bindProvinceViews();
		this.bindFromViews();
		this.bindActionButtons();
		this.initRecentGrid();
	}

	private void initViews() {
		searchButton = (Button) this.findViewById(R.id.btn_lineback);
		provinceButton = (Button) this.findViewById(R.id.btn_province);
		fromProvinceButton = (Button) this.findViewById(R.id.btn_fromprovince);
		cityButton = (Button) this.findViewById(R.id.btn_city);
		fromCityButton = (Button) this.findViewById(R.id.btn_fromcity);
		countyButton = (Button) this.findViewById(R.id.btn_zone);
		fromCountyButton = (Button) this.findViewById(R.id.btn_fromzone);
		provinceGrid = (MyGridView) this.findViewById(R.id.list_province);
		fromProvinceGrid = (MyGridView) this.findViewById(R.id.list_fromprovince);
		cityGrid = (MyGridView) this.findViewById(R.id.list_city);
		fromCityGrid = (MyGridView) this.findViewById(R.id.list_fromcity);
		countyGrid = (MyGridView) this.findViewById(R.id.list_zone);
		fromCountyGrid = (MyGridView) this.findViewById(R.id.list_fromzone);
		clearButton = (Button) this.findViewById(R.id.lineclear);
		radioLeft = (RadioButton) this.findViewById(R.id.rb_left);
		radioRight = (RadioButton) this.findViewById(R.id.rb_right);
		contentPanel = this.findViewById(R.id.main_content);
		radioLeft.setOnCheckedChangeListener(new ServiceCheckedListener(this));
		radioRight.setOnCheckedChangeListener(new ServiceCheckedListenerOff(
				this));
	}

	private void bindActionButtons() {
		searchButton.setOnClickListener(new LinesBackListener(this));
		clearButton.setOnClickListener(new LinesAddClickListener(this));
	}

	private void bindProvinceViews() {
		provinceButton.setOnClickListener(new LinesProvinceToggleListener(this));
		cityButton.setOnClickListener(new LinesCityClickListener(this));
		countyButton.setOnClickListener(new LinesDistrictClickListener(this));
		database = new PlaceDatabaseLoader(this).getDatabase();
		provinceData = PlaceQuery.queryTopLevelPlaces(database);
		provinceAdapter = new SimpleTextAdapter(this, provinceData);
		provinceGrid.setAdapter(provinceAdapter);
		provinceGrid
				.setOnItemClickListener(new LinesProvinceItemClickListener(this));
		cityGrid.setOnItemClickListener(new LinesCityItemClickListener(
				this));
		countyGrid
				.setOnItemClickListener(new ProvinceItemClickListener6(this));

	}

	private void bindFromViews() {
		fromProvinceButton
				.setOnClickListener(new ProvincePanelToggleListener2(this));
		fromCityButton.setOnClickListener(new CityPanelToggleListener(this));
		fromCountyButton.setOnClickListener(new DistrictPanelToggleListener(
				this));
		database = new PlaceDatabaseLoader(this).getDatabase();
		fromProvinceData = PlaceQuery.queryTopLevelPlaces(database);
		fromProvinceAdapter = new SimpleTextAdapter(this, fromProvinceData);
		fromProvinceGrid.setAdapter(fromProvinceAdapter);
		fromProvinceGrid
				.setOnItemClickListener(new ProvinceSelectListener(this));
		fromCityGrid.setOnItemClickListener(new CitySelectListener(this));
		fromCountyGrid
				.setOnItemClickListener(new DistrictSelectListener(this));

	}

	private void initRecentGrid() {
		recentGrid = (MyGridView) this.findViewById(R.id.list_used);
		recentAdapter = new SimpleCargoAdapter(this, recentList, userNumber);
		recentGrid.setAdapter(recentAdapter);
		recentGrid.setOnItemLongClickListener(new RecordLongClickListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		this.startLoadTask();
		MobclickAgent.onResume(this);
	}

	public void startLoadTask() {
		if (loadTask != null
				&& loadTask.getStatus() != AsyncTask.Status.FINISHED) {
			loadTask.cancel(true);
		}
		loadTask = new LoadLinesTask(this);
		loadTask.execute(new String[0]);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
