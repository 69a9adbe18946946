/*
 * Opens the truck detail screen for a tapped list row. It passes the truck's id, the user's number
 * under the key "imei", and the truck object itself.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.CheYuanTruck;

class TruckItemClickListener3 implements AdapterView.OnItemClickListener {

	private final NearByTruckActivity truckListActivity;

	// 构造函数
	TruckItemClickListener3(NearByTruckActivity activity) {
		this.truckListActivity = activity;
	}

	// 重写监听事件项
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// 获取点击数据
		final Object itemAtPosition = parent.getItemAtPosition(position);
		// getItemAtPosition goes through the adapter, so a row for which it returns null is
		// ignored instead of being cast.
		if (itemAtPosition != null) {
			CheYuanTruck truck = (CheYuanTruck) itemAtPosition;

			// 创建Intent
			Intent targetIntent = new Intent(truckListActivity,
					CheyuanxiangxiActivity.class);
			// 添加数据
			targetIntent.putExtra("id", truck.getId());
			targetIntent.putExtra("imei", truckListActivity.userNum);
			// This putExtra overload requires CheYuanTruck to be Serializable or Parcelable.
			targetIntent.putExtra("truck", truck);
			// 打开CheyuanxiangxiActivity标签页
			truckListActivity.startActivity(targetIntent);
			// The transition is applied only from API level 5 upward, parsed from the string
			// VERSION.SDK.
			if (Integer.valueOf(android.os.Build.VERSION.SDK) >= 5) {
				truckListActivity.overridePendingTransition(
						R.anim.activity_new, R.anim.activity_old);
			}
		}
	}

}
