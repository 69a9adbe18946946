/*
 * Forwards scroll events to the pull-to-refresh list and pages through cargo results. When the
 * footer row becomes the last visible item while the list tag is 1, it sets the tag to 2, shows
 * the loading footer, and loads the stored page in append mode 3. The tag stays at 2 until a
 * result handler resets it, which blocks duplicate requests while one is running.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AbsListView;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.TagUtils;

/**
 * 用于监听列表滚动的到底部，然后实现翻页浏览
 *
 */
class ListScrollListener implements AbsListView.OnScrollListener {

	final HuoyuanxinxiActivity activity;
	
	/*
	 * 构造函数，传入 Activity
	 */
	ListScrollListener(HuoyuanxinxiActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
		// 实现下拉刷新的滚动事件
		activity.listView.onScrollStateChanged(view, scrollState);
		
		// 如果信息列表为空，则无须进行翻页等逻辑
		if (activity.infoList.size() == 0 || activity.infoList == null)
			return;
		
		// 当前的Tag 状态，有：1 可继续加载, 2 加载中, 3 已到末尾
		// 以及当前ListView最后一个可见项是否是翻页单元
		boolean isLast = false;
		try{
			// Any exception from the position lookup leaves isLast false, so no page load starts.
			isLast = view.getPositionForView(activity.footerView) == view.getLastVisiblePosition();
		}catch(Exception e){}
		// Tag values: 1 means more pages can load, 2 means loading, 3 means the end has been
		// reached.
		int tagState = TagUtils.getTagValue(activity.listView.getTag());
		
		// 如果翻页单元可见并且可以继续加载，那么开始加载下一页信息
		if (isLast && tagState == 1) {
			
			// 装载进度条，并且修改当前Tag 状态
			activity.listView.setTag(2);
			activity.footerText.setText(R.string.text_list_loading);				
			activity.footerProgress.setVisibility(View.VISIBLE);
			
			// 获取当前用户的下一页，完成相关加载逻辑
			PrefsHelper userHelper = new PrefsHelper(activity);
			String prefName = "HuoYuanPage";
			String keyName = "page";
			// The page number is read from the "HuoYuanPage" preference and defaults to "1" when
			// unset; the value must be numeric for parseInt.
			String keyPage = userHelper.getString2(prefName, keyName, "1");
			int page = Integer.parseInt(keyPage);
			activity.startLoading(page, activity.pageHandler, 3);
			
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// 实现下拉刷新的滚动事件
		activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

}
