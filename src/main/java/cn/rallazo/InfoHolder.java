package cn.rallazo;

import android.widget.TextView;

/**
 * Caches the four text views of one row and is stored as that row's tag.
 */
class InfoHolder{  
    public TextView titleView;
    public TextView subtitleView;
    public TextView detailView;
    public TextView timeView;
}
