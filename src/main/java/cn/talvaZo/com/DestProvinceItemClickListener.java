/*
 * Handles a tap in the destination province grid. It shows the province on destCityButton, resets
 * the city and district buttons to their sentinel texts, sets destCode and refills the city grid
 * from the place database. The destCities list object is reused: it is cleared and refilled, and
 * then a new adapter is bound to it.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class DestProvinceItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final ChongFaHuoYuanActivity activity;

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        activity.scrollView.smoothScrollTo(0, 0);
        ListItem listitem = (ListItem)activity.destProvinces.get(i);
        activity.destCityButton.setText(listitem.getValue());
        // This block is skipped only when the tapped value equals the province sentinel text.
        // Otherwise every destination grid closes and the lower buttons are reset, so a city or
        // district picked under an earlier province no longer shows.
        if (!activity.destCityButton.getText().equals("\u7701\u4EFD"))
        {
            activity.destProvinceGrid.setVisibility(View.GONE);
            activity.destDistrictButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.destCityGrid.setVisibility(View.GONE);
            activity.destDistrictButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.destDistrictGrid.setVisibility(View.GONE);
            activity.destTownButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.destDistrictButton.setText("\u57CE\u5E02");
            activity.destTownButton.setText("\u533A\u53BF");
        }
        activity.destCode = listitem.getLabel();
        if (activity.database == null || !activity.database.isOpen())
        {
            activity.database = (new PlaceDatabaseLoader(activity)).getDatabase();
        }
        // destCities must already be non-null here. The null check guards only the clear, and the
        // addAll below runs in either case.
        if (activity.destCities != null && activity.destCities.size() > 0)
        {
            activity.destCities.clear();
        }
        activity.destCities.addAll(PlaceQuery.queryNonZeroChildPlaces(listitem.getLabel(), activity.database));
        activity.destCityAdapter = new PlaceAdapter(activity, activity.destCities);
        activity.destCityGrid.setAdapter(activity.destCityAdapter);
        // Logs the refilled city count at error level.
        Log.e("\u57CE\u5E02\u6570\u91CF", (new StringBuilder()).append(activity.destCities.size()).append("//////////").toString());
    }

    DestProvinceItemClickListener(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
