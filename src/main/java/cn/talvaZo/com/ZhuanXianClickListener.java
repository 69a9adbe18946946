/*
 * Click handler shared by two views. The title bar's back button closes the screen, and the nearby
 * tab opens NearByExpressActivity with the same usernum, startid, destinationid and key used by
 * this screen's query.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

class ZhuanXianClickListener implements View.OnClickListener {
    ZhuanXianClickListener(ZhuanXianXinXiActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if(v.getId() == R.id.title_back_btn) {
            activity.finish();
        }
        if(v.getId() == R.id.nearby_tab) {
            Intent intent = new Intent(activity, NearByExpressActivity.class);
            intent.putExtra("usernum", activity.usernum);
            intent.putExtra("startid", activity.startId);
            intent.putExtra("destinationid", activity.destinationId);
            intent.putExtra("key", activity.key);
            activity.startActivity(intent);
        }
    }

     final ZhuanXianXinXiActivity activity;
}
