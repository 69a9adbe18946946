package cn.talvaZo.com;

import android.view.View;
import android.widget.AbsListView;

import cn.dorvoza.com.TagUtils;
import cn.dorvoza.com.PrefsHelper;

// Listener that watches list scrolling and loads the next page when the footer becomes the last visible item
class MyFriendsLocationScrollListener implements AbsListView.OnScrollListener {
	final MyFriendsLocationActivity activity;
	
	MyFriendsLocationScrollListener(MyFriendsLocationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
    	activity.listView.onScrollStateChanged(view, scrollState);
    	if(activity.friends == null || activity.friends.size() == 0)
    		return;
    	
    	boolean atBottom = false;
    	try { atBottom = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition(); }
    	catch(Exception e) {}
    	
    	// The list state is kept in its tag: 1 = more can be loaded, 2 = loading, 3 = no more data
    	int state = TagUtils.toInt(activity.listView.getTag());
        if(atBottom && state == 1) {
        	activity.listView.setTag(2);
        	activity.footerText.setText(R.string.refresh_loading);
        	activity.footerProgress.setVisibility(View.VISIBLE);
        	
        	PrefsHelper sp = new PrefsHelper(activity);
        	int oldpage = Integer.parseInt(sp.getString2("MyFriendsLocation", "page2", "1"));
        	activity.loadLocations(oldpage, activity.refreshHandler, 3);
        }
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}
}
