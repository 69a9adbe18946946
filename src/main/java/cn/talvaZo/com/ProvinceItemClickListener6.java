/*
 * Handles a grid item tap by reading the item at that position from fromCountyList. It shows the
 * item's value on countyButton, hides countyGrid, sets the active background and saves the item's
 * code in startCode. It changes none of the from-prefixed fields.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

class ProvinceItemClickListener6 implements AdapterView.OnItemClickListener {
    final LinesSettingsActivity activity;

    ProvinceItemClickListener6(LinesSettingsActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        cn.obritor.com.ListItem selected =
                (cn.obritor.com.ListItem) activity.fromCountyList.get(position);
        activity.countyButton.setText(selected.getValue());
        activity.countyGrid.setVisibility(View.GONE);
        activity.countyButton.setBackgroundResource(R.drawable.btn_place_active);
        activity.startCode = selected.getLabel();
    }
}
