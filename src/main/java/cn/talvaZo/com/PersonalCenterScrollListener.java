/*
 * Loads more items into PersonalCenterActivity's list when scrolling stops with the footer view as
 * the last visible row. The list's tag guards against overlapping loads, since only an idle tag
 * starts UserImageTask, and that task sets the tag again when a page arrives.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AbsListView;

import cn.dorvoza.com.TagUtils;

class PersonalCenterScrollListener implements android.widget.AbsListView.OnScrollListener {
    final PersonalCenterActivity activity;

    PersonalCenterScrollListener(PersonalCenterActivity personalcenteractivity) {
        activity = personalcenteractivity;
    }

    @Override
    public void onScroll(AbsListView abslistview, int i, int j, int k) {
    }

    // List tag: 1 = idle, 2 = loading, 3 = everything loaded
    @Override
    public void onScrollStateChanged(AbsListView abslistview, int i) {
        // With no items yet there is nothing to page from, so scroll changes are ignored.
        if (activity.itemList == null || activity.itemList.size() == 0)
			return;
		boolean loadMore = false;
		try {
			// Any exception here leaves loadMore false, so no page is requested.
			loadMore = abslistview.getPositionForView(activity.footerView) == abslistview
					.getLastVisiblePosition();
		} catch (Exception e) {
		}
		int state = TagUtils.getTagState(activity.listView.getTag());
		if (loadMore && state == 1) {
			activity.listView.setTag(2);
			activity.footerText.setText(R.string.tag_loading);
			activity.footerProgress.setVisibility(View.VISIBLE);
			// Requests the page named by pageNum and keeps the running task in refreshTask.
			activity.refreshTask = new UserImageTask(activity)
					.execute(new String[]{activity.pageNum});
		}
    }
}
