/*
 * Opens WoDeHuoYuanXinXiXiangQingActivity for a tapped cargo row. It passes the user number and
 * the cargo id, with a slide transition from API level 5 on.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.CargoItem;

class HuoYuanItemClickListener implements AdapterView.OnItemClickListener {
    final WoDeHuoYuanActivity activity;

    HuoYuanItemClickListener(WoDeHuoYuanActivity woDeHuoYuanActivity) {
        this.activity = woDeHuoYuanActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Position 0 and the footer row are skipped, and positions are shifted by one into
        // dataList. For example, tapping position 3 opens dataList item 2.
        if (i != 0 && view != this.activity.footerView) {
            CargoItem cargoItem = (CargoItem) this.activity.dataList.get(i - 1);
            if (cargoItem != null) {
                Intent intent = new Intent(this.activity, WoDeHuoYuanXinXiXiangQingActivity.class);
                intent.putExtra("usernum", this.activity.userNum);
                intent.putExtra("_id", cargoItem.getId());
                this.activity.startActivity(intent);
                // The slide animation only affects this transition because it directly follows
                // startActivity.
                if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 5) {
                    this.activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }
            }
        }
    }
}
