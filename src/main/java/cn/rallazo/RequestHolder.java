package cn.rallazo;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 定位请求Item的Holder
 */
class RequestHolder {
	public TextView phoneView;
	public TextView plateView;
	public TextView nameView;
	public TextView timeView;
	public TextView statusView;
	public ImageButton actionButton;
	public ImageView firstIcon;
	public ImageView secondIcon;
	public ImageView avatarView;
}
