/*
 * Lets the user pick a city from a local place database, starting with a popular-cities list and
 * replacing it with search results as the text changes. Both queries fill the same cityItems list
 * of maps keyed by name, city_id and deep, which the SimpleAdapter shows through the name key.
 * Rows whose code is not a positive number are skipped, and a placeholder row with code -1000
 * stands for no match. Tapping a row with a positive code returns cityId and deep to the caller
 * with RESULT_OK and closes the screen.
 */
package cn.talvaZo.com;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import cn.quarivel.db.PlaceDatabaseLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchCityActivity extends Activity implements TextWatcher,
		AdapterView.OnItemClickListener {
	private EditText searchEdit;
	private ListView cityListView;
	private SimpleAdapter cityAdapter;
	/**
	 * Backing list for cityAdapter; it is changed in place, then notifyDataSetChanged is called.
	 */
	private List cityItems = new ArrayList();
	private final String nameKey = "name", cityIdKey = "city_id";
	private SQLiteDatabase database;
	/**
	 * Reassigned by each query and closed there when that query returned rows.
	 */
	private Cursor cursor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_open_city_manager);
		initViews();
		cityListView.setOnItemClickListener(this);
		searchEdit.addTextChangedListener(this);
		findViewById(R.id.back_button).setOnClickListener(
				new CloseSearchCityListener(this));
	}

	void initViews() {
		searchEdit = (EditText) findViewById(R.id.search_edit);
		cityListView = (ListView) findViewById(R.id.city_manage_container);

		String[] from = { nameKey };
		int[] to = { R.id.name };
		cityAdapter = new SimpleAdapter(SearchCityActivity.this, cityItems,
				R.layout.item_country, from, to);

		cityListView.setAdapter(cityAdapter);
		// Fills cityItems synchronously, before the first notifyDataSetChanged.
		loadPopularCities();
		cityAdapter.notifyDataSetChanged();
	}

	public void loadPopularCities() {
		PlaceDatabaseLoader loader = new PlaceDatabaseLoader(
				SearchCityActivity.this);
		database = loader.getDatabase();

		cursor = database.rawQuery("select name, Deep, code from place_popular",
				null);

		// The cursor is closed only inside this branch, when at least one row came back.
		if (cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				Map map = new HashMap();

				String name = cursor.getString(cursor.getColumnIndex("name"));
				String deep = cursor.getString(cursor.getColumnIndex("Deep"));
				String code = cursor.getString(cursor.getColumnIndex("code"));

				map.put(nameKey, name);
				map.put(cityIdKey, code);
				map.put("deep", deep);
				// parseInt throws NumberFormatException on a non-numeric code; rows with code 0 or
				// below are left out of the list.
				if (Integer.parseInt(code) > 0) {
					cityItems.add(map);
				}
				cursor.moveToNext();
			}
			cursor.close();
		}

		database.close();
	}

	public boolean searchCities(String key) {

		// Escapes each % as \% for the ESCAPE clause and appends % for a prefix match, so typing
		// 5% becomes the pattern 5\%%.
		key = key.replaceAll("%", "\\\\%") + "%";
		PlaceDatabaseLoader loader = new PlaceDatabaseLoader(this);
		database = loader.getDatabase();
		// Matches the prefix against Name, pinyin and jp; UNION drops duplicate rows, and results
		// are ordered by Deep, then pinyin.
		String sql = "select * from(  SELECT * FROM place WHERE Name like ? ESCAPE '\\'   union  SELECT * FROM place WHERE pinyin like ? ESCAPE '\\'   union  SELECT * FROM place WHERE jp like ? ESCAPE '\\' )  order by Deep,pinyin;";
		cursor = database.rawQuery(sql, new String[] { key, key, key });
		boolean result = false;

		if (cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				Map map = new HashMap();

				// The display name comes from Name2 and the id from Id, unlike the popular query's
				// name and code columns.
				String name = cursor.getString(cursor.getColumnIndex("Name2"));
				String deep = cursor.getString(cursor.getColumnIndex("Deep"));
				String code = cursor.getString(cursor.getColumnIndex("Id"));

				map.put(nameKey, name);
				map.put(cityIdKey, code);
				map.put("deep", deep);
				if (Integer.parseInt(code) > 0) {
					cityItems.add(map);
				}
				cursor.moveToNext();
			}
			cursor.close();
			// True whenever the query returned a row, even if the code filter then kept none of
			// them.
			result = true;
		}
		database.close();
		return result;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Object object = parent.getItemAtPosition(position);
		if (object != null && object instanceof HashMap) {
			HashMap hashMap = (HashMap) object;
			// This variable holds the city id string, which is sent as the cityId extra.
			String name = (String) hashMap.get(cityIdKey);
			int deep = Integer.parseInt((String) hashMap.get("deep"));
			Intent data = new Intent();
			data.putExtra("cityId", name);
			data.putExtra("deep", deep);
			// The placeholder row's -1000 fails this test, so tapping it neither sets a result nor
			// closes the screen.
			if (Integer.parseInt(name) > 0) {
				setResult(RESULT_OK, data);
				finish();
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String key = searchEdit.getText().toString().trim();
		// An empty or blank query leaves the current list untouched, so clearing the field does
		// not bring back the popular cities.
		if (!TextUtils.isEmpty(key)) {
			// Results replace the list rather than being appended to it.
			cityItems.clear();
			boolean result = searchCities(key);
			if (!result) {
				Map map = new HashMap();
				map.put(nameKey, "没有找到你想查询的城市");
				map.put(cityIdKey, "-1000");
				map.put("deep", "0");
				cityItems.add(map);
			}
			cityAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
