/*
 * Binds a list of TruckRecord call records to ListView rows, reusing inflated rows through a
 * CallRecordViewHolder stored as each row's tag. Each getView fills the text fields, picks
 * incoming or outgoing styling from the call type, and attaches new ProfileClickListener and
 * ReportClickListener instances bound to that row's record. Because of this, clicks act on the
 * record currently shown even after a row is recycled.
 */
package cn.rallazo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obritor.com.TruckRecord;
import cn.talvaZo.com.R;

import java.util.ArrayList;

/**
 * 电话记录列表的adapter
 */
public class CallRecordAdapter extends BaseAdapter {
    Context context;
    /**
     * Elements are cast to TruckRecord in getView, so any other element type throws
     * ClassCastException there.
     */
    private ArrayList items;
    String userNum;

    public CallRecordAdapter(Context c, ArrayList list, String um) {
        this.context = c;                   //为了加载item的layout的inflater
        this.items = list;                  //本adapter的数据
        this.userNum = um;                  //当前用户
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    /**
     * The position doubles as the id, so an item's id changes if items before it are added or
     * removed.
     */
    public long getItemId(int i) {
        return i;
    }

    public View getView(int pos, View convertView, ViewGroup parent) {
        CallRecordViewHolder viewHolder;
        View callRecordItemView;

        // Rows are inflated and their views looked up only when no recycled row is given. A
        // recycled row reuses the holder from its tag, so setTag must run on every new row.
        if (convertView == null) {
            callRecordItemView = LayoutInflater.from(this.context).inflate(R.layout.call_record_item, null);

            viewHolder = new CallRecordViewHolder(this);                        //item的Holder
            viewHolder.plateView = (TextView) callRecordItemView.findViewById(R.id.trPlateId);        //车牌
            viewHolder.nameView = (TextView) callRecordItemView.findViewById(R.id.trNameId);            //姓名
            viewHolder.routeView = (TextView) callRecordItemView.findViewById(R.id.trRouteId);        //路线

            viewHolder.actionView = (TextView) callRecordItemView.findViewById(R.id.trCallTagId);//呼入或呼出
            viewHolder.contactView = (TextView) callRecordItemView.findViewById(R.id.trPhoneId);//联系方式
            // 对方位置
            viewHolder.locationView = (TextView) callRecordItemView.findViewById(R.id.trTagContentId);
            // 投诉此人
            viewHolder.reportButton = (TextView) callRecordItemView.findViewById(R.id.trComplaintBtnId);
            // 呼叫方向图标
            viewHolder.iconView = (ImageView) callRecordItemView.findViewById(R.id.trFlag);
            callRecordItemView.setTag(viewHolder);
        } else {
            callRecordItemView = convertView;
            viewHolder = (CallRecordViewHolder) convertView.getTag();
        }

        TruckRecord itemData = (TruckRecord) this.items.get(pos);
        viewHolder.nameView.setText(itemData.getWasPhone());
        viewHolder.plateView.setText(itemData.getWasName());
        // A new listener on each bind ties the click to this position's record, not to whatever
        // the recycled row showed before.
        viewHolder.plateView.setOnClickListener(new ProfileClickListener(this, itemData));

        // Both branches set the location visibility, text color and icon explicitly, because a
        // recycled row keeps whatever the previous record left there.
        int tag = itemData.getCallType();                //调用标记,1-呼入;其他-呼出
        if (tag == 1) {
            viewHolder.actionView.setText("呼入");
            viewHolder.actionView.setTextColor(this.context.getResources().getColor(R.color.rendance_text_yellow));
            viewHolder.iconView.setImageResource(R.drawable.arrow_right);
            // The location line appears only for incoming calls with a non-empty address; a null
            // or empty address hides it.
            if (!TextUtils.isEmpty(itemData.getAddress())) {
                viewHolder.locationView.setVisibility(View.VISIBLE);
                viewHolder.locationView.setText("对方位置:" + itemData.getAddress());
            } else {
                viewHolder.locationView.setVisibility(View.GONE);
            }
        } else {
            viewHolder.locationView.setVisibility(View.GONE);
            viewHolder.actionView.setText("呼出");
            viewHolder.actionView.setTextColor(this.context.getResources().getColor(R.color.rendance_orange));
            viewHolder.iconView.setImageResource(R.drawable.arrow_left);
        }
        // Joins source type and time with a colon, e.g. source "A" and time "B" display as "A:B".
        viewHolder.contactView.setText(itemData.getSourceType() + ":" + itemData.getTime());
        viewHolder.routeView.setText(itemData.getTitle());
        viewHolder.reportButton.setOnClickListener(new ReportClickListener(this, itemData));

        return callRecordItemView;
    }
}
