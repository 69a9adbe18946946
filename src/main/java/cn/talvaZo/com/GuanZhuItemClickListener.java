/*
 * Builds and shows the options dialog for a tapped item in WoDeGuanZhuActivity. The activity's
 * shared itemList is cleared and refilled according to the item's type, copied to an array, and
 * handed with the item to GuanZhuOptionClickListener, which acts on the chosen text.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.MyCustom;

/**
 * ListView 的 ItemClick 事件
 */
class GuanZhuItemClickListener implements AdapterView.OnItemClickListener {
    final WoDeGuanZhuActivity activity;

    GuanZhuItemClickListener(WoDeGuanZhuActivity woDeGuanZhuActivity) {
        this.activity = woDeGuanZhuActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        MyCustom myCustom = (MyCustom) adapterView.getItemAtPosition(i);
        if (myCustom != null) {
            this.activity.itemList.clear();
            // For example, type 4 with remark "2" gives: view friend cargo, delete, dial, private
            // message, personal center, back. Type 1 gives: view route cargo, delete, back.
            switch (myCustom.getType()) {
                case 1:
                    this.activity.itemList.add("查看线路货源");
                    break;
                case 2:
                    this.activity.itemList.add("查看线路车源");
                    break;
                case 4:
                    this.activity.itemList.add("查看好友货源");
                    break;
            }
            this.activity.itemList.add("删除");
            if (myCustom.getType() == 4) {
                this.activity.itemList.add("拨号");
                // getRemark() must not be null for type 4 items, since equals is called on it.
                if (myCustom.getRemark().equals("2")) {
                    this.activity.itemList.add("私信");
                    this.activity.itemList.add("个人中心");
                }
            }
            this.activity.itemList.add("返回");

            // The array is a snapshot, so the option listener compares against fixed strings even
            // though itemList is reused on the next click.
            String op[] = (String[]) this.activity.itemList.toArray(new String[this.activity.itemList.size()]);
            new AlertDialog.Builder(this.activity).setCancelable(true).setItems(op, new GuanZhuOptionClickListener(this, op, myCustom)).show().setCanceledOnTouchOutside(true);
        }
    }
}
