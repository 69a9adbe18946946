package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

/**
 * Sets the origin district label, closes the district grid and makes the district the selected
 * origin.
 *
 */
class YellowPageItemClickListener implements AdapterView.OnItemClickListener {

    /** Parent activity */
    final LogisticsYellowPageActivity activity;

    YellowPageItemClickListener(LogisticsYellowPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ListItem listItem = (ListItem) activity.countyDataList.get(i);
        activity.filterButton.setText(listItem.getValue());

        activity.countyGrid.setVisibility(View.GONE);
        activity.filterButton.setBackgroundResource(R.drawable.btn_place_active);

        activity.selectedProvince = listItem.getLabel();
    }
}
