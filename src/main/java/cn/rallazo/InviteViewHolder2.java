/*
 * Caches the five views of one invite row, so InviteListAdapter looks them up only when a row is
 * first inflated.
 */
package cn.rallazo;

import android.widget.ImageView;
import android.widget.TextView;

class InviteViewHolder2 {
    public TextView nameView;//联系人姓名
    public TextView inviteButton;//邀请或添加按钮
    public ImageView addIcon;//添加图标
    public ImageView phoneIcon;//标签的图标
    public TextView phoneText;//标签文本
}
