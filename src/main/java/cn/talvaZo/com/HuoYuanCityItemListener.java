package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

/**
 * District pick from originDistricts: closes the grid, marks the tab selected and sets originId
 * to the district code.
 */
class HuoYuanCityItemListener implements AdapterView.OnItemClickListener {
    HuoYuanCityItemListener(BianJiHuoYuanActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position,
            long id) {
    	 ListItem item = (ListItem) activity.originDistricts.get(position);
         activity.originDistrictButton.setText(item.getValue());
         activity.originDistrictGrid.setVisibility(View.GONE);
         activity.originDistrictButton.setBackgroundResource(R.drawable.tab_bg_selected);
         activity.originId = item.getLabel();
    }

    final BianJiHuoYuanActivity activity;
}
