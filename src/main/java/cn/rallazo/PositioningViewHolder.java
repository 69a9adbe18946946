/*
 * Holds the seven views of one PositioningAdapter row, kept in the row's tag so recycled rows skip
 * findViewById.
 */
package cn.rallazo;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class PositioningViewHolder {

    public TextView nameText;

    public TextView statusText;

    public TextView detailText;

    public ImageView logoImage;

    public ImageView markImage;

    public ImageView flagImage;

    public Button applyButton;
}
