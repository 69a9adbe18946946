/*
 * Handles a tap in the start province grid. The province goes on its button and the city and
 * district buttons reset to 城市 and 区县. The province then becomes the start id and name at depth 1
 * and is saved, and its cities fill the start city grid.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

class LiChengStartProvinceSelectListener
        implements AdapterView.OnItemClickListener
{
        final LiChengYunJiaActivity activity;

        LiChengStartProvinceSelectListener(LiChengYunJiaActivity activity)
        {
            this.activity = activity;
        }

        public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
        {
            ListItem listitem = (ListItem)activity.startProvinceList.get(i);
            activity.startProvinceButton.setText(listitem.getValue());
            // Comparing with 省份 tells a real province from the placeholder. A real one closes all
            // three grids, because the old city and district names no longer fit.
            if(!activity.startProvinceButton.getText().equals("省份"))
            {
                activity.startProvinceGrid.setVisibility(View.GONE);
                activity.startCityButton.setBackgroundResource(R.drawable.bg_button_act);
                activity.startCityGrid.setVisibility(View.GONE);
                activity.startCityButton.setBackgroundResource(R.drawable.bg_button_nor);
                activity.startDistrictGrid.setVisibility(View.GONE);
                activity.startDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
                activity.startCityButton.setText("城市");
                activity.startDistrictButton.setText("区县");
            }
            activity.startId = listitem.getLabel();
            activity.startLocation = listitem.getValue();
            activity.startDeep = 1;
            activity.prefsHelper.saveStartRecord(activity.localName, activity.startId, String.valueOf(activity.startDeep));
            // The city list is queried by the province's label and replaced together with its
            // adapter; its size is logged.
            activity.startCityList = PlaceQuery.queryNonZeroChildPlaces(listitem.getLabel(), activity.database);
            activity.startCityAdapter = new PlaceAdapter(activity, activity.startCityList);
            activity.startCityGrid.setAdapter(activity.startCityAdapter);
            Log.e("城市数量", (new StringBuilder(String.valueOf(activity.startCityList.size()))).append("//////////").toString());
        }
    }
