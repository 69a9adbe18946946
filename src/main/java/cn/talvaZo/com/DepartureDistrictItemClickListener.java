/*
 * Handles a tap in the destination district grid. It shows the district on clearButton, closes the
 * grid and marks the button active.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

/**
 * Sets the destination district label and closes the district grid.
 *
 */
class DepartureDistrictItemClickListener implements AdapterView.OnItemClickListener {

    /** Parent activity */
    final LogisticsYellowPageActivity activity;

    DepartureDistrictItemClickListener(LogisticsYellowPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes streetData, the list DepartureCityItemClickListener set behind
        // detailGrid.
        ListItem listItem = (ListItem) activity.streetData.get(i);
        activity.clearButton.setText(listItem.getValue());

        activity.detailGrid.setVisibility(View.GONE);
        activity.clearButton.setBackgroundResource(R.drawable.btn_place_active);

        // Overwrites the city label stored earlier, so selectedCity holds the district once one is
        // chosen.
        activity.selectedCity = listItem.getLabel();
    }

}
