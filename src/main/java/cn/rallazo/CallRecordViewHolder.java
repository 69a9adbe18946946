package cn.rallazo;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 电话记录Item的Holder
 */
class CallRecordViewHolder {
    final CallRecordAdapter adapter;
    TextView plateView;
    TextView nameView;
    TextView routeView;
    TextView actionView;
    TextView contactView;
    TextView locationView;
    TextView reportButton;
    ImageView iconView;

    CallRecordViewHolder(CallRecordAdapter adapter) {
        this.adapter = adapter;
    }
}
