/*
 * Opens a reply dialog for a comment. It inflates an input layout, titles the dialog with the
 * replied-to user, and wires "发送" to ReplySendListener and "取消" to ReplyCancelListener.
 * ReplySendListener reads owner, picId and phone from this listener to start AddCommentTask, so
 * these fields define where the reply goes.
 */
package cn.rallazo;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import cn.talvaZo.com.R;

class ReplyClickListener implements View.OnClickListener {
    final CommentAdapter owner;
    final String userName;   // 被回复评论的用户名
    final String picId;     // 图片ID
    final String phone;     // 手机号

    ReplyClickListener(CommentAdapter commentAdapter, String replyTo, String picId, String phone) {
        this.owner = commentAdapter;
        this.userName = replyTo;
        this.picId = picId;
        this.phone = phone;
    }

    public void onClick(View v) {
        // The clicked view must carry an Integer tag; a missing tag makes the unboxing throw
        // NullPointerException.
        int position = (Integer) v.getTag();
        LayoutInflater inflater = LayoutInflater.from(this.owner.context);
        View itemView = inflater.inflate(R.layout.pinglun_layout, null);
        // The input field is handed to ReplySendListener, which reads and trims its text when send
        // is pressed.
        final EditText editText = (EditText) itemView.findViewById(R.id.plReplyId);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.owner.context);
        // For example, userName "li" gives the title "对li回复：".
        String dialogTitle = "对" + this.userName + "回复：";
        dialogBuilder
                .setView(itemView)
                .setTitle(dialogTitle)
                .setPositiveButton("发送", new ReplySendListener(this, editText))
                .setNegativeButton("取消", new ReplyCancelListener(this))
                .show();
    }
}
