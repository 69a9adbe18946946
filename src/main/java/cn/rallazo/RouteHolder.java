/*
 * Caches the six text views and the rating bar of a RouteAdapter row. It is stored as the row's
 * tag so recycled rows skip findViewById.
 */
package cn.rallazo;

import android.widget.RatingBar;
import android.widget.TextView;

class RouteHolder {
    public TextView titleView;
    public TextView startView;
    public TextView endView;
    public TextView timeView;
    public TextView priceView;
    public TextView distanceView;
    public RatingBar ratingBar;
}
