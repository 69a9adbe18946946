/*
 * Holds a reference to the owning activity and one text view, with no behavior of its own.
 */
package cn.talvaZo.com;

import android.widget.TextView;

class ApplyForVipViewHolder {
    final ApplyForVIPActivity activity;

    public TextView textView;

    ApplyForVipViewHolder(ApplyForVIPActivity activity) {
        this.activity = activity;
    }
}
