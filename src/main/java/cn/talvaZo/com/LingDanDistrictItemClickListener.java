/*
 * Records a pick in the destination county grid. The name goes on the county button and the grid
 * closes. The county becomes the destination at depth 3, saved through preferenceHelper under
 * activityName in the same way as the province and city picks. Position i indexes destCountyData,
 * which the city pick filled.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

class LingDanDistrictItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    LingDanDistrictItemClickListener(LingDanZhuanXianActivity lingdanzhuanxianactivity)
    {
        super();
        activity = lingdanzhuanxianactivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        ListItem listitem = (ListItem)activity.destCountyData.get(i);
        activity.destCountyButton.setText(listitem.getValue());
        activity.destCountyGrid.setVisibility(View.GONE);
        activity.destCountyButton.setBackgroundResource(R.drawable.btn_place_active);
        activity.destId = listitem.getLabel();
        activity.destDeep = 3;
        activity.preferenceHelper.saveDestRecord(activity.activityName, activity.destId, (new StringBuilder()).append("").append(activity.destDeep).toString());
    }

    final LingDanZhuanXianActivity activity;
}
