/*
 * Lists favourite ZhuanXianXiangXi entries, each row with a delete button. getView recycles rows
 * through a ZhuanXianListHolder. On every bind it attaches a new ZhuanXianDeleteClick carrying the
 * entry and its position. Confirming that dialog reaches ZhuanXianDeleteOk, which deletes the
 * database row, removes items at that position and calls notifyDataSetChanged. The handlers read
 * context and items directly.
 */
package cn.rallazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.obritor.com.ZhuanXianXiangXi;
import cn.talvaZo.com.R;

import java.util.List;

public class ZhuanXianListAdapter extends BaseAdapter {
    Context context;
    List items;
    private LayoutInflater inflater;

    /**
     * Delegates to getItemAt, which returns the entry already cast to ZhuanXianXiangXi.
     */
    public Object getItem(int position){
        return getItemAt(position);
    }

    public ZhuanXianListAdapter(Context context, List list) {
        this.context = context;
        this.items = list;
        this.inflater = LayoutInflater.from(this.context);
    }

    public int getCount() {
        return this.items.size();
    }

    public ZhuanXianXiangXi getItemAt(int position) {
    	ZhuanXianXiangXi xiangxi = (ZhuanXianXiangXi) this.items.get(position);
        return xiangxi;
    }

    /**
     * The id is the entry's own id parsed as a long, e.g. "42" gives 42. An id that is not a
     * decimal number throws NumberFormatException.
     */
    public long getItemId(int position){
    	ZhuanXianXiangXi xiangxi = (ZhuanXianXiangXi) this.items.get(position);
        return Long.parseLong(xiangxi.getId());
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
    	ZhuanXianListHolder holder;
        // Only a new row is inflated and searched; a recycled row gets its views from the holder
        // in its tag.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.listitem_favourite_zhuanxian, null);
            holder = new ZhuanXianListHolder();
            holder.titleView = ((TextView) convertView.findViewById(R.id.route_title));
            holder.startView = ((TextView) convertView.findViewById(R.id.start));
            holder.endView = ((TextView) convertView.findViewById(R.id.end));
            holder.timeView = ((TextView) convertView.findViewById(R.id.time));
            holder.priceView = ((TextView) convertView.findViewById(R.id.price));
            holder.distanceView = ((TextView) convertView.findViewById(R.id.distance));
            holder.ratingBar = ((RatingBar) convertView.findViewById(R.id.rating));
            holder.deleteButton = ((Button) convertView.findViewById(R.id.delete));
            convertView.setTag(holder);
        } else {
            holder = (ZhuanXianListHolder) convertView.getTag();
        }
        ZhuanXianXiangXi xiangxi = (ZhuanXianXiangXi) this.items.get(position);
        holder.titleView.setText(xiangxi.getFromCity() + "->");
        holder.startView.setText(xiangxi.getToCity());
        holder.endView.setText(xiangxi.getContact());
        holder.timeView.setText(xiangxi.getCompanyName());
        // Unlike ZhuanXianAdapter, the price view here shows the company address rather than a
        // distance.
        holder.priceView.setText(xiangxi.getCompanyAddress());
        holder.distanceView.setText(xiangxi.getPhone());
        holder.ratingBar.setRating(Float.parseFloat(xiangxi.getRating()));
        // The current position is also kept as the button's tag.
        holder.deleteButton.setTag(Integer.valueOf(position));
        // A new listener replaces the old one on every bind, so a recycled button deletes the
        // entry shown at its current position.
        holder.deleteButton.setOnClickListener(new ZhuanXianDeleteClick(this, xiangxi, position));
        return convertView;
    }
}
