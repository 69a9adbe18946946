/*
 * Handles taps on call log rows. The tapped TruckRecord's phone is stored in activity.title, and
 * its id and source type are passed as strings to a GoodsStateCheckTask. That task opens the
 * matching detail screen only if the entry still exists.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.TruckRecord;

/**
 * 此监听器使【通话记录】中的列表项接受点击事件
 * 当用户点击其中一个时，可以打开对应的详情界面
 */
class CallLogItemClickListener implements AdapterView.OnItemClickListener{
	CallLogActivity activity;
	
	CallLogItemClickListener(CallLogActivity activity){
		this.activity = activity;
	}
	
	// 对listView的列表项点击监听器
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 获取用户点击的列表项
		TruckRecord truckRecord = (TruckRecord) parent
				.getItemAtPosition(position);
		if (truckRecord != null) {

			// 获取用户点击的列表项的联系号码
			activity.title = truckRecord.getWasPhone();

			int goodsId = truckRecord.getId();
			int goodsType = truckRecord.getSourceTypeId();
			// 检查该信息是否仍存在
			// 存在（即没有被删除），则打开详情界面，否则弹出提示
			activity.otherTask = new GoodsStateCheckTask(
					activity).execute(String.valueOf(goodsId),
					String.valueOf(goodsType));
		}
	}
}
