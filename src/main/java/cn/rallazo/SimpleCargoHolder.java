/*
 * Caches a simple row's name and count views between reuses.
 */
package cn.rallazo;

import android.widget.TextView;

class SimpleCargoHolder {

	public TextView nameText;
	
	public TextView countText;
}
