/*
 * Handles a tap in the origin province grid. It shows the province on originCityButton, resets the
 * city and district buttons to their sentinel texts, and stores the province label as originCode.
 * It then refills originCities from PlaceQuery.getCities and rebinds the city grid. The city count
 * is logged at error level before the refill, after it, and once more after binding.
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

class StartProvinceItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final ChongFaHuoYuanActivity activity;

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        activity.scrollView.smoothScrollTo(0, 0);
        ListItem listitem = (ListItem)activity.originProvinces.get(i);
        activity.originCityButton.setText(listitem.getValue());
        // Skipped only if the tapped value equals the province sentinel text. Otherwise every
        // origin grid closes, and the lower buttons lose any city or district chosen under an
        // earlier province.
        if (!activity.originCityButton.getText().equals("\u7701\u4EFD"))
        {
            activity.originProvinceGrid.setVisibility(View.GONE);
            activity.originCityButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.originCityGrid.setVisibility(View.GONE);
            activity.originDistrictButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.originDistrictGrid.setVisibility(View.GONE);
            activity.originTownButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.originDistrictButton.setText("\u57CE\u5E02");
            activity.originTownButton.setText("\u533A\u53BF");
        }
        activity.originCode = listitem.getLabel();
        if (activity.database == null || !activity.database.isOpen())
        {
            activity.database = (new PlaceDatabaseLoader(activity)).getDatabase();
        }
        // originCities must be non-null here, because size() is called before the null check
        // below, and addAll runs whatever that check finds.
        Log.e("\u70B9\u51FB\u524Dcitydata", (new StringBuilder()).append("").append(activity.originCities.size()).toString());
        if (activity.originCities != null && activity.originCities.size() > 0)
        {
            activity.originCities.clear();
        }
        activity.originCities.addAll(PlaceQuery.getCities(listitem.getLabel(), activity.database));
        Log.e("\u70B9\u51FB\u540Ecitydata", (new StringBuilder()).append("").append(activity.originCities.size()).toString());
        // The new adapter wraps the same list object that was just cleared and refilled.
        activity.originCityAdapter = new PlaceAdapter(activity, activity.originCities);
        activity.originCityGrid.setAdapter(activity.originCityAdapter);
        Log.e("\u57CE\u5E02\u6570\u91CF", (new StringBuilder()).append(activity.originCities.size()).append("//////////").toString());
    }

    StartProvinceItemClickListener(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
