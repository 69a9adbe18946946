package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

/**
 * District pick from districtList: closes the grid, marks the tab selected and sets selectedCode
 * to the district code.
 */
class HuoYuanCityItemListener implements AdapterView.OnItemClickListener {
    HuoYuanCityItemListener(BianJiHuoYuanActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position,
            long id) {
    	 ListItem item = (ListItem) activity.districtList.get(position);
         activity.fromDistrictButton.setText(item.getValue());
         activity.fromDistrictGrid.setVisibility(View.GONE);
         activity.fromDistrictButton.setBackgroundResource(R.drawable.tab_bg_selected);
         activity.selectedCode = item.getLabel();
    }

    final BianJiHuoYuanActivity activity;
}
