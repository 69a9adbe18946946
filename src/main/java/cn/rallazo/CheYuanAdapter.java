/*
 * Supplies rows for a list of CheYuanXiangXi records. Each row shows the info, the start-dest
 * route, the creation time and the phone numbers, and gets two click handlers. Tapping the phone
 * text goes to PhoneChoiceClick, which lets the user pick one number to call. The delete button
 * goes to CheYuanDeleteClick, whose confirm handler removes the record from the database and from
 * items and then refreshes the list. Those handlers read context and items directly.
 */
package cn.rallazo;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.obritor.com.CheYuanXiangXi;
import cn.talvaZo.com.R;

import java.util.List;

public class CheYuanAdapter extends BaseAdapter {
    Context context;
    List items;

    public CheYuanAdapter(Context context, List list) {
        this.context = context;
        this.items = list;
    }

    public int getCount() {
        Log.e("cargodata.size()", this.items.size() + "cccccccccccc");
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so nothing from an
        // earlier row carries over.
        View listitem = LayoutInflater.from(this.context).inflate(R.layout.listitem_cheyuan, null);
        CheYuanXiangXi xiangxi = (CheYuanXiangXi) this.items.get(position);
        TextView tv = (TextView) listitem.findViewById(R.id.car_type);
        tv.setText(xiangxi.getInfo());
        TextView tv2 = (TextView) listitem.findViewById(R.id.car_route);
        tv2.setText(xiangxi.getStartPlace() + "-" + xiangxi.getDestPlace());
        TextView tv3 = (TextView) listitem.findViewById(R.id.car_kinds);
        tv3.setText(xiangxi.getCreateTime());
        TextView tv4 = (TextView) listitem.findViewById(R.id.car_phone);
        // Stored numbers are joined by '|' but are shown comma-separated, e.g. "111|222" becomes
        // "111,222".
        tv4.setText(xiangxi.getTel().replaceAll("\\|", ","));
        tv4.setOnClickListener(new PhoneChoiceClick(this, xiangxi));
        ((Button) listitem.findViewById(R.id.delete_btn)).setOnClickListener(new CheYuanDeleteClick(this, xiangxi, position));
        return listitem;
    }
}
