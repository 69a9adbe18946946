/*
 * Yellow-page search screen with a transport-type spinner, a search field and two three-level
 * place pickers, both built from the same local place database. onCreate looks up the views first,
 * because both picker setups and the listeners use them. It then fills each picker's top grid from
 * PlaceQuery.queryTopLevelPlaces and binds an item-click listener to each of the six grids. The
 * listener classes receive this activity, so the package-visible fields and the show and hide
 * helpers are reachable from them.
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
import android.widget.TextView;

import cn.rallazo.PlaceAdapter;
import cn.rallazo.SimpleTextAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.MyGridView;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class LogisticsYellowPageActivity extends BaseActivity {

	private Button closeButton;
	private Spinner spinner;
	private LinearLayout panelLayout;
	private LinearLayout gridPanel;
	TextView titleView;
	private TextView gridTitleView;
	String userNum;
	int currentIndex;

	EditText searchEdit;
	private TextView searchHint;
	String searchKeyword;
	private Button submitButton;

	Button toggleAreaButton;
	Button sortButton;
	Button filterButton;
	Button addButton;
	Button removeButton;
	Button clearButton;

	MyGridView provinceGrid;
	MyGridView cityGrid;
	MyGridView countyGrid;
	MyGridView regionGrid;
	MyGridView subRegionGrid;
	MyGridView detailGrid;

	private SimpleTextAdapter provinceAdapter;
	PlaceAdapter cityLoader;
	PlaceAdapter cityListener;
	private SimpleTextAdapter regionAdapter;
	PlaceAdapter countyLoader;
	PlaceAdapter countyListener;
	SQLiteDatabase database;
	List provinceData;
	List cityDataList;
	List countyDataList;

	String selectedProvince = null;
	String selectedCity = null;
	/**
	 * cityData holds the first picker's top-level places and streetData the second's; they come
	 * from the same query but are separate result lists.
	 */
	List cityData;
	List streetData;
	List villageData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_logistics_yellow_page);
		userNum = getIntent().getStringExtra("usernum");

		initViews();
		initFirstPlacePicker();
		initSecondPlacePicker();
		initListeners();

		// The spinner listener is attached last, after every grid and button has been set up.
		spinner.setOnItemSelectedListener(new TransportTypeSelectedListener(
				this));

	}

	/**
	 * Hides the grid panel and its title together, so neither is left showing without the other.
	 */
	final void hideGridPanel() {
		gridPanel.setVisibility(View.GONE);
		gridTitleView.setVisibility(View.GONE);
	}

	final void showGridPanel() {
		gridPanel.setVisibility(View.VISIBLE);
		gridTitleView.setVisibility(View.VISIBLE);
	}

	final void hideSearchFrame() {
		// Clears the typed text before hiding, so a hidden field does not keep an old keyword.
		searchEdit.getEditableText().clear();
		searchEdit.setVisibility(View.GONE);
		searchHint.setVisibility(View.GONE);
	}

	final void showSearchFrame() {
		// Showing does not restore any text, so the field reappears empty after hideSearchFrame.
		searchEdit.setVisibility(View.VISIBLE);
		searchHint.setVisibility(View.VISIBLE);
	}

	/**
	 * Only looks up views; it must run before the other init methods, which use these fields.
	 */
	private void initViews() {
		closeButton = (Button) findViewById(R.id.yp_cancel);
		toggleAreaButton = (Button) findViewById(R.id.folder_select);
		addButton = (Button) findViewById(R.id.depar_select);
		sortButton = (Button) findViewById(R.id.dest_select);
		removeButton = (Button) findViewById(R.id.depar_grid_1);
		filterButton = (Button) findViewById(R.id.depar_grid_4);
		clearButton = (Button) findViewById(R.id.dest_grid_1);

		provinceGrid = (MyGridView) findViewById(R.id.depar_grid_5);
		regionGrid = (MyGridView) findViewById(R.id.depar_grid_2);
		cityGrid = (MyGridView) findViewById(R.id.depar_grid_6);
		subRegionGrid = (MyGridView) findViewById(R.id.depar_grid_3);
		countyGrid = (MyGridView) findViewById(R.id.depar_grid_7);
		detailGrid = (MyGridView) findViewById(R.id.dest_grid_4);
		spinner = (Spinner) findViewById(R.id.search_category);

		panelLayout = (LinearLayout) findViewById(R.id.folder_name);
		gridPanel = (LinearLayout) findViewById(R.id.depar_grid);
		titleView = (TextView) findViewById(R.id.yp_classify);
		gridTitleView = (TextView) findViewById(R.id.yp_classify_2);
		submitButton = (Button) findViewById(R.id.yp_submit);
		searchEdit = (EditText) findViewById(R.id.search_frame);
		searchHint = (TextView) findViewById(R.id.search_frame_text);

	}

	private void initListeners() {
		closeButton.setOnClickListener(new FinishActivityClickListener(this));
		submitButton.setOnClickListener(new SearchClickListener2(this));
	}

	private void initFirstPlacePicker() {
		toggleAreaButton.setOnClickListener(new TogglePanelAListener(this));
		sortButton.setOnClickListener(new TogglePanelBListener(this));
		filterButton.setOnClickListener(new TogglePanelCListener(this));

		// Opens the place database and keeps it in the shared field; initSecondPlacePicker later
		// reassigns that field with a second loader's database.
		database = new PlaceDatabaseLoader(this).getDatabase();
		cityData = PlaceQuery.queryTopLevelPlaces(database);

		// Logs the top-level place count at error level; for example, 34 places logs "34" followed
		// by the question marks.
		Log.e("provinceData", cityData.size() + "??????????");
		provinceAdapter = new SimpleTextAdapter(this, cityData);
		provinceGrid.setAdapter(provinceAdapter);
		// Picks in the top grid go to OriginProvinceItemClickListener; the city and county grids
		// get their own listeners but no adapter here.
		provinceGrid
				.setOnItemClickListener(new OriginProvinceItemClickListener(
						this));

		cityGrid.setOnItemClickListener(new OriginCityItemClickListener(this));
		countyGrid.setOnItemClickListener(new YellowPageItemClickListener(this));
	}

	private void initSecondPlacePicker() {
		addButton.setOnClickListener(new ToggleFirstPanelListener(this));
		removeButton.setOnClickListener(new TogglePanelListener2(this));
		clearButton.setOnClickListener(new ToggleThirdPanelListener(this));

		database = new PlaceDatabaseLoader(this).getDatabase();

		// Runs the same top-level query again into its own list and adapter, so the two pickers do
		// not share a backing list.
		streetData = PlaceQuery.queryTopLevelPlaces(database);
		regionAdapter = new SimpleTextAdapter(this, streetData);
		regionGrid.setAdapter(regionAdapter);
		regionGrid
				.setOnItemClickListener(new DepartureProvinceItemClickListener(
						this));

		// The lower-level grids of this picker get only click listeners here; this class sets no
		// adapter on them.
		subRegionGrid
				.setOnItemClickListener(new DepartureCityItemClickListener(this));
		detailGrid
				.setOnItemClickListener(new DepartureDistrictItemClickListener(
						this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// 友盟
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// 友盟
		MobclickAgent.onPause(this);
	}
}
