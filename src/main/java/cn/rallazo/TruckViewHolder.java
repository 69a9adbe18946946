/*
 * Caches the views of one truck row, so TruckListAdapter finds them by id only when a row is first
 * inflated.
 */
package cn.rallazo;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 车源信息Item的Holder
 */
class TruckViewHolder {
    public TextView titleView;
    public TextView cargoView;
    public TextView phoneView;
    public ImageButton callButton;
    public TextView fromToView;
    public ImageView iconView;
}
