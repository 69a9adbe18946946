/*
 * Company directory screen with province, city and county tabs, each with its own grid, backed by
 * a local place database. The province grid is filled at start, and tab, item, search, reset and
 * spinner events go to separate listener classes. A selection stored in preferences under
 * "RecordId", with keys prefixed by the class name, is restored through showLevel. The database is
 * closed in onDestroy.
 */
package cn.talvaZo.com;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.MyGridView;
import cn.dorvoza.com.PrefsHelper;
import cn.rallazo.PlaceAdapter;
import cn.rallazo.SimpleTextAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class QiYeMingLuActivity extends BaseActivity {
	private Button resetButton;
	Button provinceButton;
	Button cityButton;
	Button countyButton;
	MyGridView provinceGrid;
	MyGridView cityGrid;
	MyGridView countyGrid;
	SQLiteDatabase database;
	PrefsHelper preferences;
	/**
	 * Id of the selected place as a string; null means nothing is selected.
	 */
	String selectedId = null;
	/**
	 * Prefix for the preference keys, so each screen keeps its own stored selection.
	 */
	String className;
	List counties;
	List cities;
	String userNum;
	int currentDepth = 0;
	/**
	 * Depth of the stored selection as showLevel reads it: 1 province, 2 city, 3 county.
	 */
	int selectedLevel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_qiyemingl);
		userNum = getIntent().getStringExtra("usernum");
		preferences = new PrefsHelper(this);
		className = getLocalClassName();
		database = (new PlaceDatabaseLoader(this)).getDatabase();
		// initViews must run before the setup methods and the spinner listener, since they use the
		// views it finds.
		initViews();
		setupGrids();
		setupButtons();

		spinner.setOnItemSelectedListener(new QiYeSpinnerSelectListener(this));

		// The default "-1", or any value not above 0, clears the selection; parseInt throws on a
		// non-numeric stored value.
		selectedId = preferences.getString2("RecordId",
				className + "StartId", "-1");
		if (Integer.parseInt(selectedId) > 0) {
			// Depth comes from the StartDeep key, defaulting to "0". For example, a StartId of
			// "37" with a StartDeep of "2" calls showLevel(2), which treats 37 as a city.
			selectedLevel = Integer.parseInt(preferences.getString2(
					"RecordId", className + "StartDeep", "0"));
			showLevel(selectedLevel);
		} else {
			selectedId = null;
		}

	}

	private void initViews() {
		resetButton = (Button) findViewById(R.id.resetButton);
		provinceButton = (Button) findViewById(R.id.provinceTab);
		cityButton = (Button) findViewById(R.id.cityTab);
		countyButton = (Button) findViewById(R.id.countyTab);
		provinceGrid = (MyGridView) findViewById(R.id.provinceGrid);
		cityGrid = (MyGridView) findViewById(R.id.cityGrid);
		countyGrid = (MyGridView) findViewById(R.id.countyGrid);
		spinner = (Spinner) findViewById(R.id.spinnerFilter);
		layout = (LinearLayout) findViewById(R.id.layout_qiyemingl);
		searchButton = (Button) findViewById(R.id.companySearchConfirmBtn);
		searchInput = (EditText) findViewById(R.id.companySearchEdit);
	}

	private void setupButtons() {
		resetButton.setOnClickListener(new QiYeCloseClickListener(this));
		searchButton.setOnClickListener(new CompanySearchClickListener(this));
	}

	private void setupGrids() {
		provinceButton.setOnClickListener(new ProvinceTabClickListener2(this));
		cityButton.setOnClickListener(new CityTabClickListener2(this));
		countyButton.setOnClickListener(new DistrictTabClickListener2(this));
		// Top-level places use SimpleTextAdapter, while the lower levels use PlaceAdapter.
		provinces = PlaceQuery
				.queryTopLevelPlacesOrdered(database);
		Log.e("provinceData", provinces.size() + "??????????");
		provinceAdapter = new SimpleTextAdapter(this, provinces);
		provinceGrid.setAdapter(provinceAdapter);
		provinceGrid.setOnItemClickListener(new ProvinceItemClickListener9(this));
		cityGrid.setOnItemClickListener(new CityItemClickListener11(this));
		countyGrid.setOnItemClickListener(new DistrictItemClickListener9(this));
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (database != null) {
			database.close();
		}
	}

	/**
	 * Adapters and place lists are rebuilt on every showLevel call.
	 */
	private SimpleTextAdapter provinceAdapter;
	List provinces;
	PlaceAdapter cityAdapter;

	PlaceAdapter countyAdapter;
	private Spinner spinner;
	private LinearLayout layout;

	private Button searchButton;
	EditText searchInput;

	String searchKeyword;

	/**
	 * Fills the province, city and county tabs and grids for the stored
	 * selection at the given level.
	 * @param level
	 */
	public void showLevel(int level) {
		// All grids are hidden first, and showLevel never makes one visible again.
		provinceGrid.setVisibility(View.GONE);
		cityGrid.setVisibility(View.GONE);
		countyGrid.setVisibility(View.GONE);
		switch (level) {
		case 1:
			// At level 1 the selection is a province, so its children fill the city grid and the
			// other tabs show placeholders.
			provinceButton.setText(PlaceQuery
					.queryPlaceNameChecked(selectedId, database));
			cityButton.setText("城市");
			countyButton.setText("区县");
			cities = PlaceQuery.queryNonZeroChildPlaces(
					selectedId, database);
			cityAdapter = new PlaceAdapter(this, cities);
			cityGrid.setAdapter(cityAdapter);
			break;
		case 2: {
			// At level 2 the selection is a city: the city grid lists its siblings under the
			// parent province, and the county grid lists its children.
			String parentId = PlaceQuery.queryParentId(
					selectedId, database);
			provinceButton.setText(PlaceQuery
					.queryPlaceNameChecked(parentId, database));
			cityButton.setText(PlaceQuery.queryPlaceNameChecked(
					selectedId, database));
			cities = PlaceQuery.queryNonZeroChildPlaces(parentId,
					database);
			cityAdapter = new PlaceAdapter(this, cities);
			cityGrid.setAdapter(cityAdapter);
			countyButton.setText("区县");
			counties = PlaceQuery.queryChildPlacesPlain(
					selectedId, database);
			countyAdapter = new PlaceAdapter(this, counties);
			countyGrid.setAdapter(countyAdapter);
			break;
		}
		case 3: {
			// At level 3 the selection is a county: the parent is its city and the grandparent its
			// province, the city grid lists the province's children, and the county grid lists the
			// county's siblings.
			String parentId = PlaceQuery.queryParentId(
					selectedId, database);
			String grandParentId = PlaceQuery.queryParentId(
					parentId, database);
			provinceButton
			.setText(PlaceQuery.queryPlaceNameChecked(
							grandParentId, database));
			cityButton.setText(PlaceQuery.queryPlaceNameChecked(
					parentId, database));
			cities = PlaceQuery.queryNonZeroChildPlaces(
					grandParentId, database);
			cityAdapter = new PlaceAdapter(this, cities);
			cityGrid.setAdapter(cityAdapter);
			countyButton.setText(PlaceQuery
					.queryPlaceNameChecked(selectedId, database));
			counties = PlaceQuery.queryChildPlacesPlain(
					parentId, database);
			countyAdapter = new PlaceAdapter(this, counties);
			countyGrid.setAdapter(countyAdapter);
			break;
		}
		default:
			// Any other level only hides the grids.
			break;
		}
	}
}
