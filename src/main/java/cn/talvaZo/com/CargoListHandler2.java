/*
 * Applies page-load results to the friends' cargo list on the UI thread. CargoPageLoader sends a
 * message with the item count in what (or -1 on failure), the load type in arg1, and the parsed
 * result in obj. This handler merges the items into cargoList, sets the list tag to idle (1) or
 * last page (3), updates the footer text and switches between the list and the empty view. Types 1
 * and 2 replace the list and type 3 appends; type 2 also stamps the refresh time and scrolls to
 * the top.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import java.util.Date;
import java.util.List;

import cn.obritor.com.CargoInfo3;
import cn.obritor.com.CargoResult;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;

class CargoListHandler2 extends Handler {
  final FriendsAllCargoActivity activity;

  CargoListHandler2(FriendsAllCargoActivity activity) {
    this.activity = activity;
  }

  public void handleMessage(Message msg) {
    // Results that arrive after the activity is destroyed are dropped, so no views of a finished
    // activity are touched.
    if (activity.destroyed) return;
    if (AppUtils.showSystemAlert(activity)) {
      return;
    }
    activity.rootView.setVisibility(View.GONE);
    int state = msg.what;
    if (msg.what >= 0) {
      CargoResult result = (CargoResult) msg.obj;
      activity.cargoData = result;
      // A message equal to the literal text "null" counts as no message.
      if (!"null".equals(activity.cargoData.getMessage())) {
        Toast.makeText(activity, activity.cargoData.getMessage(), Toast.LENGTH_LONG).show();
      }
      List<CargoInfo3> li = result.getList();
      // For example, a type 3 load of 30 items after 30 already shown gives 60 rows, while a type
      // 2 reload resets the list to just the new 30.
      switch (msg.arg1) {
        case 1:
        case 2:
          activity.cargoList.clear();
          activity.cargoList.addAll(li);
          break;
        case 3:
          activity.cargoList.addAll(li);
          break;
        default:
          break;
      }
      // a full page holds 30 items; fewer means the last page was reached
      if (msg.what < 30) {
        activity.listView.setTag(3);
        activity.listAdapter.notifyDataSetChanged();
        activity.footerText.setText(R.string.more_broadcast_msg_last);
      } else if (msg.what == 30) {
        activity.listView.setTag(1);
        activity.listAdapter.notifyDataSetChanged();
        String pageTxt =
            (new PrefsHelper(activity))
                .getString2("HuoYuanPageFullText", "page", "1");
        int pageNumTmp = Integer.parseInt(pageTxt);
        // A saved page of 0 is treated as the end, so even a full page locks the list into the
        // last-page state.
        if (pageNumTmp == 0) {
          activity.listView.setTag(3);
          activity.footerText.setText(R.string.more_broadcast_msg_last);
        } else {
          activity.footerText.setText(R.string.more_broadcast_msg_normal);
        }
      }
      // An empty list after merging fades in the empty view in place of the list.
      if (activity.cargoList.size() == 0) {
        AppUtils.fadeIn(activity.emptyView);
        AppUtils.fadeOut(activity.listView);
      } else {
        activity.listView.setVisibility(View.VISIBLE);
        AppUtils.fadeOut(activity.emptyView);
      }
    } else if (msg.what == -1) {
      Toast.makeText(activity, "加载出错，请重试", Toast.LENGTH_LONG).show();
      activity.listView.setTag(1);
      activity.footerText.setText(R.string.more_broadcast_msg_network_error);
    }
    // The progress bar is hidden after both success and failure.
    activity.progressBar.setVisibility(View.GONE);
    switch (msg.arg1) {
      case 2:
        // Only a pull-to-refresh (type 2) updates the last-updated label and jumps back to the
        // first row.
        activity.listView.setLastUpdated(activity.getString(R.string.last_update_label) + new Date().toLocaleString());
        activity.listView.setSelection(0);
        break;
      default:
        break;
    }
  }
}
