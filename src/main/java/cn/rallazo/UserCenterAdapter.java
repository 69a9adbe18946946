/*
 * Renders user-center OrderRecord entries as either a clickable row or a plain row, both in one
 * inflated layout, with their views kept in a UserCenterItemHolder tag. State "0" shows the
 * clickable row, and types other than "0" also get a UserCenterItemClickListener that routes by
 * type. Any other state shows the plain row. Since isEnabled returns false, the ListView never
 * selects items and only the row listeners react.
 */
package cn.rallazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.obritor.com.OrderRecord;
import cn.talvaZo.com.R;

import java.util.ArrayList;

public class UserCenterAdapter extends BaseAdapter {
    Context context;
    private ArrayList items;
    private LayoutInflater inflater;
    private String userTag;
    String userNum;

    public UserCenterAdapter(Context c, ArrayList list, String ut, String um) {
        this.context = c;
        this.items = list;
        this.inflater = LayoutInflater.from(c);
        this.userTag = ut;
        this.userNum = um;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * Disabling every item keeps the list from handling taps itself, so only the listener on the
     * clickable row responds.
     */
    public boolean isEnabled(int position) {
        return false;
    }

    public View getView(int pos, View convertView, ViewGroup parent) {
        UserCenterItemHolder holder;
        View itemView;
        if (convertView == null) {
            holder = new UserCenterItemHolder();
            itemView = this.inflater.inflate(R.layout.ent_rz, null);
            holder.clickableRow = itemView.findViewById(R.id.rz_list_clickable);//可点击项
            holder.plainRow = itemView.findViewById(R.id.rz_list_plain);//不可点击项
            holder.subTextView = (TextView) itemView.findViewById(R.id.rz_list_clickable_second);//副标题文本
            holder.mainTextView = (TextView) itemView.findViewById(R.id.rz_list_clickable_frist);//主标题文本
            holder.altSubTextView = (TextView) itemView.findViewById(R.id.rz_list_plain_second);//非点击副标题文本
            holder.altMainTextView = (TextView) itemView.findViewById(R.id.rz_list_plain_frist);//非点击主标题文本
            itemView.setTag(holder);
        } else {
            holder = (UserCenterItemHolder) convertView.getTag();
            itemView = convertView;
        }

        OrderRecord itemData = (OrderRecord) this.items.get(pos);
        // Exactly one of the two rows is visible per item. The other is set to GONE, so a recycled
        // view shows only the branch for this record.
        if (itemData.getState().equals("0")) {
            holder.clickableRow.setVisibility(View.VISIBLE);
            // Type "0" has no case in UserCenterItemClickListener, so it gets no listener and is
            // marked not clickable.
            if (itemData.getType().equals("0")) {
                holder.clickableRow.setClickable(false);
            } else {
                holder.clickableRow.setOnClickListener(new UserCenterItemClickListener(this, itemData));
            }
            holder.plainRow.setVisibility(View.GONE);

            holder.mainTextView.setText(itemData.getMessage());
            holder.subTextView.setText(itemData.getCreateTime());
        } else {
            holder.clickableRow.setVisibility(View.GONE);
            holder.plainRow.setVisibility(View.VISIBLE);

            holder.altMainTextView.setText(itemData.getMessage());
            holder.altSubTextView.setText(itemData.getCreateTime());
        }

        return itemView;
    }
}
