package cn.talvaZo.com;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.obritor.com.ContactInfo2;

class RecommendActionListener implements DialogInterface.OnClickListener {
  final ContactInfo2 friend;
  final RecommendItemClickListener parent;

  RecommendActionListener(RecommendItemClickListener parent, ContactInfo2 friend) {
    this.parent = parent;
    this.friend = friend;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (parent.activity.menuItems[which].equals("拨打")) {
      Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + friend.getUserId()));
      parent.activity.startActivity(intent);
    } else if (parent.activity.menuItems[which].equals("删除")) {
      AlertDialog confirmDialog = new AlertDialog.Builder(parent.activity).setTitle("系统提示")
          .setMessage("您确定要删除" + friend.getNickname() + "吗?").setCancelable(true).setNegativeButton("取消", null)
          .setPositiveButton("确认", new ConfirmDeleteListener(this)).create();
      confirmDialog.setCanceledOnTouchOutside(true);
      confirmDialog.show();
    }
  }
}
