package cn.talvaZo.com;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.MyGridView;
import cn.dorvoza.com.PrefsHelper;
import cn.rallazo.PlaceAdapter;
import cn.rallazo.SimpleTextAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class LingDanZhuanXianActivity extends BaseActivity {
	String activityName;
	Button fromProvinceButton, fromCityButton, fromCountyButton;
	MyGridView fromProvinceGrid, fromCityGrid, fromCountyGrid;

	private SimpleTextAdapter fromProvinceAdapter;

	PlaceAdapter fromCityAdapter;

	PlaceAdapter fromCountyAdapter;
	SQLiteDatabase database;

	List provinceData, cityData, countyData;
	String userNumber;

	PrefsHelper preferenceHelper;
	int startDeep, destDeep;
	private Button clearStartButton;
	private Button clearDestButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lingdanzhuanxian);
		userNumber = this.getIntent().getStringExtra("usernum");
		activityName = this.getLocalClassName();

		preferenceHelper = new PrefsHelper(this);
		database = new PlaceDatabaseLoader(this).getDatabase();
		initViews();
		bindFromListeners();
		this.bindDestListeners();
		this.bindClearListeners();
		String localStartId = preferenceHelper.getString2("RecordId",
				activityName + "StartId", "-1");
		Log.i("startid", localStartId);
		if (Integer.parseInt(localStartId) > 0) {
			startId = localStartId;
			startDeep = Integer.parseInt(preferenceHelper.getString2(
					"RecordId", activityName + "StartDeep", "0"));
			this.showStartLevel(startDeep);
		} else {
			startId = null;
		}

		String localDestId = preferenceHelper.getString2("RecordId",
				activityName + "DestId", "-1");
		if (Integer.parseInt(localDestId) > 0) {
			destId = localDestId;
			destDeep = Integer.parseInt(preferenceHelper.getString2(
					"RecordId", activityName + "DestDeep", "0"));
			this.showDestLevel(destDeep);
		} else {
			destId = null;
		}
	}

	private void initViews() {
		clearStartButton = (Button) this.findViewById(R.id.zhiding_queding_clear);
		fromProvinceButton = (Button) this.findViewById(R.id.btn_province);
		destProvinceButton = (Button) this.findViewById(R.id.btn_fromprovince);
		fromCityButton = (Button) this.findViewById(R.id.btn_city);
		destCityButton = (Button) this.findViewById(R.id.btn_fromcity);
		fromCountyButton = (Button) this.findViewById(R.id.btn_zone);
		destCountyButton = (Button) this.findViewById(R.id.btn_fromzone);
		fromProvinceGrid = (MyGridView) this.findViewById(R.id.list_province);
		destProvinceGrid = (MyGridView) this.findViewById(R.id.list_fromprovince);
		fromCityGrid = (MyGridView) this.findViewById(R.id.list_city);
		destCityGrid = (MyGridView) this.findViewById(R.id.list_fromcity);
		fromCountyGrid = (MyGridView) this.findViewById(R.id.list_zone);
		destCountyGrid = (MyGridView) this
				.findViewById(R.id.list_fromzone);
		fromLayout = (LinearLayout) this.findViewById(R.id.ll_from);
		destLayout = (LinearLayout) this.findViewById(R.id.ll_dest);
		fromSummary = (TextView) this.findViewById(R.id.tv_fromsummary);
		destSummary = (TextView) this.findViewById(R.id.tv_destsummary);

		clearDestButton = (Button) this.findViewById(R.id.zhidian_queding_clear);
	}

	private LinearLayout fromLayout, destLayout;
	private TextView fromSummary, destSummary;

	private void bindClearListeners() {
		clearStartButton.setOnClickListener(new LingDanBackListener(this));
		clearDestButton.setOnClickListener(new LingDanNextClickListener(this));
	}

	private void bindFromListeners() {
		this.fromProvinceButton
				.setOnClickListener(new LingDanProvinceToggleListener(this));
		fromCityButton.setOnClickListener(new LingDanCityToggleListener(this));
		fromCountyButton.setOnClickListener(new RegionSelectClickListener(this));
		provinceData = PlaceQuery.queryTopLevelPlacesOrdered(database);
		Log.e("provinceData", provinceData.size() + "??????????");
		fromProvinceAdapter = new SimpleTextAdapter(this, provinceData);
		fromProvinceGrid.setAdapter(fromProvinceAdapter);
		fromProvinceGrid.setOnItemClickListener(new ProvinceItemClickListener7(this));
		fromCityGrid.setOnItemClickListener(new CityItemClickListener8(
				this));
		fromCountyGrid
				.setOnItemClickListener(new DistrictItemClickListener7(this));

	}

	private void bindDestListeners() {
		destProvinceButton
				.setOnClickListener(new ToggleListClickListener(this));
		destCityButton.setOnClickListener(new LingDanCityClickListener(this));
		destCountyButton.setOnClickListener(new LingDanDistrictClickListener(
				this));
		destProvinceData = PlaceQuery.queryTopLevelPlacesOrdered(database);
		destProvinceAdapter = new SimpleTextAdapter(this, destProvinceData);
		destProvinceGrid.setAdapter(destProvinceAdapter);
		destProvinceGrid.setOnItemClickListener(new LingDanProvinceItemClickListener(this));
		destCityGrid.setOnItemClickListener(new LingDanCityItemClickListener(
				this));
		destCountyGrid
				.setOnItemClickListener(new LingDanDistrictItemClickListener(this));

	}


	@Override
	public void onResume() {
		super.onResume();

		MobclickAgent.onResume(this);
	}

	String startId = null;
	String destId = null;
	List destProvinceData, destCityData, destCountyData;
	Button destProvinceButton, destCityButton, destCountyButton;
	PlaceAdapter destCityAdapter;
	MyGridView destProvinceGrid, destCityGrid, destCountyGrid;
	PlaceAdapter destCountyAdapter;
	private SimpleTextAdapter destProvinceAdapter;

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (database != null)
			database.close();
	}

	public void showStartLevel(int level) {

		fromProvinceGrid.setVisibility(View.GONE);
		fromCityGrid.setVisibility(View.GONE);
		fromCountyGrid.setVisibility(View.GONE);
		switch (level) {
		case 1:
			fromProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(
					startId, database));
			fromCityButton.setText("城市");
			fromCountyButton.setText("区县");
			countyData = PlaceQuery.queryNonZeroChildPlaces(startId, database);
			fromCityAdapter = new PlaceAdapter(this, countyData);
			fromCityGrid.setAdapter(fromCityAdapter);
			break;
		case 2:
			String proviceId = PlaceQuery.queryParentId(startId, database);
			String provinceName = PlaceQuery.queryPlaceNameChecked(proviceId, database);
			fromProvinceButton.setText(provinceName);
			fromCityButton.setText(PlaceQuery.queryPlaceNameChecked(
					startId, database));
			countyData = PlaceQuery.queryNonZeroChildPlaces(proviceId, database);
			fromCityAdapter = new PlaceAdapter(this, countyData);
			fromCityGrid.setAdapter(fromCityAdapter);
			fromCountyButton.setText("区县");
			cityData = PlaceQuery.queryChildPlacesPlain(startId,
					database);
			fromCountyAdapter = new PlaceAdapter(this, cityData);
			fromCountyGrid.setAdapter(fromCountyAdapter);
			break;
		case 3:
			String cityId = PlaceQuery.queryParentId(startId, database);
			String provinceIdAddress = PlaceQuery.queryParentId(cityId, database);
			String provinceNameAddress = PlaceQuery.queryPlaceNameChecked(provinceIdAddress, database);
			fromProvinceButton.setText(provinceNameAddress);
			fromCityButton.setText(PlaceQuery.queryPlaceNameChecked(
					cityId, database));
			countyData = PlaceQuery.queryNonZeroChildPlaces(provinceIdAddress, database);
			fromCityAdapter = new PlaceAdapter(this, countyData);
			fromCityGrid.setAdapter(fromCityAdapter);
			fromCountyButton.setText(PlaceQuery.queryPlaceNameChecked(startId,
					database));
			cityData = PlaceQuery.queryChildPlacesPlain(cityId,
					database);
			fromCountyAdapter = new PlaceAdapter(this, cityData);
			fromCountyGrid.setAdapter(fromCountyAdapter);
			break;
		}

	}

	public void showDestLevel(int level) {
		destProvinceGrid.setVisibility(View.GONE);
		destCityGrid.setVisibility(View.GONE);
		destCountyGrid.setVisibility(View.GONE);
		switch (level) {
		case 1:
			destProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(
					destId, database));
			destCityButton.setText("城市");
			destCountyButton.setText("区县");
			destCityData = PlaceQuery.queryNonZeroChildPlaces(
					destId, database);
			destCityAdapter = new PlaceAdapter(this, destCityData);
			destCityGrid.setAdapter(destCityAdapter);
			break;
		case 2:
			String proviceId = PlaceQuery.queryParentId(destId, database);
			String provinceName = PlaceQuery.queryPlaceNameChecked(proviceId, database);
			destProvinceButton.setText(provinceName);
			destCityButton.setText(PlaceQuery.queryPlaceNameChecked(
					destId, database));
			destCityData = PlaceQuery.queryNonZeroChildPlaces(proviceId, database);
			destCityAdapter = new PlaceAdapter(this, destCityData);
			destCityGrid.setAdapter(destCityAdapter);
			destCountyButton.setText("区县");
			destCountyData = PlaceQuery.queryChildPlacesPlain(destId,
					database);
			destCountyAdapter = new PlaceAdapter(this, destCountyData);
			destCountyGrid.setAdapter(destCountyAdapter);
			break;
		case 3:
			String cityId = PlaceQuery.queryParentId(destId, database);
			String provinceIdAddress = PlaceQuery.queryParentId(cityId, database);
			String provinceNameAddress = PlaceQuery.queryPlaceNameChecked(provinceIdAddress, database);
			destProvinceButton.setText(provinceNameAddress);
			destCityButton.setText(PlaceQuery.queryPlaceNameChecked(
					cityId, database));
			destCityData = PlaceQuery.queryNonZeroChildPlaces(provinceIdAddress, database);
			destCityAdapter = new PlaceAdapter(this, destCityData);
			destCityGrid.setAdapter(destCityAdapter);
			destCountyButton.setText(PlaceQuery.queryPlaceNameChecked(destId,
					database));
			destCountyData = PlaceQuery.queryChildPlacesPlain(cityId,
					database);
			destCountyAdapter = new PlaceAdapter(this, destCountyData);
			destCountyGrid.setAdapter(destCountyAdapter);
			break;
		}

	}

}
