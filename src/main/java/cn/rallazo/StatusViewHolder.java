/*
 * Caches a status row's name and status text plus its two icons.
 */
package cn.rallazo;

import android.widget.ImageView;
import android.widget.TextView;

class StatusViewHolder {


	public TextView nameView;

	public ImageView leftIcon;
	
	public ImageView rightIcon;

	public TextView statusView;

}
