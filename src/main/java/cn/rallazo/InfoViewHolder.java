/*
 * Caches the views of one PhoneInfoAdapter row for recycling.
 */
package cn.rallazo;

import android.widget.TextView;

class InfoViewHolder {
	TextView titleView;
	TextView nameView;
	TextView dateView;
	TextView phoneView;
	TextView callButton;
	TextView dialButton;
	
	TextView contentView;
	
}
