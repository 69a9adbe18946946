/*
 * Handles a tap in the province grid. It writes the province name on its button, closes all three
 * grids and resets the city and district buttons to their placeholders. It then stores the
 * province label as selectedCode and loads the cities under that label into cityList and the city
 * grid.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import cn.obritor.com.ListItem;
import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

/**
 * 此类为某个省份按钮的点击事件监听器，用于填充某个地区的数据
 */
class ProvinceItemClickListener implements AdapterView.OnItemClickListener {

	final ZhangHaoXinXiXiuGaiActivity activity;

	ProvinceItemClickListener(ZhangHaoXinXiXiuGaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView adapter, View listItemView,
			int position, long id) {
		// 提取被点击省份的数据信息
		ListItem provinceItem = (ListItem) activity.provinceList.get(position);
		activity.provinceButton.setText(provinceItem.getValue());
	
		// 如果省份按钮的名称不是省份，那么就触发对其他按钮的调整
		// 否则忽略
		if (activity.provinceButton.getText().equals("省份") == false) {
			activity.provinceGrid.setVisibility(View.GONE);
			activity.cityButton.setBackgroundResource(R.drawable.up);
			activity.cityGrid.setVisibility(View.GONE);
			activity.cityButton.setBackgroundResource(R.drawable.down);
			activity.districtGrid.setVisibility(View.GONE);
			activity.districtButton.setBackgroundResource(R.drawable.down);
			activity.cityButton.setText("城市");
			activity.districtButton.setText("区县");
		}
		// 把当前编码提供给选中框编码
		activity.selectedCode = provinceItem.getLabel();
		// 加载数据库
		activity.database = new PlaceDatabaseLoader(activity)
				.getDatabase();
		// 如果城市列表的数据长度不为0，就先清空
		if (activity.cityList != null && activity.cityList.size() > 0) {
			// The old list object is emptied before the field is replaced by the result of
			// queryChildPlaces.
			activity.cityList.clear();
		}
		// 请求城市
		activity.cityList = PlaceQuery.queryChildPlaces(provinceItem
				.getLabel(), activity.database);
		// 定义点击后city数据长度
		Log.e("点击后citydata", activity.cityList.size() + "");
		// 设置城市列表adapter为适配器
		activity.cityAdapter = new PlaceAdapter(activity,
				activity.cityList);
		// 显示城市的GridView
		activity.cityGrid.setAdapter(activity.cityAdapter);
		Log.e("城市数量", activity.cityList.size() + "//////////");
	}
}
