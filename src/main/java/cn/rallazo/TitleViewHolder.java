/*
 * Caches the price, title, count and status views of a title row.
 */
package cn.rallazo;

import android.widget.TextView;

class TitleViewHolder {

	public TextView priceView;
	
	public TextView titleView;
	
	public TextView countView;
	
	public TextView statusView;
	
}
