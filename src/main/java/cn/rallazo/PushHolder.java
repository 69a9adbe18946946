/*
 * Caches the views of one push-setting row so reused rows skip view lookups.
 */
package cn.rallazo;

import android.widget.ImageButton;
import android.widget.TextView;

class PushHolder {

	public TextView nameText;

	public TextView countText;

	public ImageButton pushButton;

}
