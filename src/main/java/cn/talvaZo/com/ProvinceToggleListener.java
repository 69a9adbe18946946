/*
 * Handles clicks on the city button of the account screen. While the province button still shows
 * "省份", it shows a dialog whose OK opens the province grid through ProvinceDialogListener.
 * Otherwise it toggles the city grid, closing the province and district grids when it opens.
 * Because isShown decides the toggle, a grid inside a hidden parent counts as closed.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 此类为点击城市按钮执行地址触发框的事件监听器
 */
class ProvinceToggleListener implements OnClickListener {

	/**
	 * ProvinceDialogListener reads this through its parent field.
	 */
	final ZhangHaoXinXiXiuGaiActivity activity;

	ProvinceToggleListener(ZhangHaoXinXiXiuGaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// 如果省份按钮文字信息是"省份"文字信息，就弹窗提示
		if (activity.provinceButton.getText().equals("省份")) {
			Builder dialog = new AlertDialog.Builder(activity)
					.setMessage("您还没有选择省份")
					.setPositiveButton("确定", new ProvinceDialogListener(this));
			dialog.create().show();
			// 如果城市列表不可见，就将其显示，否则将其隐藏
		} else if (activity.cityGrid.isShown() == false) {
			// 将城市列表设置为可见状态
			activity.cityGrid.setVisibility(View.VISIBLE);
			// 将城市区域的三角形图标设置为指向上面箭头的图标
			activity.cityButton.setBackgroundResource(R.drawable.up);
			// 将省份区域列表设置为隐藏状态
			activity.provinceGrid.setVisibility(View.GONE);
			// 将省份区域的三角形图标设置为指向下面箭头的图标
			activity.provinceButton.setBackgroundResource(R.drawable.down);
			// 将区县区域列表设置为隐藏状态
			activity.districtGrid.setVisibility(View.GONE);
			// 将区县区域的三角形图标设置为指向下面箭头的图标
			activity.districtButton.setBackgroundResource(R.drawable.down);
		} else {
			// 将城市区域设置为隐藏状态
			activity.cityGrid.setVisibility(View.GONE);
			// 将城市边上的三角形图标设置为指向下面箭头的图标
			activity.cityButton.setBackgroundResource(R.drawable.down);
		}
	}
}
