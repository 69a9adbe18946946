package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

/**
 * Copies the chosen spinner entry into lastCityName. position indexes cargoTypes, so
 * that array must match the adapter's items in order and length.
 */
class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    final ZhangHaoXinXiXiuGaiActivity activity;

    SpinnerItemListener(ZhangHaoXinXiXiuGaiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.lastCityName = activity.cargoTypes[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
