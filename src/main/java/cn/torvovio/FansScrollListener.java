/*
 * Loads the next page of fans when a scroll settles with the footer as the last visible row. Every
 * scroll event is also forwarded to the pull-to-refresh list so it can keep tracking its header.
 */
package cn.torvovio;

import cn.talvaZo.com.R;

import android.view.View;
import android.widget.AbsListView;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.TagUtils;

class FansScrollListener implements AbsListView.OnScrollListener {

	final FansListFragment fragment;
	
	FansScrollListener(FansListFragment f) {
		fragment = f;
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		fragment.listView.onScrollStateChanged(view, scrollState);
		
		// There is nothing to page through until the first load has filled the list.
		if(fragment.items == null || fragment.items.size()==0) return;
		
		boolean atFooter=false;
		try {
			if(view.getPositionForView(fragment.footerView)==view.getLastVisiblePosition()) {
				atFooter = true;
			}
		} catch(Exception _ex) {
		}
		
		// If finding the footer throws, the list counts as not at the footer; tag 1 means another
		// page may exist.
		int state = TagUtils.toInt(fragment.listView.getTag());
		
		// Setting the tag to 2 blocks repeat loads until FansHandler sets it back to 1 or 3.
		if(atFooter && state == 1) {

			//加载
			fragment.listView.setTag(Integer.valueOf(2));
			fragment.footerText.setText(R.string.load_more);
			fragment.footerProgress.setVisibility(View.VISIBLE);
			
			int page = Integer.parseInt((new PrefsHelper(fragment.getActivity())).getString2("FansList", "page", "1"));
			
			fragment.loadFans(page, fragment.handler, 3);
		}

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		fragment.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

}
