/*
 * Caches one ParkingAdapter row's texts, map button and price divider for recycling.
 */
package cn.rallazo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

class ParkingViewHolder {
	TextView nameView;
	TextView addressView;
	TextView phoneView;
	TextView priceLabelView;
	TextView priceView;
	ImageButton mapButton;
	View divider;

}
