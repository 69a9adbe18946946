package cn.rallazo;

import android.widget.TextView;

/**
 * Name and recommend-label views of one contact row.
 */
class RecommendViewHolder {
	public TextView nameView;

	public TextView recommendView;
}
