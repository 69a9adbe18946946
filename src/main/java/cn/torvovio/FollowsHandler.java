/*
 * Applies a page-load result on the UI thread. msg.what holds the row count or -1 on error,
 * msg.arg1 the load kind, and msg.obj the list. The handler merges the rows into follows and sets
 * the list tag to 1 (more available) or 3 (all loaded), along with the footer text. It swaps
 * between the list and the empty view. After a pull refresh it also stamps the last-updated label
 * and scrolls to the top.
 */
package cn.torvovio;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.obritor.com.MyCustom;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;
import cn.talvaZo.com.R;

import java.util.ArrayList;
import java.util.Date;

class FollowsHandler extends Handler {
	final FollowsFragment fragment;

	FollowsHandler(FollowsFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		// 若Fragment已死，或者Activity已死，则不进行后续操作
		if (this.fragment.destroyed || AppUtils.showSystemAlert(fragment.getActivity()))
			return;
		int number = msg.what;
		// Zero rows still counts as success, so a first load or refresh with no rows clears the
		// list and shows the empty view.
		if (msg.what >= 0) {

			@SuppressWarnings("unchecked")
			ArrayList<MyCustom> newLists = (ArrayList<MyCustom>) msg.obj;

			switch (msg.arg1) {
			case 1:// 第一次加载
			case 2:// 下拉刷新
				this.fragment.follows.clear();
				this.fragment.follows.addAll(newLists);
				break;
			case 3:// 滑动到底部加载更多
				this.fragment.follows.addAll(newLists);
				break;
			}
			this.fragment.followAdapter.notifyDataSetChanged();

			// 数据加载后的显示
			if (msg.what < 30) {// 已加载完毕
				this.fragment.listView.setTag(3);
				this.fragment.footerText.setText(R.string.load_full);
			} else if (msg.what == 30) {
				this.fragment.listView.setTag(1);
				// With exactly 30 rows, a stored page of 0 still marks the list as fully loaded;
				// otherwise the tag is set back to 1.
				if (Integer
						.parseInt(new PrefsHelper(
								this.fragment.getActivity()).getString2(
								"MyFollows", "page", "0")) == 0) {
					this.fragment.listView.setTag(3);
					this.fragment.footerText.setText(R.string.load_full);
				} else
					this.fragment.footerText.setText(R.string.load_more);
			}

			// 如果列表为空，显示错误信息
			if (this.fragment.follows.size() == 0) {
				AppUtils.fadeOut(this.fragment.listView);
				AppUtils.fadeIn(this.fragment.emptyView);
			} else {
				AppUtils.fadeIn(this.fragment.listView);
				AppUtils.fadeOut(this.fragment.emptyView);
			}
		} else if (msg.what == -1) {
			// Resetting to 1 lets a later scroll to the bottom retry the failed load.
			this.fragment.listView.setTag(1);
			this.fragment.footerText.setText(R.string.load_error);
		}

		// 取消进度条显示
		this.fragment.footerProgress.setVisibility(View.GONE);

		// 进行下拉刷新的提示操作
		if (msg.arg1 == 2) {
			// This happens only for pull refresh (arg 2); first loads and load-more leave the
			// label and position alone.
			this.fragment.listView.setLastUpdated(this.fragment.getString(R.string.pref_last_update_dateError) + new Date().toLocaleString());
			this.fragment.listView.setSelection(0);
		}
	}
}
