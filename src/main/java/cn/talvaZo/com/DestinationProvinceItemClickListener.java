/*
 * Handles a pick in the origin province grid of the cargo edit screen. It shows the chosen
 * province, collapses the three origin grids, resets the city and district texts and stores the
 * province id as originId. It then refills originCities in place with that province's cities and
 * gives the city grid a new adapter over the list.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

/**
 * 此监听器用于【编辑货源】中监听用户在起始地点的省份列表中的选择。
 * 用户选择省份后，此监听器会为城市列表填入该省份下属的城市，
 * 以方便用户下一步的城市选择。
 */
class DestinationProvinceItemClickListener implements AdapterView.OnItemClickListener {
	BianJiHuoYuanActivity activity;

	DestinationProvinceItemClickListener(BianJiHuoYuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 使scrollview复位
		activity.scrollView.smoothScrollTo(0, 0);
		// 获取用户选择的省份
		ListItem item = (ListItem) activity.provinces.get(position);
		// 使省份文本框显示用户选择的省份
		activity.originProvinceButton.setText(item.getValue());

		// 如果省份文本框的值不是"省份"
		if (!activity.originProvinceButton.getText().equals("省份")) {
			// 隐藏省份、城市和区县列表
			activity.originProvinceGrid.setVisibility(View.GONE);
			activity.originCityButton.setBackgroundResource(R.drawable.arrow1);
			activity.originCityGrid.setVisibility(View.GONE);
			activity.originCityButton.setBackgroundResource(R.drawable.arrow2);
			activity.originDistrictGrid.setVisibility(View.GONE);
			activity.originDistrictButton.setBackgroundResource(R.drawable.arrow2);
			// 将城市和区县文本框恢复为默认值
			activity.originCityButton.setText("城市");
			// The toggle listeners compare against these default texts. After a new province is
			// chosen, opening the district grid raises the city alert until a city is picked
			// again.
			activity.originDistrictButton.setText("区县");
		}

		// 使路由查询id设置为用户选择的省份id
		activity.originId = item.getLabel();
		// 将用户选择的省份下属的城市填入城市列表中
		if (activity.databaseHandle == null || !activity.databaseHandle.isOpen()) {
			// The handle lives on the activity and is shared by the place listeners. It is
			// reopened only when it is missing or closed.
			activity.databaseHandle = new PlaceDatabaseLoader(activity).getDatabase();
		}

		// 在更新城市集合之前先获取原始的数据集合值
		// 以供测试城市数据集合是否更新成功
		Log.e("点击前citydata", activity.originCities.size() + "");

		// 如果城市集合不为空则将其清空
		if (activity.originCities != null && activity.originCities.size() > 0) {
			// The list is cleared and refilled in place rather than reassigned, so originCities
			// must already be non-null when addAll runs.
			activity.originCities.clear();
		}

		// 填入城市
		activity.originCities.addAll(PlaceQuery.queryNonZeroChildPlaces(
				item.getLabel(), activity.databaseHandle));

		// 测试城市数据集合是否更新成功
		Log.e("点击后citydata", activity.originCities.size() + "");

		activity.originCityAdapter = new PlaceAdapter(activity,
				activity.originCities);
		// 对应城市列表的数据适配器
		activity.originCityGrid.setAdapter(activity.originCityAdapter);
		Log.e("城市数量", activity.originCities.size() + "//////////");
	}

}
