package cn.talvaZo.com;

import android.view.View;
import android.widget.AbsListView;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.TagUtils;

class TruckListScrollListener implements AbsListView.OnScrollListener{
	private final WoDeCheYuanActivity a;
    TruckListScrollListener(WoDeCheYuanActivity activity)
    {
        a = activity;
    }
	public void onScrollStateChanged(AbsListView view, int scrollState){
		// Forwarded first so the list view's own scroll handling still runs.
		a.listView.onScrollStateChanged(view, scrollState);
		// Nothing to page when the list is empty.
		if(a.dataList.size()==0||a.dataList == null)
			return;
		boolean isLastRow = false;
		try{
			if(view.getPositionForView(a.footerView) == view.getLastVisiblePosition()){
				isLastRow = true;
			}
		}catch(Exception e){
		}
		TagUtils tagUtils = new TagUtils();
		int state = tagUtils.getTagValue(a.listView.getTag());
		// Tag 1 means more rows can load. Setting 2 blocks repeat loads while the tag stays 2.
		if(isLastRow && state==1){
				a.listView.setTag(2);
				a.footerText.setText(R.string.list_state_loading);
				a.footerProgress.setVisibility(View.VISIBLE);
				PrefsHelper prefs=new PrefsHelper(a);
				// The page number comes from prefs and defaults to "1".
				int page=Integer.parseInt(prefs.getString2("WoDeCheYuanPage", "page", "1"));
				a.loadData(page,a.refreshHandler,3);
		}	
	}
	public void onScroll(AbsListView view, int arg1, int arg2, int arg3) {
		a.listView.onScroll(view, arg1, arg2, arg3);
	}

}
