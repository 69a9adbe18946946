/*
 * Applies a FansFetchThread result on the thread that created the handler. It replaces or appends
 * to the fragment's shared items list, then updates the list tag, the footer and the empty view.
 * The tag controls paging: FansScrollListener loads only while the tag is 1 and then sets it to 2,
 * and 3 stops further loads.
 */
package cn.torvovio;

import cn.talvaZo.com.R;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.obritor.com.CargoItem2;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;

import java.util.ArrayList;
import java.util.Date;

class FansHandler extends Handler {

	final FansListFragment fragment;
	
	FansHandler(FansListFragment f) {
		fragment = f;
	}

	@SuppressWarnings("unchecked")
	public void handleMessage(Message message) {
		// Results that arrive after onDestroy are dropped.
		if (fragment.destroyed) {
			return;
		}

		if (AppUtils.showSystemAlert(fragment.getActivity())) {
			return;
		}

		int total = message.what;
		if (message.what >= 0) {
			ArrayList<CargoItem2> mItems = (ArrayList<CargoItem2>) message.obj;

			// arg1 1 (initial load) and 2 (pull refresh) replace the list; 3 (scroll to footer)
			// appends the next page.
			switch (message.arg1) {
			case 1:
			case 2:
				fragment.items.clear();
				fragment.items.addAll(mItems);
				break;
			case 3:
				fragment.items.addAll(mItems);

				break;
			}

			// Fewer than 500 items ends paging. Exactly 500 keeps paging open unless the saved
			// page is 0; for example, 500 items with page "0" still show all loaded.
			if (message.what < 500) {// 没有下一页
				fragment.listView.setTag(Integer.valueOf(3));
				fragment.adapter.notifyDataSetChanged();
				fragment.footerText.setText(R.string.all_goods_loaded);
			} else if (message.what == 500) { // 有下一页
				fragment.listView.setTag(Integer.valueOf(1));
				fragment.adapter.notifyDataSetChanged();

				int page = Integer.parseInt((new PrefsHelper(fragment.getActivity())).getString2("FansList", "page", "1"));
				if (page == 0) {
					fragment.listView.setTag(Integer.valueOf(3));
					fragment.footerText.setText(R.string.all_goods_loaded);
				} else {
					fragment.footerText.setText(R.string.pull_up_to_refresh);
				}
			}

			if (fragment.items.size() == 0) {
				AppUtils.fadeOut(fragment.listView);
				AppUtils.fadeIn(fragment.emptyView);
			} else {
				AppUtils.fadeIn(fragment.listView);
				AppUtils.fadeOut(fragment.emptyView);
			}

		} else if (message.what == -1) {
			// Resetting the tag to 1 lets the next scroll to the footer retry the load.
			fragment.listView.setTag(Integer.valueOf(1));
			fragment.footerText.setText(R.string.load_error);
		}

		fragment.footerProgress.setVisibility(View.GONE);

		// Only a pull refresh stamps the refresh time and jumps back to the top.
		if (message.arg1 == 2) {
			fragment.listView.setLastUpdated((new StringBuilder()).append(fragment.getString(R.string.refresh_succeeded)).append(new Date().toLocaleString()).toString());
			fragment.listView.setSelection(0);
		}

	}
}
