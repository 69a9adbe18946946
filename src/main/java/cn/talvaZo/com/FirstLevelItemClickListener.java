/*
 * Handles a tap in the origin city grid. It shows the city on originDistrictButton, stores its
 * label as originCode, and fills the origin district grid with that city's child places from the
 * place database. It does the same work as the destination city handler, but on the origin fields
 * of the shared activity.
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

class FirstLevelItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final ChongFaHuoYuanActivity activity;

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        activity.scrollView.smoothScrollTo(0, 0);
        ListItem listitem = (ListItem)activity.originCities.get(i);
        activity.originDistrictButton.setText(listitem.getValue());
        // Skipped only when the tapped value equals the city sentinel text. Otherwise the city and
        // district grids close and originTownButton is reset, since a district picked under the
        // previous city no longer applies.
        if (!activity.originDistrictButton.getText().equals("\u57CE\u5E02"))
        {
            activity.originCityGrid.setVisibility(View.GONE);
            activity.originDistrictButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.originDistrictGrid.setVisibility(View.GONE);
            activity.originTownButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.originTownButton.setText("\u533A\u53BF");
        }
        activity.originCode = listitem.getLabel();
        if (activity.database == null || !activity.database.isOpen())
        {
            activity.database = (new PlaceDatabaseLoader(activity)).getDatabase();
        }
        // The previous list is emptied, and then the field is replaced by the list the query
        // returns.
        if (activity.originDistricts != null && activity.originDistricts.size() > 0)
        {
            activity.originDistricts.clear();
        }
        activity.originDistricts = PlaceQuery.queryChildPlacesPlain(listitem.getLabel(), activity.database);
        activity.originDistrictAdapter = new PlaceAdapter(activity, activity.originDistricts);
        activity.originDistrictGrid.setAdapter(activity.originDistrictAdapter);
    }

    FirstLevelItemClickListener(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
