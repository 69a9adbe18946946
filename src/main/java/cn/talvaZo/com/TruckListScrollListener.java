/*
 * Loads the next page of trucks when scrolling stops with the footer as the last visible row. Each
 * scroll event is first passed to the list view's own handler.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AbsListView;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.TagUtils;

class TruckListScrollListener implements AbsListView.OnScrollListener{
	private final WoDeCheYuanActivity activity;
    TruckListScrollListener(WoDeCheYuanActivity activity)
    {
        this.activity = activity;
    }
	public void onScrollStateChanged(AbsListView view, int scrollState){
		activity.listView.onScrollStateChanged(view, scrollState);
		if(activity.dataList.size()==0||activity.dataList == null)
			return;
		boolean isLastRow = false;
		try{
			// Any exception here leaves isLastRow false, so no load starts.
			if(view.getPositionForView(activity.footerView) == view.getLastVisiblePosition()){
				isLastRow = true;
			}
		}catch(Exception e){
		}
		TagUtils tagUtils = new TagUtils();
		int state = tagUtils.getTagValue(activity.listView.getTag());
		// Tag 1 allows a load; setting it to 2 first keeps later scroll stops from starting a
		// second load while the tag stays 2.
		if(isLastRow && state==1){
				activity.listView.setTag(2);
				activity.footerText.setText(R.string.list_state_loading);
				activity.footerProgress.setVisibility(View.VISIBLE);
				PrefsHelper prefs=new PrefsHelper(activity);
				int page=Integer.parseInt(prefs.getString2("WoDeCheYuanPage", "page", "1"));
				activity.loadData(page,activity.refreshHandler,3);
		}	
	}
	public void onScroll(AbsListView view, int arg1, int arg2, int arg3) {
		activity.listView.onScroll(view, arg1, arg2, arg3);
	}

}
