/*
 * Caches the child views of one contact row, with the same fields as FriendHolder, for view reuse.
 */
package cn.rallazo;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class ContactHolder {

	public ImageView flagImage;

	public TextView nameText;

	public TextView countText;

	public ImageButton callButton;

	public ImageView avatarImage;

	public ImageView vipImage;

	public ImageButton followButton;

}
