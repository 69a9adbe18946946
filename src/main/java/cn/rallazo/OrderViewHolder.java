package cn.rallazo;

import android.widget.TextView;

/**
 * 订单Item的Holder
 */
class OrderViewHolder {
	final OrderAdapter adapter;
	TextView titleView;
	TextView phoneView;
	TextView longitudeView;
	TextView contactView;
	TextView carrierView;
	TextView cityView;
	TextView orderStatusView;
	TextView transportStatusView;

	OrderViewHolder(OrderAdapter adapter) {
		this.adapter = adapter;
	}
}
