/*
 * Opens or closes the province grid of ZhangHaoXinXiXiuGaiActivity on each click. Opening it also
 * closes the city and district grids and points their arrows down, while closing touches only the
 * province grid and its arrow.
 */
package cn.talvaZo.com;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 此为点击区域选择触发器按钮监听器
 */
class AccountTogglePanelListener implements OnClickListener {

	/**
	 * Activity whose address grids and buttons this listener reads and changes directly, so
	 * renaming those fields there breaks this class.
	 */
	final ZhangHaoXinXiXiuGaiActivity activity;

	AccountTogglePanelListener(ZhangHaoXinXiXiuGaiActivity activity) {
		this.activity = activity;
	}

	/**
	 * isShown is also false when a parent view is hidden, so a province grid inside a hidden
	 * parent counts as closed and gets opened.
	 */
	@Override
	public void onClick(View arg0) {
		// 判断省份列表是否可见，如果不可见就将其显示，否则将其隐藏
		if (activity.provinceGrid.isShown() == false) {
			// 将省份区域列表设置为可见状态
			activity.provinceGrid.setVisibility(View.VISIBLE);
			// 将省份加三角形图片设置为指向上面的形状
			activity.provinceButton.setBackgroundResource(R.drawable.up);
			// 将城市区域列表设置为隐藏状态
			activity.cityGrid.setVisibility(View.GONE);
			// 将城市加三角形图片设置为指向下面的形状
			activity.cityButton.setBackgroundResource(R.drawable.down);
			// 将区县区域列表设置为隐藏状态
			activity.districtGrid.setVisibility(View.GONE);
			// 将区县加三角形图片设置为指向下面的形状
			activity.districtButton.setBackgroundResource(R.drawable.down);
		} else {
			// 将省份区域列表设置为隐藏状态
			activity.provinceGrid.setVisibility(View.GONE);
			// 将省份加三角形图片设置为指向下面的形状
			activity.provinceButton.setBackgroundResource(R.drawable.down);
		}
	}
}
