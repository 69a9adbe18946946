/*
 * Handles a pick in the start city grid. It shows the chosen name, closes the grids, resets the
 * county label, and loads that city's child places into the county grid. The list indexed here,
 * activity.countyData, is the one LinesProvinceItemClickListener set as the city grid's data, so
 * position i matches the city grid. startCode becomes the city's label, so an add request without
 * a county pick starts from the city.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.rallazo.PlaceAdapter;

class LinesCityItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    LinesCityItemClickListener(LinesSettingsActivity linessettingsactivity)
    {
        super();
        activity = linessettingsactivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        ListItem listitem = (ListItem)activity.countyData.get(i);
        activity.cityButton.setText(listitem.getValue());
        // The grids close only when the picked name differs from the fixed city label.
        if(!activity.cityButton.getText().equals("\u57CE\u5E02"))
        {
            activity.cityGrid.setVisibility(View.GONE);
            activity.cityButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.countyGrid.setVisibility(View.GONE);
            activity.countyButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.countyButton.setText("\u533A\u53BF");
        }
        // A new loader is created on each pick, and its database is stored on the activity.
        PlaceDatabaseLoader loader = new PlaceDatabaseLoader(activity);
        activity.database = loader.getDatabase();
        activity.fromCountyList = PlaceQuery.queryChildPlacesAlt(listitem.getLabel(), activity.database);
        if(activity.fromCountyList.size() == 0);
        activity.startCode = listitem.getLabel();
        PlaceAdapter adapter = new PlaceAdapter(activity, activity.fromCountyList);
        activity.countyAdapter = adapter;
        activity.countyGrid.setAdapter(adapter);
    }

    final LinesSettingsActivity activity;
}
