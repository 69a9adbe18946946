/*
 * Handles a tap in the destination county grid: it shows the county name on the county button,
 * hides the grid, and makes the county the destination at depth 3. The choice is saved through
 * prefs, replacing the city-level record written by CityItemClickListener6.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

    class RegionItemClickListener2 implements AdapterView.OnItemClickListener {
        RegionItemClickListener2(FaBuHuoYuanActivity parentActivity) {
            activity = parentActivity;
        }

        @Override
        public void onItemClick(AdapterView adapterview, View view, int i, long l) {
            // destCounties is the list loaded by the city listener, so it matches the grid's
            // current adapter.
            ListItem listitem = (ListItem) activity.destCounties.get(i);
            activity.destCountyButton.setText(listitem.getValue());
            activity.destCountyGrid.setVisibility(View.GONE);
            activity.destCountyButton.setBackgroundResource(R.drawable.btn_place_active);
            // destCityId holds the most specific pick, which here is a county id.
            activity.destCityId = listitem.getLabel();
            activity.destDeep = 3;
            activity.prefs.saveDestRecord(activity.pageName, activity.destCityId, (new StringBuilder())
                    .append("").append(activity.destDeep).toString());
        }

        final FaBuHuoYuanActivity activity;
    }
