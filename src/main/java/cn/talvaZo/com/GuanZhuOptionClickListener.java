/*
 * Carries out the option picked in the item menu built by GuanZhuItemClickListener. The choice is
 * identified by comparing the option's text, not its position, so the same listener serves every
 * menu layout. Each action opens a screen or the dialer with fields of the held item, or asks for
 * confirmation before deleting it.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.obritor.com.MyCustom;

/**
 * 关注界面菜单
 */
class GuanZhuOptionClickListener implements DialogInterface.OnClickListener {
    final GuanZhuItemClickListener itemClickListener;
    final String[] options;
    final MyCustom item;

    GuanZhuOptionClickListener(GuanZhuItemClickListener guanZhuItemClickListener, String[] strArr, MyCustom myCustom) {
        this.itemClickListener = guanZhuItemClickListener;
        this.options = strArr;
        this.item = myCustom;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent;
        // The first four options form an else-if chain and the rest are separate ifs. Since the
        // texts differ, at most one branch runs, and the back option matches none, so the dialog
        // just closes.
        if (this.options[i].equals("查看线路货源")) {
            intent = new Intent(this.itemClickListener.activity, HuoyuanxinxiFullTextActivity.class);
            intent.putExtra("usernum", this.itemClickListener.activity.userName);
            // Both route options pass the item's start and destination ids to the list screens.
            intent.putExtra("startid", this.item.getStartId());
            intent.putExtra("destinationid", this.item.getDestId());
            this.itemClickListener.activity.startActivity(intent);
        } else if (this.options[i].equals("查看线路车源")) {
            intent = new Intent(this.itemClickListener.activity, CheyuanxinxiActivity.class);
            intent.putExtra("usernum", this.itemClickListener.activity.userName);
            intent.putExtra("startid", this.item.getStartId());
            intent.putExtra("destinationid", this.item.getDestId());
            this.itemClickListener.activity.startActivity(intent);
        } else if (this.options[i].equals("查看好友货源")) {
            intent = new Intent(this.itemClickListener.activity, FriendsCargoActivity.class);
            intent.putExtra("usernum", this.itemClickListener.activity.userName);
            // getStartName() serves as the phone number here and in the dial, private message and
            // personal center branches.
            intent.putExtra("phone", this.item.getStartName());
            this.itemClickListener.activity.startActivity(intent);
        } else if (this.options[i].equals("删除")) {
            // Cancel has no listener, so it only closes the dialog. Confirm hands this listener to
            // GuanZhuDeleteConfirmListener, which reaches the item and the activity through it.
            AlertDialog create = new AlertDialog.Builder(this.itemClickListener.activity).setTitle("系统提示").setMessage("您确定要删除吗?").setCancelable(true).setNegativeButton("取消", null).setPositiveButton("确认", new GuanZhuDeleteConfirmListener(this)).create();
            create.setCanceledOnTouchOutside(true);
            create.show();
        }
        if (this.options[i].equals("拨号")) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            this.itemClickListener.activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.item.getStartName())));
        }
        if (this.options[i].equals("私信")) {
            intent = new Intent(this.itemClickListener.activity, MessageDetailActivity.class);
            intent.putExtra("usernum", this.itemClickListener.activity.userName);
            intent.putExtra("friendPhone", this.item.getStartName());
            // getDestName() is passed as the friend's display name.
            intent.putExtra("friendName", this.item.getDestName());
            this.itemClickListener.activity.startActivity(intent);
        }
        if (this.options[i].equals("个人中心")) {
            intent  = new Intent(this.itemClickListener.activity, PersonalCenterActivity.class);
            intent.putExtra("centerUser", this.item.getStartName());
            intent.putExtra("usernum", this.itemClickListener.activity.userName);
            this.itemClickListener.activity.startActivity(intent);
        }
    }
}
