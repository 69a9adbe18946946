/*
 * Handles taps on the request list. A tap on the footer loads the next page. A tap on a record
 * rebuilds the shared requestList of menu labels and shows them in a cancelable dialog handled by
 * RequestActionDialogListener.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.TagUtils;
import cn.obritor.com.TruckInfo;

class RequestItemClickListener implements AdapterView.OnItemClickListener {
    final LocateRequestListActivity activity;

    RequestItemClickListener(LocateRequestListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if(view == this.activity.footerView) {
            // Footer tapped: load the next page if the list is idle
            if(TagUtils.toInt(this.activity.listView.getTag()) == 1) {
                // Tag 2 marks a load in flight, so further footer taps and the scroll listener
                // start no second request until RequestListHandler changes the tag.
                this.activity.listView.setTag(Integer.valueOf(2));
                this.activity.footerText.setText(R.string.load_ing);
                this.activity.footerProgress.setVisibility(View.VISIBLE);
                // The next page number comes from preferences, defaulting to 1; mode 3 makes the
                // handler append the page instead of replacing the items.
                int page = Integer.parseInt((new PrefsHelper(this.activity)).getString2("DingWeiLieBiaoPage", "page2", "1"));
                this.activity.startLoadThread(page, this.activity.refreshHandler, 3);
            }
        } else {
            TruckInfo truck = (TruckInfo)parent.getItemAtPosition(position);
            if(truck != null) {
                this.activity.requestList.clear();
                // Only a record whose DStatus and PState are both "0" gets "允许", so that entry,
                // when present, is always first in the menu.
                if(truck.getDStatus().equals("0") && "0".equals(truck.getPState())) {
                    this.activity.requestList.add("允许");
                }

                this.activity.requestList.add("私信");
                this.activity.requestList.add("个人中心");
                this.activity.requestList.add("拨号");
                this.activity.requestList.add("返回");
                String[] actions = (String[])this.activity.requestList.toArray(new String[this.activity.requestList.size()]);
                AlertDialog dialog = (new AlertDialog.Builder(this.activity)).setCancelable(true).setItems(actions, new RequestActionDialogListener(this, actions, truck)).create();
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        }

    }
}
