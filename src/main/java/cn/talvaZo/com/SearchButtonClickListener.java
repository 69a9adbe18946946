/*
 * Starts a search from the chosen places by opening the full-text result screen with the user
 * number, start id and destination id.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

/** 点击搜索按钮的监听器 */
class SearchButtonClickListener implements View.OnClickListener {
    final HuoYuanSouSuoActivity activity;

    SearchButtonClickListener(HuoYuanSouSuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An unset destination becomes "0", so a search with only a start place still passes a
        // destination id.
        if (activity.destId == null || activity.destId.length() == 0) {
            activity.destId = "0";
        }
        // A start place is required. A null, empty or "0" start id stops here with a toast, and no
        // screen opens.
        if (activity.startId == null || activity.startId.length() == 0 || activity.startId.equals("0")) {
            Toast.makeText(activity, "您还未选择出发地", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, HuoyuanxinxiFullTextActivity.class);
        intent.putExtra("usernum", activity.userNum);
        intent.putExtra("startid", activity.startId);
        intent.putExtra("destinationid", activity.destId);
        activity.startActivity(intent);
        if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 5) {
            activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout_controlbar);
        }
    }
}
