/*
 * Handles a tap on an origin-county grid item. It writes the county name to the county button,
 * closes the grid and marks the button active. It then replaces destCode with the county's code,
 * the most specific level set.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

class DistrictSelectListener implements AdapterView.OnItemClickListener {
    final LinesSettingsActivity activity;

    DistrictSelectListener(LinesSettingsActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        // 从区县列表中取出选中的条目
        cn.obritor.com.ListItem selected =
                (cn.obritor.com.ListItem) activity.fromCountyData.get(position);
        activity.fromCountyButton.setText(selected.getValue());
        activity.fromCountyGrid.setVisibility(View.GONE);
        activity.fromCountyButton.setBackgroundResource(R.drawable.btn_place_active);
        activity.destCode = selected.getLabel();
    }
}
