/*
 * Handles a tap in the origin district grid, the last step of the picker. It labels the district
 * tab, closes the grid with the tab highlighted, and sets fromCode to the district's code, the
 * finest one chosen.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

class CheYuanDistrictItemListener implements AdapterView.OnItemClickListener {
    CheYuanDistrictItemListener(BianJiCheYuanActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position,
            long id) {
    	  ListItem item = (ListItem) activity.fromDistrictList.get(position);
          activity.fromDistrictButton.setText(item.getValue());
          activity.fromDistrictGrid.setVisibility(View.GONE);
          activity.fromDistrictButton.setBackgroundResource(R.drawable.tab_bg_selected);
          activity.fromCode = item.getLabel();
    }

    final BianJiCheYuanActivity activity;
}
