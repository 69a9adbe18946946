/*
 * Handles a tap in the origin county grid, whose items come from cityData as filled by
 * CityItemClickListener8. It shows the county on its button, closes the grid, and records the
 * county's label as the start point at depth 3, one level below the 2 a city tap saves.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

class DistrictItemClickListener7 implements AdapterView.OnItemClickListener {
    final LingDanZhuanXianActivity activity;

    DistrictItemClickListener7(LingDanZhuanXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        ListItem item = (ListItem)this.activity.cityData.get(position);
        this.activity.fromCountyButton.setText(item.getValue());
        this.activity.fromCountyGrid.setVisibility(View.GONE);
        this.activity.fromCountyButton.setBackgroundResource(R.drawable.btn_place_active);
        this.activity.startId = item.getLabel();
        this.activity.startDeep = 3;
        this.activity.preferenceHelper.saveStartRecord(this.activity.activityName, this.activity.startId, this.activity.startDeep + "");
    }
}
