/*
 * Holds a row's name, phone, address, avatar and status views for reuse.
 */
package cn.rallazo;

import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {

	
	public TextView nameView;

	public TextView phoneView;

	public TextView addressView;

	public ImageView avatarView;
	
	public TextView statusView;

}
