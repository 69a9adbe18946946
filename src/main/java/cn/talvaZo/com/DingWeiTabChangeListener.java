/*
 * Maps DingWeiGuanLiActivity's radio tab group onto TabHost tabs. The list tab selects "tab1", the
 * request tab selects "tab2", and any other id leaves the current tab.
 */
package cn.talvaZo.com;

import android.widget.RadioGroup;

class DingWeiTabChangeListener implements RadioGroup.OnCheckedChangeListener {
    final DingWeiGuanLiActivity activity;

    DingWeiTabChangeListener(DingWeiGuanLiActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.location_listtab:
                activity.tabHost.setCurrentTabByTag("tab1");
                break;
            case R.id.dingweiguanli_tab_group_request:
                activity.tabHost.setCurrentTabByTag("tab2");
                break;
        }
    }

}
