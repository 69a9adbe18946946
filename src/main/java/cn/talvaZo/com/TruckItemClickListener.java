/*
 * Opens the detail screen for a tapped truck entry, passing its id and the user number.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.CheYuanTruck;

class TruckItemClickListener implements AdapterView.OnItemClickListener{
	private final WoDeCheYuanActivity activity;
    TruckItemClickListener(WoDeCheYuanActivity activity)
    {
        this.activity = activity;
    }
	public void onItemClick(AdapterView<?> av, View arg1, int pos, long id) {
		// Position 0 and the footer hold no data, so list positions are shifted by one: position 3
		// reads dataList index 2.
		if( pos == 0 || arg1==activity.footerView)
			return;
		CheYuanTruck truck = (CheYuanTruck) activity.dataList.get(pos-1);
		if(truck!=null)
		{
			Intent intent = new Intent(activity,WoDeCheYuanXinXiXiangQingActivity.class);
			//要显示哪条车源，传递ID
			intent.putExtra("id", truck.getId());
			intent.putExtra("usernum", activity.userNum);
			activity.startActivity(intent);
			// The zoom transition is applied only on API level 5 and up.
			if( Integer.valueOf(Build.VERSION.SDK) >= 5 ){
				activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
			}
		}	
		
	}

}
