/*
 * Applies a cargo search result, delivered on the UI thread, to the friends' cargo list. The
 * message's what holds the number of items fetched or -1 on failure. Its arg1 holds the load mode:
 * 1 or 2 replace the list and 3 appends to it. Its obj holds the CargoResult. The list view's tag
 * records whether more can be loaded, and the footer text says the same to the user.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.obritor.com.CargoResult;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;

import java.util.Date;
import java.util.List;

class CargoHandler extends Handler {
	final FriendsCargoActivity activity;

	CargoHandler(FriendsCargoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		// The result is dropped if the screen is already destroyed or a system alert was shown
		// instead.
		if (activity.destroyed || AppUtils.showSystemAlert(activity)) {
			return;
		}

		int results = message.what;
		if (message.what >= 0) {
			CargoResult result = (CargoResult) message.obj;
			activity.cargoData = result;
			// Only state "0" reveals the root layout.
			if ("0".equals(activity.cargoData.getState())) {
				activity.rootLayout.setVisibility(View.VISIBLE);
			}
			// The literal text "null" means the server sent no message to show.
			if (!"null".equals(activity.cargoData.getMessage())) {
				Toast.makeText(activity, activity.cargoData.getMessage(),
						Toast.LENGTH_LONG).show();
			}
			List cargoList = result.getCargoList();

			switch (message.arg1) {
			case 1:
			case 2:
				activity.cargoList.clear();
				activity.cargoList.addAll(cargoList);
				break;

			case 3:
				activity.cargoList.addAll(cargoList);
				break;
			}

			// list tag 3 marks that no more data can be loaded
			if (message.what < 300) {
				// Example: 25 items give what 25, which is below 300, so the list is marked
				// complete. Exactly 300 means a full page, so more may follow unless the saved
				// page value is 0.
				activity.listView.setTag(Integer.valueOf(3));
				activity.listAdapter.notifyDataSetChanged();
				activity.footerText.setText(R.string.not_more);
			} else if (results == 300) {
				activity.listView.setTag(Integer.valueOf(1));
				activity.listAdapter.notifyDataSetChanged();

				PrefsHelper helper = new PrefsHelper(activity);
				String page = helper.getString2("HuoYuanPageFullText", "page",
						"1");
				if (Integer.parseInt(page) == 0) {
					activity.listView.setTag(Integer.valueOf(3));
					activity.footerText.setText(R.string.not_more);
				} else {
					activity.footerText.setText(R.string.goto_last);
				}
			}

			// If the list is still empty after merging, the empty view replaces it.
			if (activity.cargoList.size() == 0) {
				AppUtils.fadeOut(activity.listView);
				AppUtils.fadeIn(activity.emptyView);
			}
		} else if (message.what == -1) {
			activity.listView.setTag(Integer.valueOf(1));
			activity.footerText.setText(R.string.loadmore_fail);
		}

		// The spinner is hidden on every path past the first guard, including failure.
		activity.progressBar.setVisibility(View.GONE);

		// Mode 2 is a pull refresh, so the header is stamped with the current time and the list
		// scrolls back to the top.
		if (message.arg1 == 2) {
			activity.listView.onRefreshComplete(activity.getString(R.string.update_at)
					+ new Date().toLocaleString());
			activity.listView.setSelection(0);
		}
	}
}
