/*
 * Caches the four views of an invite row for reuse through the row tag.
 */
package cn.rallazo;

import android.view.View;
import android.widget.TextView;

class InviteViewHolder {

	public TextView nameSuffixView;

	public TextView recommendView;

	public TextView nameView;

	public View actionView;

}
