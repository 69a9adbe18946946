/*
 * Caches the text views of one cargo row so recycled rows skip repeated view lookups.
 */
package cn.rallazo;

import android.widget.TextView;

class CargoHolder {
	TextView titleText;

	TextView timeText;

	TextView addressText;

	TextView contactText;

	TextView vipNoticeText;
}
