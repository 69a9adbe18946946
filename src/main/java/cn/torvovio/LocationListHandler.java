/*
 * Applies LocationFetchThread results to the fragment on the main thread. A non-negative what is
 * the number of entries received: modes 1 (resume) and 2 (pull refresh) replace the list, and mode
 * 3 (load more) appends to it. The count then sets the footer text and the list tag, and -1 marks
 * a failed fetch.
 */
package cn.torvovio;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;
import cn.talvaZo.com.R;

import java.util.Date;
import java.util.List;

class LocationListHandler extends Handler {
	final LocationListFragment fragment;
	
	LocationListHandler(LocationListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (fragment.destroyed) {
			return;
		}
		
		if (AppUtils.showSystemAlert(fragment.getActivity())) {
			return;
		}
		int messageCount=msg.what;
		if(msg.what>=0){
			//新添加数字条数
			List<cn.obritor.com.TruckInfo> item=(List<cn.obritor.com.TruckInfo>)msg.obj;
			switch (msg.arg1) {
			case 1:
				// page holds the count of entries received, not a page number; the load-more
				// listeners read the page to request from preferences.
				fragment.page=msg.what;
				fragment.friends.clear();
				fragment.friends.addAll(item);
				break;
			case 2:
				fragment.page=msg.what;
				fragment.friends.clear();
				fragment.friends.addAll(item);
				break;
				
			case 3:
				// For load more, page accumulates the counts, e.g. 10 then 7 gives 17.
				fragment.page=fragment.page+msg.what;
				fragment.friends.addAll(item);			
				break;
			}
			
			// Fewer than 10 entries marks the end (tag 3). Exactly 10 re-enables loading (tag 1)
			// unless the stored page value is 0.
			if(msg.what<10){
				fragment.listView.setTag(3);
				fragment.adapter.notifyDataSetChanged();
				fragment.footerText.setText(R.string.no_more);
			}else if(msg.what==10){
				fragment.listView.setTag(1);
				fragment.adapter.notifyDataSetChanged();
				PrefsHelper spf=new PrefsHelper(fragment.getActivity());
				int flag=Integer.parseInt(spf.getString2("DingWeiLieBiaoPage", "page", "1"));
				int pg=flag;
				if(pg==0){
					fragment.listView.setTag(3);
					fragment.footerText.setText(R.string.no_more);
				}else{
					fragment.footerText.setText(R.string.allow_loading);
				}
			}
			

			// An empty list fades out the list and fades in the alert text view.
			if(fragment.friends.size()==0){
				AppUtils.fadeOut(fragment.listView);
				AppUtils.fadeIn(fragment.contentView);
			}
		}else if(msg.what==-1){
			fragment.listView.setTag(1);
			fragment.footerText.setText(R.string.allow_error);
			Toast.makeText(fragment.getActivity(), "加载数据出错了，请下拉刷新", Toast.LENGTH_LONG).show();
		}
		
		fragment.progressBar.setVisibility(View.GONE);
		if (msg.arg1==2) {
			// 下拉刷新
			fragment.listView.setLastUpdated(fragment.getString(R.string.time_last_updated) + new Date().toLocaleString());
			fragment.listView.setSelection(0);
		}

	}

}
