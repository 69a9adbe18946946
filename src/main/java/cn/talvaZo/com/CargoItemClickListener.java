/*
 * Opens the full-text result screen for a tapped history entry. It passes the user number and that
 * entry's start and destination ids the same way the search button does.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import cn.obritor.com.MyCustom;

/** 点击货源/车源列表项的监听器 */
class CargoItemClickListener implements AdapterView.OnItemClickListener {
    final HuoYuanSouSuoActivity activity;

    CargoItemClickListener(HuoYuanSouSuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
        // arg2 is the tapped position and is used as an index into historyList, so the list must
        // be in the same order as the rows shown.
        MyCustom cargo = (MyCustom) activity.historyList.get(arg2);
        Intent intent = new Intent(activity, HuoyuanxinxiFullTextActivity.class);
        intent.putExtra("usernum", activity.userNum);
        intent.putExtra("startid", cargo.getStartId());
        intent.putExtra("destinationid", cargo.getDestId());
        activity.startActivity(intent);
        if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 5) {
            activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout_controlbar);
        }
    }
}
