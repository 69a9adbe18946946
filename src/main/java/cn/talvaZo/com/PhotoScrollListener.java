/*
 * Drives scroll-to-load for the photo list. When scrolling changes state, the footer row is the
 * last visible row and the list tag is 1, it sets the tag to 2, shows the loading footer, and
 * requests the page stored under PhotoPage with request kind 3. Both scroll events are also
 * forwarded to the list view itself.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AbsListView;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.TagUtils;

class PhotoScrollListener implements AbsListView.OnScrollListener{
	final XiangJiActivity activity;

	PhotoScrollListener(XiangJiActivity act){
		activity=act;
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.listView.onScrollStateChanged(view, scrollState);
		if(activity.items.size()==0||activity.items==null)//如果是空的，不作任何反应，以防出现bug。
			return;
		boolean loadMore=false;
		try {
			// Any exception here leaves loadMore false, so no load starts.
			loadMore=view.getPositionForView(activity.footerView)==view.getLastVisiblePosition();
		} catch (Exception e) {
		}
		int footerState=TagUtils.toInt(activity.listView.getTag());
		if(loadMore&&footerState==1){
			// Setting tag 2 before the request stops later scroll events from starting a second
			// load until PhotoListHandler changes the tag again.
			activity.listView.setTag(2);
			activity.footerText.setText(R.string.footer_onload);
			activity.footerProgress.setVisibility(View.VISIBLE);
			//继续从服务器加载数据
			PrefsHelper ph=new PrefsHelper(activity);
			int page=Integer.parseInt(ph.getString2("PhotoPage", "page", "1"));
			activity.requestData(page,activity.handler,3);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}
}
