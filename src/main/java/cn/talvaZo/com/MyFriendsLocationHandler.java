package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Date;

import cn.obritor.com.UserLocation;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;

// AKA refreshHandler: receives the results of loadLocations() and updates the list
class MyFriendsLocationHandler extends Handler {
	final MyFriendsLocationActivity activity;
	
	MyFriendsLocationHandler(MyFriendsLocationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg){
		if(activity.destroyed || AppUtils.showSystemAlert(activity))
			return;
		
		int page = msg.what;
		if(msg.what >= 0) {
			ArrayList<UserLocation> new_friends = (ArrayList<UserLocation>)msg.obj;
			// arg1 is the action code: 1 = first page, 2 = refresh, 3 = next page
			switch(msg.arg1) {
				case 1:
				case 2:
					activity.page = msg.what;
					// Replace all data with the new data set
					activity.friends.clear();
					activity.friends.addAll(new_friends);
					break;
				
				case 3:
					activity.page += msg.what;
					// Drop the last entry before appending the next page
					activity.friends.remove(activity.friends.size()-1);
					activity.friends.addAll(new_friends);
					break;
			}
			
			// A page holds 10 entries; fewer means the end of the list was reached
			if(msg.what < 10) {
				activity.listView.setTag(3);
				activity.adapter.notifyDataSetChanged();
				activity.footerText.setText(R.string.refresh_done);
			} else if(msg.what == 10) {
				activity.listView.setTag(1);
				activity.adapter.notifyDataSetChanged();
				
				PrefsHelper sp = new PrefsHelper(activity);
				int pg = Integer.parseInt(sp.getString2("MyFriendsLocation", "page2", "1"));
				// A stored page of 0 means there is nothing more to load
				if(pg == 0) {
					activity.listView.setTag(3);
					activity.footerText.setText(R.string.refresh_done);
				} else {
					activity.footerText.setText(R.string.load_more_prompt);
				}
			}
		} else if(msg.what == -1) {
			// Loading failed, eg. some network error occurred
			activity.listView.setTag(1);
			activity.footerText.setText(R.string.load_failure_prompt);
			Toast.makeText(activity, "加载数据出错了，请下拉刷新", Toast.LENGTH_LONG).show();
		}
		
		activity.footerProgress.setVisibility(View.GONE);
		if(msg.arg1 == 2) {
			activity.listView.onRefreshComplete(activity.getString(R.string.last_refreshed) + new Date().toLocaleString());
			activity.listView.setSelection(0);
		}
	}
}
