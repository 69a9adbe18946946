/*
 * Handles a tap in the origin district grid, which is the last origin level. It shows the district
 * on originTownButton, closes the grid and makes the district's label the originCode.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;
import cn.obritor.com.ListItem;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class SubLevelItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final ChongFaHuoYuanActivity activity;

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        ListItem listitem = (ListItem)activity.originDistricts.get(i);
        activity.originTownButton.setText(listitem.getValue());
        activity.originDistrictGrid.setVisibility(View.GONE);
        activity.originTownButton.setBackgroundResource(R.drawable.btn_place_active);
        // This replaces the city-level code set by FirstLevelItemClickListener, so
        // SubmitGoodsRunnable sends the most specific place chosen.
        activity.originCode = listitem.getLabel();
    }

    SubLevelItemClickListener(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
