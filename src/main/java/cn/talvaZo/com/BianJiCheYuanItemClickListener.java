/*
 * Handles a tap in BianJiCheYuanActivity's destination-district grid. The item's value becomes the
 * button text, the grid is hidden and the item's label is stored as toCode.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

class BianJiCheYuanItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final BianJiCheYuanActivity activity;

    BianJiCheYuanItemClickListener(BianJiCheYuanActivity bianjicheyuanactivity) {
        activity = bianjicheyuanactivity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // Position i indexes toDistrictList directly, so the grid's adapter must list the same
        // items in the same order.
        ListItem listitem = (ListItem) activity.toDistrictList.get(i);
		activity.toDistrictButton.setText(listitem.getValue());
		activity.toDistrictGrid.setVisibility(View.GONE);
		activity.toDistrictButton.setBackgroundResource(R.drawable.tab_btn_bg_c);
		activity.toCode=listitem.getLabel();
    }
}
