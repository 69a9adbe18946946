/*
 * Opens MyOrderDetailActivity for a tapped order row, passing the user number as "usernum" and the
 * row's id as "id".
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.DetailInfo;

class OrderItemClickListener implements AdapterView.OnItemClickListener {
	final MyOrderActivity activity;
	
	// Linked to activity
	OrderItemClickListener(MyOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter must hold DetailInfo items, because the tapped row is cast to that type
		// without a check.
		DetailInfo item = (DetailInfo)parent.getItemAtPosition(position);
    	Intent intent = new Intent();
    	intent.setClass(activity, MyOrderDetailActivity.class);
    	intent.putExtra("usernum", activity.userNum);
    	intent.putExtra("id", item.getId());
    	activity.startActivity(intent);
	}
}
