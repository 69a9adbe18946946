package cn.rallazo;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one subscription row, kept as the row's tag and also held by that row's toggle handler.
 */
class SubscriptionHolder {
	
		public TextView titleView;//主体文字
		public ImageButton followButton;//推送范围
		public TextView countView;//数量
		public ImageView avatarView;//左侧图标
		public TextView detailView;//细节信息
		public ImageView firstIcon;//注册标志
		public ImageView secondIcon;//信用标志
}
