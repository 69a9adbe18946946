/*
 * Row cache holding the text view and the item type whose layout it came from.
 */
package cn.dorvoza.com;

import android.widget.TextView;

class ViewHolder {
    TextView textView;
    int viewType;
}
