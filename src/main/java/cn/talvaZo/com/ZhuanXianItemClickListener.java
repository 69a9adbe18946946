/*
 * Opens ZhuanXianXianXiActivity for a tapped line, passing the line id and usernum.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.LineItem;

class ZhuanXianItemClickListener implements AdapterView.OnItemClickListener {
    ZhuanXianItemClickListener(ZhuanXianXinXiActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position,
            long id) {
        // Position 0 and the footer are ignored, and rows are offset by one, so position 1 maps to
        // items.get(0).
        if(position == 0 || view == activity.footerView)
            return;
        LineItem data = (LineItem)activity.items.get(position - 1);
        if(data == null)
            return;
        Intent intent = new Intent(activity, ZhuanXianXianXiActivity.class);
        intent.putExtra("id", data.getId());
        intent.putExtra("usernum", activity.usernum);
        activity.startActivity(intent);
        // The slide transition is applied only when the SDK level string parses to 5 or more.
        if(Integer.valueOf(Build.VERSION.SDK).intValue() >= 5)
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    final ZhuanXianXinXiActivity activity;
}
