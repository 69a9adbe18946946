package cn.rallazo;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one contact row, stored as that row's tag.
 */
class LocationHolder {
	
		public ImageView avatarView;//头像
		public ImageView onlineIcon;//是否为在线好友
		public ImageView verifiedIcon;//是否受信好友
		public TextView nameView;//名称 
		public TextView summaryView;//具体内容
		public ImageButton actionButton;//操作按钮
}
