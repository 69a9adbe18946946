/*
 * Holds the looked-up views of one CompanyAdapter row, stored in the row's tag for reuse.
 */
package cn.rallazo;

import android.widget.RatingBar;
import android.widget.TextView;

class CompanyViewHolder
{
    public TextView nameText;

    public TextView phoneText;

    public TextView categoryText;

    public TextView distanceText;

    public TextView arrowView;

    public RatingBar ratingBar;
}
