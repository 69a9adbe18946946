/*
 * Holds the six looked-up views of one UserListAdapter row, kept in the row's tag for reuse.
 */
package cn.rallazo;

import android.widget.ImageView;
import android.widget.TextView;

 class ViewHolder
{
    public TextView titleText;

    public TextView subtitleText;

    public TextView infoText;

    public ImageView firstImage;

    public ImageView secondImage;

    public ImageView statusImage;
}
