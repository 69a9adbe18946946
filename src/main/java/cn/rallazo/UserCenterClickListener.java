/*
 * Opens PersonalCenterActivity for a named user from a comment row. The target goes in as
 * "centerUser" and the CommentAdapter's userName as "usernum", the same extras
 * CargoUserClickListener uses.
 */
package cn.rallazo;

import android.content.Intent;
import android.view.View;

import cn.talvaZo.com.PersonalCenterActivity;

class UserCenterClickListener implements View.OnClickListener {
    final String userName;// 目标用户
    final CommentAdapter owner;

    UserCenterClickListener(CommentAdapter commentAdapter, String userName) {
        this.owner = commentAdapter;
        this.userName = userName;
    }

    /**
     * 用户跳转至某一用户个人中心
     */
    public void onClick(View v) {
        Intent intent = new Intent(this.owner.context, PersonalCenterActivity.class);
        intent.putExtra("centerUser", this.userName);    //目标用户
        intent.putExtra("usernum", this.owner.userName);    //当前用户
        this.owner.context.startActivity(intent);
    }

}
