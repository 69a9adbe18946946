/*
 * Handles a tap in the city grid. It shows the city name on the city button, closes the city and
 * district grids, resets the district button to its placeholder and stores the city label as
 * selectedCode. It then fills the district grid with the places found under that label in the
 * place database.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;
import cn.obritor.com.ListItem;
import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

/**
 * 此为城市监听器，点击城市会触发一系列的变化
 */
class CityItemClickListener2 implements AdapterView.OnItemClickListener {

	final ZhangHaoXinXiXiuGaiActivity activity;

	CityItemClickListener2(ZhangHaoXinXiXiuGaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView adapter, View listItemView,
			int position, long id) {
		// 获取被点击城市的数据对象
		ListItem cityItem = (ListItem) activity.cityList.get(position);
		// Setting the text first lets the next check compare against the placeholder "城市". Only an
		// item whose value equals that text skips the closing and reset steps.
		activity.cityButton.setText(cityItem.getValue());
		
		// 如果城市按钮的值不是城市的话，就执行后续操作
		if (activity.cityButton.getText().equals("城市") == false) {
			activity.cityGrid.setVisibility(View.GONE);
			activity.cityButton.setBackgroundResource(R.drawable.up);
			activity.districtGrid.setVisibility(View.GONE);
			activity.districtButton.setBackgroundResource(R.drawable.down);
			activity.districtButton.setText("区县");
		}
		// 定义选中的标签代码
		activity.selectedCode = cityItem.getLabel();
		// 加载数据库信息
		activity.database = new PlaceDatabaseLoader(activity)
				.getDatabase();
		// 如果区县的数据内容不为0，就先清空
		if (activity.districtList != null
				&& activity.districtList.size() > 0) {
			// The old list object is emptied before the field is pointed at the new result of
			// queryChildPlacesAlt.
			activity.districtList.clear();
		}
		// 请求该城市下的区县数据
		activity.districtList = PlaceQuery.queryChildPlacesAlt(cityItem
				.getLabel(), activity.database);
		// 创建一个区县适配器
		activity.districtAdapter = new PlaceAdapter(activity,
				activity.districtList);
		// 将适配器设置给区县网格视图，显示区县列表
		activity.districtGrid.setAdapter(activity.districtAdapter);
	}
}
