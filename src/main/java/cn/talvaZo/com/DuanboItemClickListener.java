package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.OrderDetail2;

/**
 * 附近短驳车列表:点一行打开该短驳车的详情,与地图气泡的【详情】相同,只传 usernum 和 phone。
 */
class DuanboItemClickListener implements AdapterView.OnItemClickListener {
	final NearByDuanboActivity activity;

	DuanboItemClickListener(NearByDuanboActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// getItemAtPosition accounts for the list header; header and footer rows give null.
		Object item = parent.getItemAtPosition(position);
		if (item == null) return;
		Intent intent = new Intent(activity, DuanboXiangxiActivity.class);
		intent.putExtra("usernum", activity.userNum);
		intent.putExtra("phone", ((OrderDetail2) item).getPhone());
		activity.startActivity(intent);
	}
}
