/*
 * Handles a pick in the start province grid. It writes the name onto the province button, closes
 * all three grids and resets the city and county labels, so the city and district listeners see
 * that no lower level is chosen yet. startCode then becomes the province's label. The province's
 * child places are loaded into activity.countyData, which backs the city grid through cityAdapter
 * and is the list that LinesCityItemClickListener indexes.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;
import cn.rallazo.PlaceAdapter;

class LinesProvinceItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    LinesProvinceItemClickListener(LinesSettingsActivity linessettingsactivity)
    {
        super();
        activity = linessettingsactivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        ListItem listitem = (ListItem)activity.provinceData.get(i);
        activity.provinceButton.setText(listitem.getValue());
        if(!activity.provinceButton.getText().equals("\u7701\u4EFD"))
        {
            activity.provinceGrid.setVisibility(View.GONE);
            activity.provinceButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.cityGrid.setVisibility(View.GONE);
            activity.cityButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.countyGrid.setVisibility(View.GONE);
            activity.countyButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.cityButton.setText("\u57CE\u5E02");
            activity.countyButton.setText("\u533A\u53BF");
        }
        // This line sits outside the label check, so startCode is set even when the picked name
        // equals the fixed province label.
        activity.startCode = listitem.getLabel();
        // A new loader is created on each pick and its database kept on the activity; a later city
        // pick replaces it again.
        Object obj = new PlaceDatabaseLoader(activity);
        activity.database = ((PlaceDatabaseLoader) (obj)).getDatabase();
        activity.countyData = PlaceQuery.queryChildPlaces(listitem.getLabel(), activity.database);
        obj = new PlaceAdapter(activity, activity.countyData);
        activity.cityAdapter = ((PlaceAdapter) (obj));
        activity.cityGrid.setAdapter(((android.widget.ListAdapter) (obj)));
    }

    final LinesSettingsActivity activity;
}
