/*
 * Opens the detail screen for a tapped express line. The row position indexes straight into the
 * list the adapter was built from, and the line's id and the activity's userNum are passed as
 * extras.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ZhuanXianXiangXi;

import java.util.ArrayList;

class ExpressLineClickListener implements AdapterView.OnItemClickListener {
    private final LoadExpressLinesTask lineTask;
    private final ArrayList<ZhuanXianXiangXi> lines;

    ExpressLineClickListener(LoadExpressLinesTask task, ArrayList<ZhuanXianXiangXi> lines) {
        this.lineTask = task;
        this.lines = lines;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(lineTask.expressActivity, ZhuanXianXianXiActivity.class);
        intent.putExtra("id", lines.get(position).getId());
        intent.putExtra("usernum", lineTask.expressActivity.userNum);

        lineTask.expressActivity.startActivity(intent);

        // VERSION.SDK is the string form of the API level, parsed here. The custom transition is
        // applied only from level 5 upward.
        if (Integer.valueOf(android.os.Build.VERSION.SDK) >= 5) {
            lineTask.expressActivity.overridePendingTransition(R.anim.activity_new, R.anim.activity_old);
        }
    }

}
