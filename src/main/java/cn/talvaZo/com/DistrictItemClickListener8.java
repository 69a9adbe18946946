/*
 * Handles a pick in PeiHuiShiChangActivity's district grid. Position i indexes cityList, which
 * CityItemClickListener10 built for this grid. The item's label overwrites selectedProvince, so
 * the finest level picked is what PeiHuiShiChangClickListener sends on as cityid.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

class DistrictItemClickListener8 implements android.widget.AdapterView.OnItemClickListener {
    final PeiHuiShiChangActivity activity;

    DistrictItemClickListener8(PeiHuiShiChangActivity peihuishichangactivity) {
        activity = peihuishichangactivity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        ListItem listitem = (ListItem) activity.cityList.get(i);
		activity.districtTab.setText(listitem.getValue());
		activity.districtGrid.setVisibility(View.GONE);
		activity.districtTab.setBackgroundResource(R.drawable.up_bg);
		activity.selectedProvince = listitem.getLabel();
    }
}
