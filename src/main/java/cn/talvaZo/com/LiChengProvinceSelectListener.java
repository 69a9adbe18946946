/*
 * Handles a tap in the destination province grid. It shows the province on its button, resets the
 * city and district buttons to their placeholders, records the province as destination at depth 1
 * and saves it, then fills the city grid from the database.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

class LiChengProvinceSelectListener
        implements AdapterView.OnItemClickListener
{
    final LiChengYunJiaActivity activity;

    LiChengProvinceSelectListener(LiChengYunJiaActivity activity)
    {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        ListItem item = (ListItem)activity.destProvinceList.get(position);
        activity.destProvinceButton.setText(item.getValue());
        // A real province name differs from the placeholder 省份. Picking one closes the grids and
        // clears the lower-level names, because an earlier city or district belonged to the old
        // province.
        if (!activity.destProvinceButton.getText().equals("省份"))
        {
            activity.destProvinceGrid.setVisibility(View.GONE);
            activity.destCityButton.setBackgroundResource(R.drawable.bg_button_act);
            activity.destCityGrid.setVisibility(View.GONE);
            activity.destCityButton.setBackgroundResource(R.drawable.bg_button_nor);
            activity.destDistrictGrid.setVisibility(View.GONE);
            activity.destDistrictButton.setBackgroundResource(R.drawable.bg_button_nor);
            activity.destCityButton.setText("城市");
            activity.destDistrictButton.setText("区县");
        }
        activity.destId = item.getLabel();
        activity.destLocation = item.getValue();
        activity.destDeep = 1;
        activity.prefsHelper.saveDestRecord(activity.localName, activity.destId, String.valueOf(activity.destDeep));
        // The city list is queried with the province's label as its key and replaced together with
        // its adapter; its size is written to the log.
        activity.destCityList = PlaceQuery.queryNonZeroChildPlaces(item.getLabel(), activity.database);
        activity.destCityAdapter = new PlaceAdapter(activity, activity.destCityList);
        activity.destCityGrid.setAdapter(activity.destCityAdapter);
        Log.e("城市数量", activity.destCityList.size() + "//////////");
    }
}
