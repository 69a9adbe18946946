/*
 * Binds ZhuanXianXiangXi entries to rows of a caller-supplied layout that uses the same view ids
 * as RouteAdapter. Rows are recycled through a ZhuanXianHolder in the view tag. Data goes by slot,
 * not by id name. route_title takes the from city plus "->", start the to city, end the contact,
 * time the company name, price the distance with its unit, distance the phone, and the rating bar
 * the parsed rating. getItem returns the entry while getItemId is always 0.
 */
package cn.rallazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.obritor.com.ZhuanXianXiangXi;
import cn.talvaZo.com.R;

import java.util.ArrayList;

public class ZhuanXianAdapter extends BaseAdapter {
    private Context context;
    private ArrayList items;
    private LayoutInflater inflater;
    private int layoutId;

    public ZhuanXianAdapter(Context context, ArrayList list, int resource) {
        this.context = context;
        this.items = list;
        this.inflater = LayoutInflater.from(this.context);
        this.layoutId = resource;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent){
    	ZhuanXianHolder holder;
        // Only a new row is inflated and searched; the holder tag lets recycled rows reuse the
        // views already found.
        if (convertView == null) {
            convertView = this.inflater.inflate(this.layoutId, null);
            holder = new ZhuanXianHolder();
            holder.titleView = ((TextView) convertView.findViewById(R.id.route_title));
            holder.startView = ((TextView) convertView.findViewById(R.id.start));
            holder.endView = ((TextView) convertView.findViewById(R.id.end));
            holder.timeView = ((TextView) convertView.findViewById(R.id.time));
            holder.priceView = ((TextView) convertView.findViewById(R.id.price));
            holder.distanceView = ((TextView) convertView.findViewById(R.id.distance));
            holder.ratingBar = ((RatingBar) convertView.findViewById(R.id.rating));
            convertView.setTag(holder);
        } else {
            holder = (ZhuanXianHolder) convertView.getTag();
        }
        ZhuanXianXiangXi xiangxi =  (ZhuanXianXiangXi) this.items.get(position);
        holder.titleView.setText(xiangxi.getFromCity() + "->");
        holder.startView.setText(xiangxi.getToCity());
        holder.endView.setText(xiangxi.getContact());
        holder.timeView.setText(xiangxi.getCompanyName());
        // The distance is followed by the unit text, e.g. 120 shows "120公里".
        holder.priceView.setText(xiangxi.getDistance()+"公里");
        holder.distanceView.setText(xiangxi.getPhone());
        // getRating must parse as a float, e.g. "3.5"; otherwise getView throws.
        holder.ratingBar.setRating(Float.parseFloat(xiangxi.getRating()));
        return convertView;
    }
}
