/*
 * Handles clicks on the district button of the account screen, with the button texts deciding the
 * case. A chosen province with the city still at "城市" raises a "no city" dialog answered by
 * CityDialogListener. Both placeholders raise a "no province" dialog answered by
 * CityProvinceDialogListener. Any other state toggles the district grid, closing the other two
 * grids when it opens. Example: province still "省份" but city not "城市" matches neither dialog, so
 * the grid toggles.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 此类为区县按钮的点击事件监听器
 */
class CityToggleListener implements OnClickListener {

	/**
	 * The dialog listeners read this through their parent field, so it must stay visible within
	 * the package.
	 */
	final ZhangHaoXinXiXiuGaiActivity activity;

	CityToggleListener(ZhangHaoXinXiXiuGaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// 如果已选择省份而城市按钮的值仍为"城市"，就提醒用户选择城市
		if (activity.provinceButton.getText().equals("省份") == false
				&& activity.cityButton.getText().equals("城市")) {
			// 弹窗警告，提醒用户选择城市
			Builder dialog = new AlertDialog.Builder(activity)
					.setMessage("您还没有选择城市")
					.setPositiveButton("确定", new CityDialogListener(this));
			dialog.create().show();
			// 如果省份按钮的值为"省份"，同时城市按钮的值为“城市”，那么
			// 就提醒用户选择省份
		} else if (activity.provinceButton.getText().equals("省份")
				&& activity.cityButton.getText().equals("城市")) {
			// 弹窗警告，提醒用户选择省份
			Builder dialog = new AlertDialog.Builder(activity)
					.setMessage("您还没有选择省份")
					.setPositiveButton("确定",
							new CityProvinceDialogListener(this));
			dialog.create().show();
			// 否则如果区县列表不可见，就将其显示
		} else if (activity.districtGrid.isShown() == false) {
			// 将地域列表设置为显示状态
			activity.districtGrid.setVisibility(View.VISIBLE);
			// 设置地域三角形图标为指向上面方向的红色图标
			activity.districtButton.setBackgroundResource(R.drawable.up);
			// 设置省份列表为隐藏状态
			activity.provinceGrid.setVisibility(View.GONE);
			// 设置省份三角形图标为指向下面方向的红色图标
			activity.provinceButton.setBackgroundResource(R.drawable.down);
			// 设置城市列表为隐藏状态
			activity.cityGrid.setVisibility(View.GONE);
			// 设置城市三角形图标为指向下面方向的红色图标
			activity.cityButton.setBackgroundResource(R.drawable.down);
		} else {
			// 将地域列表设置为隐藏状态
			activity.districtGrid.setVisibility(View.GONE);
			// 设置地域三角形图标为指向下面方向的红色图标
			activity.districtButton.setBackgroundResource(R.drawable.down);
		}
	}

}
