/*
 * Handles a tap in the destination city grid. It shows the tapped city on destDistrictButton,
 * makes its label the destination code, and loads that city's child places into the destination
 * district grid. All state is held in fields of the shared ChongFaHuoYuanActivity, and the place
 * database is opened only if it is not already open.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;
import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class DestCityItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final ChongFaHuoYuanActivity activity;

    /**
     * Position i indexes activity.destCities, so the city grid's adapter must be built from that
     * same list.
     */
    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        activity.scrollView.smoothScrollTo(0, 0);
        ListItem listitem = (ListItem)activity.destCities.get(i);
        activity.destDistrictButton.setText(listitem.getValue());
        // This block is skipped only when the tapped item's value equals the city sentinel text.
        // Otherwise the city and district grids close and destTownButton goes back to its sentinel
        // text, because a district chosen under the previous city no longer applies.
        if (!activity.destDistrictButton.getText().equals("\u57CE\u5E02"))
        {
            activity.destCityGrid.setVisibility(View.GONE);
            activity.destDistrictButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.destDistrictGrid.setVisibility(View.GONE);
            activity.destTownButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.destTownButton.setText("\u533A\u53BF");
        }
        // This overwrites any code set at the province level, so the deepest level chosen so far
        // is the one kept.
        activity.destCode = listitem.getLabel();
        if (activity.database == null || !activity.database.isOpen())
        {
            activity.database = (new PlaceDatabaseLoader(activity)).getDatabase();
        }
        if (activity.destDistricts != null && activity.destDistricts.size() > 0)
        {
            activity.destDistricts.clear();
        }
        // The old list is emptied first, and then the field is pointed at the list the query
        // returns.
        activity.destDistricts = PlaceQuery.queryChildPlacesPlain(listitem.getLabel(), activity.database);
        activity.destDistrictAdapter = new PlaceAdapter(activity, activity.destDistricts);
        activity.destDistrictGrid.setAdapter(activity.destDistrictAdapter);
    }

    DestCityItemClickListener(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
