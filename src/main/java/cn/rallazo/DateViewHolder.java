/*
 * Caches the four views of one DateGridAdapter row for recycling.
 */
package cn.rallazo;

import android.widget.GridView;
import android.widget.TextView;

class DateViewHolder {
	TextView dayView;
	TextView monthView;
	TextView dateTextView;
	GridView photoGrid;
	
}
