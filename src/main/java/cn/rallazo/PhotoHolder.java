/*
 * Caches a PhotoGridAdapter2 row's text and image views so they are looked up once per inflated
 * row.
 */
package cn.rallazo;

import android.widget.ImageView;
import android.widget.TextView;

class PhotoHolder {
    TextView titleView;
    TextView subtitleView;
    TextView timeView;
    TextView countView;
    ImageView imageView;
}
