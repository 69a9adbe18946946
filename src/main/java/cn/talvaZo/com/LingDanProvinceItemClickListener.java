/*
 * Handles a pick in the destination province grid. When the picked name differs from the fixed
 * province label, it closes all destination grids, resets the city and county labels, and makes
 * the province the destination at depth 1, saved through preferenceHelper. The province's child
 * places are then loaded into the destination city grid in every case. The resulting count is
 * logged on each pick.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;
import cn.rallazo.PlaceAdapter;

class LingDanProvinceItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    LingDanProvinceItemClickListener(LingDanZhuanXianActivity lingdanzhuanxianactivity)
    {
        super();
        activity = lingdanzhuanxianactivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Position i indexes destProvinceData, the list behind the destination province grid.
        ListItem listitem = (ListItem)activity.destProvinceData.get(i);
        activity.destProvinceButton.setText(listitem.getValue());
        if(!activity.destProvinceButton.getText().equals("\u7701\u4EFD"))
        {
            activity.destProvinceGrid.setVisibility(View.GONE);
            activity.destProvinceButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.destCityGrid.setVisibility(View.GONE);
            activity.destCityButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.destCountyGrid.setVisibility(View.GONE);
            activity.destCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.destCityButton.setText("\u57CE\u5E02");
            activity.destCountyButton.setText("\u533A\u53BF");
            // destId and destDeep change only inside this check, so a pick whose name equals the
            // fixed label keeps the previous destination while the city list still reloads.
            activity.destId = listitem.getLabel();
            activity.destDeep = 1;
            // The depth is written as a string, so 1 becomes "1", in the same form as the city and
            // county picks.
            activity.preferenceHelper.saveDestRecord(activity.activityName, activity.destId, (new StringBuilder()).append("").append(activity.destDeep).toString());
        }
        // destCityData becomes the destination city grid's data and is the list
        // LingDanCityItemClickListener indexes.
        activity.destCityData = PlaceQuery.queryNonZeroChildPlaces(listitem.getLabel(), activity.database);
        PlaceAdapter adapter = new PlaceAdapter(activity, activity.destCityData);
        activity.destCityAdapter = adapter;
        activity.destCityGrid.setAdapter(adapter);
        // Logs destCityData.size() at error level, so a province with no cities shows up as 0
        // here.
        Log.e("\u57CE\u5E02\u6570\u91CF", (new StringBuilder()).append(activity.destCityData.size()).append("//////////").toString());
    }

    final LingDanZhuanXianActivity activity;
}
