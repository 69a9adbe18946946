/*
 * Keeps the spinner's choice in the activity: each selection copies goodsTypes[position] into
 * tempValue, which CheYuanUpdateRunnable sends as Category.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

class CheYuanCategorySpinnerListener implements
        AdapterView.OnItemSelectedListener {
    CheYuanCategorySpinnerListener(BianJiCheYuanActivity activity) {
        this.activity = activity;
    }

    public void onItemSelected(AdapterView parent, View view, int position,
            long id) {
        // position must be a valid index into goodsTypes; onNothingSelected leaves tempValue as it
        // was.
        activity.tempValue = activity.goodsTypes[position];
    }

    public void onNothingSelected(AdapterView adapterview) {
    }

    final BianJiCheYuanActivity activity;
}
