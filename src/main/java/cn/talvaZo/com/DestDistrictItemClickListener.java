/*
 * Handles a tap in the destination district grid, which is the last level. It shows the district
 * on destTownButton, closes the grid and stores the district's label as destCode.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;
import cn.obritor.com.ListItem;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class DestDistrictItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final ChongFaHuoYuanActivity activity;

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Position i indexes destDistricts, the list that DestCityItemClickListener last gave to
        // this grid's adapter.
        ListItem listitem = (ListItem)activity.destDistricts.get(i);
        activity.destTownButton.setText(listitem.getValue());
        activity.destDistrictGrid.setVisibility(View.GONE);
        activity.destTownButton.setBackgroundResource(R.drawable.btn_place_active);
        activity.destCode = listitem.getLabel();
    }

    DestDistrictItemClickListener(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
