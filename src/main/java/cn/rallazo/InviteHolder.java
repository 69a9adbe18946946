/*
 * Caches the six child views of an invite row so InviteAdapter2 looks them up once per inflated
 * row.
 */
package cn.rallazo;

import android.widget.ImageView;
import android.widget.TextView;

class InviteHolder {
	public TextView nameView;
	public TextView actionView;
	public TextView countView;
	public TextView hintView;
	public ImageView actionIcon;
	public ImageView hintIcon;
}
