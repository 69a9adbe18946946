/*
 * Acts on a menu choice for one recommended contact: the call entry dials the friend's phone, and
 * the delete entry asks for confirmation, which ConfirmDeleteListener handles.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.obritor.com.Contact;

class RecommendActionListener implements DialogInterface.OnClickListener {
  final Contact friend;
  final RecommendItemClickListener parent;

  RecommendActionListener(RecommendItemClickListener parent, Contact friend) {
    this.parent = parent;
    this.friend = friend;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Entries are matched by label text in menuItems, so a label that matches neither string does
    // nothing.
    if (parent.activity.menuItems[which].equals("拨打")) {
      // ACTION_CALL places the call without a dialer step and needs the CALL_PHONE permission.
      Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + friend.getPhone()));
      parent.activity.startActivity(intent);
    } else if (parent.activity.menuItems[which].equals("删除")) {
      AlertDialog confirmDialog = new AlertDialog.Builder(parent.activity).setTitle("系统提示")
          .setMessage("您确定要删除" + friend.getName() + "吗?").setCancelable(true).setNegativeButton("取消", null)
          .setPositiveButton("确认", new ConfirmDeleteListener(this)).create();
      confirmDialog.setCanceledOnTouchOutside(true);
      confirmDialog.show();
    }
  }
}
