/*
 * Opens the detail screen for a tapped cargo row, passing the row's id and the user's number as
 * the "id" and "imei" extras. Taps on the header at position 0 and on the footer are ignored, and
 * data rows are read at position-1.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.CargoInfo3;

/**
 * 列表项目点击事件，先判断变量是否为空，然后打开详细信息页面
 *
 */
class ListItemClickListener implements AdapterView.OnItemClickListener {

	final HuoyuanxinxiActivity activity;
	
	/**
	 * 构造，传入 Activity 引用
	 */
	ListItemClickListener(HuoyuanxinxiActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {
			if (position == 0) return;
			if (view == activity.footerView) return;
			
			final CargoInfo3 item = (CargoInfo3) activity.infoList.get(position-1);
			if (item == null) return;
			
			Intent intent = new Intent(activity, HuoyuanxiangxiActivity.class);
			intent.putExtra("id", item.getId());
			intent.putExtra("imei", activity.userNum);
			activity.startActivity(intent);
			
			// Build.VERSION.SDK holds the API level as a string; the custom transition is only
			// applied from level 5 on, where overridePendingTransition exists.
			if (Integer.valueOf(Build.VERSION.SDK) >= 5)
				activity.overridePendingTransition(R.anim.side_in, R.anim.support_out);
	}

}
