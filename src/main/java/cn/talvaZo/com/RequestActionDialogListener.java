/*
 * Carries out the action chosen from the menu RequestItemClickListener builds for a truck record.
 * It compares the chosen label rather than the index because the list varies: "允许" appears only
 * for some records, which shifts the other positions. "拨号" opens the dialer with the number filled
 * in but does not place the call, and "允许" runs MarkContactedTask. "个人中心" and "私信" open the
 * personal center and message screens for that record. "返回" matches no branch, so the dialog
 * simply closes.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.obritor.com.TruckInfo;

class RequestActionDialogListener implements DialogInterface.OnClickListener {
    final RequestItemClickListener owner;
    final String[] actions;
    final TruckInfo truck;

    RequestActionDialogListener(RequestItemClickListener owner, String[] actions, TruckInfo truck) {
        this.owner = owner;
        this.actions = actions;
        this.truck = truck;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(this.actions[which].equals("拨号")) {
            // The getPhone value is used as the phone number here and as the contact in the other
            // branches.
            Intent dialIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.truck.getPhone()));
            this.owner.activity.startActivity(dialIntent);
        } else if(this.actions[which].equals("允许")) {
            (new MarkContactedTask(this.owner.activity, this.truck)).execute(new String[0]);
        } else if(this.actions[which].equals("个人中心")) {
            Intent centerIntent = new Intent(this.owner.activity, PersonalCenterActivity.class);
            centerIntent.putExtra("centerUser", this.truck.getPhone());
            centerIntent.putExtra("usernum", this.owner.activity.userNumber);
            this.owner.activity.startActivity(centerIntent);
        } else if(this.actions[which].equals("私信")) {
            Intent messageIntent = new Intent(this.owner.activity, MessageDetailActivity.class);
            messageIntent.putExtra("usernum", this.owner.activity.userNumber);
            messageIntent.putExtra("friendPhone", this.truck.getPhone());
            messageIntent.putExtra("friendName", this.truck.getName());
            this.owner.activity.startActivity(messageIntent);
        }

    }
}
