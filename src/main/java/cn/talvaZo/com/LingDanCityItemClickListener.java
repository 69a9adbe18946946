/*
 * Handles a pick in the destination city grid. It shows the city name, closes the grids, resets
 * the county label, and loads the city's child places for the county grid. The pick also records
 * the city as the destination at depth 2, saved through preferenceHelper under activityName. A
 * later county pick in LingDanDistrictItemClickListener can then refine it to depth 3.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;
import cn.rallazo.PlaceAdapter;

class LingDanCityItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    LingDanCityItemClickListener(LingDanZhuanXianActivity lingdanzhuanxianactivity)
    {
        super();
        activity = lingdanzhuanxianactivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Position i indexes destCityData, which the province pick loaded.
        ListItem listitem = (ListItem)activity.destCityData.get(i);
        activity.destCityButton.setText(listitem.getValue());
        if(!activity.destCityButton.getText().equals("\u57CE\u5E02"))
        {
            activity.destCityGrid.setVisibility(View.GONE);
            activity.destCityButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.destCountyGrid.setVisibility(View.GONE);
            activity.destCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.destCountyButton.setText("\u533A\u53BF");
        }
        // Queries activity.database as it stands; this listener does not load the database itself.
        activity.destCountyData = PlaceQuery.queryChildPlacesPlain(listitem.getLabel(), activity.database);
        if(activity.destCountyData.size() == 0);
        // destId moves to the city with depth 2 and is saved whatever the size of destCountyData.
        activity.destId = listitem.getLabel();
        activity.destDeep = 2;
        // The depth is saved as text, so 2 becomes "2".
        activity.preferenceHelper.saveDestRecord(activity.activityName, activity.destId, (new StringBuilder()).append("").append(activity.destDeep).toString());
        // destCountyData feeds the destination county grid and is the list
        // LingDanDistrictItemClickListener indexes.
        PlaceAdapter adapter = new PlaceAdapter(activity, activity.destCountyData);
        activity.destCountyAdapter = adapter;
        activity.destCountyGrid.setAdapter(adapter);
    }

    final LingDanZhuanXianActivity activity;
}
