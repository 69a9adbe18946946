/*
 * Handles a tap in the destination city grid. It shows the city on its button, records it as the
 * destination at depth 2 and saves that through prefsHelper, then loads that city's districts from
 * the database into the district grid.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;
import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

class LiChengCitySelectListener
        implements AdapterView.OnItemClickListener
{
        final LiChengYunJiaActivity activity;
        LiChengCitySelectListener(LiChengYunJiaActivity activity)
        {
            this.activity = activity;
        }

        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            ListItem item = (ListItem)activity.destCityList.get(position);
            activity.destCityButton.setText(item.getValue());
            // Any real city name differs from the placeholder 城市. Picking one closes the city grid
            // and resets the district button to its placeholder 区县, which clears an older district
            // choice.
            if (!activity.destCityButton.getText().equals("城市"))
            {
                activity.destCityGrid.setVisibility(View.GONE);
                activity.destCityButton.setBackgroundResource(R.drawable.bg_button_act);
                activity.destDistrictGrid.setVisibility(View.GONE);
                activity.destDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
                activity.destDistrictButton.setText("区县");
            }
            activity.destDistrictList = PlaceQuery.queryChildPlacesPlain(item.getLabel(), activity.database);
            if (activity.destDistrictList.size() == 0);
            activity.destId = item.getLabel();
            activity.destLocation = item.getValue();
            // Depth 2 marks a city-level pick; province picks use 1 and district picks use 3.
            activity.destDeep = 2;
            activity.prefsHelper.saveDestRecord(activity.localName, activity.destId, String.valueOf(activity.destDeep));
            activity.destDistrictAdapter = new PlaceAdapter(activity, activity.destDistrictList);
            activity.destDistrictGrid.setAdapter(activity.destDistrictAdapter);
        }
}
