/*
 * Holds the title and info text views plus the call and delete buttons of one row.
 */
package cn.rallazo;

import android.widget.Button;
import android.widget.TextView;

class ShareHolder {
    public TextView titleView;
    public TextView infoView;
    public Button callButton;
    public Button deleteButton;
}
