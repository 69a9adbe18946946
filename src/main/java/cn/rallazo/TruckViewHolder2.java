/*
 * Caches one TruckAdapter row's two texts and delete button.
 */
package cn.rallazo;

import android.widget.Button;
import android.widget.TextView;

class TruckViewHolder2 {
	public TextView nameView;
	public TextView plateView;
	public Button deleteButton;

}
