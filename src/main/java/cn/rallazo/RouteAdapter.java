/*
 * Binds LineItem entries to rows of a caller-supplied layout and recycles rows through a
 * RouteHolder in the view tag. The data does not follow the view ids. route_title gets the from
 * city plus "->", start gets the to city, end the line name, time the time, price the price,
 * distance the detail text, and the rating bar the parsed rating. getItem returns null and
 * getItemId returns 0.
 */
package cn.rallazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.obritor.com.LineItem;
import cn.talvaZo.com.R;

import java.util.List;

public class RouteAdapter extends BaseAdapter {
  private Context context;
  private List items;
  private LayoutInflater inflater;
  private int layoutId;

  public RouteAdapter(Context context, List items, int layoutId) {
    this.context = context;
    this.items = items;
    this.inflater = LayoutInflater.from(context);
    this.layoutId = layoutId;
  }

  public int getCount() {
    return this.items.size();
  }

  public Object getItem(int position) {
    return null;
  }

  public long getItemId(int position) {
    return 0L;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
	  RouteHolder holder;

    // Only a new row is inflated and searched for its seven views; the holder tag lets recycled
    // rows reuse them.
    if (convertView == null) {
      convertView = this.inflater.inflate(this.layoutId, null);
      holder = new RouteHolder();
      holder.titleView = ((TextView)convertView.findViewById(R.id.route_title));
      holder.startView = ((TextView)convertView.findViewById(R.id.start));
      holder.endView = ((TextView)convertView.findViewById(R.id.end));
      holder.timeView = ((TextView)convertView.findViewById(R.id.time));
      holder.priceView = ((TextView)convertView.findViewById(R.id.price));
      holder.distanceView = ((TextView)convertView.findViewById(R.id.distance));
      holder.ratingBar = ((RatingBar)convertView.findViewById(R.id.rating));
      convertView.setTag(holder);
    }else {
      holder = (RouteHolder)convertView.getTag();
    }

    LineItem item = (LineItem)this.items.get(position);

    // E.g. from city A and to city B read as "A->" beside "B".
    holder.titleView.setText(item.getFromCity() + "->");
    holder.startView.setText(item.getToCity());
    holder.endView.setText(item.getLineName());
    holder.timeView.setText(item.getTime());
    holder.priceView.setText(item.getPrice());
    holder.distanceView.setText(item.getDetail());
    // getRating must hold a float string such as "4.5". A null or non-numeric value makes getView
    // throw.
    holder.ratingBar.setRating(Float.parseFloat(item.getRating()));
    return convertView;
  }
}
