/*
 * Handles a tap in the start city grid. The city goes on its button and becomes the start id and
 * name at depth 2, saved with prefsHelper.saveStartRecord; its districts are then loaded from the
 * database into the start district grid.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;
import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

 class LiChengStartCitySelectListener
        implements AdapterView.OnItemClickListener
{
        final LiChengYunJiaActivity activity;

        LiChengStartCitySelectListener(LiChengYunJiaActivity activity)
        {
            this.activity = activity;
        }

        public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
        {
            ListItem listitem = (ListItem)activity.startCityList.get(i);
            activity.startCityButton.setText(listitem.getValue());
            // A real city name differs from 城市, so the city grid closes and the district button
            // falls back to 区县. This drops any district chosen for an earlier city.
            if(!activity.startCityButton.getText().equals("城市"))
            {
                activity.startCityGrid.setVisibility(View.GONE);
                activity.startCityButton.setBackgroundResource(R.drawable.bg_button_act);
                activity.startDistrictGrid.setVisibility(View.GONE);
                activity.startDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
                activity.startDistrictButton.setText("区县");
            }
            // The district list and its adapter are replaced on every pick, so the grid always
            // shows the current city's districts.
            activity.startDistrictList = PlaceQuery.queryChildPlacesPlain(listitem.getLabel(), activity.database);
            if(activity.startDistrictList.size() == 0);
            
            activity.startId = listitem.getLabel();
            activity.startDeep = 2;
            activity.prefsHelper.saveStartRecord(activity.localName, activity.startId, String.valueOf(activity.startDeep));
            activity.startLocation = listitem.getValue();
            activity.startDistrictAdapter = new PlaceAdapter(activity, activity.startDistrictList);
            activity.startDistrictGrid.setAdapter(activity.startDistrictAdapter);
        }

 
}
