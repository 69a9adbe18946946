/*
 * Binds TitleItem entries to reusable item_title rows with a title, status, price and optional
 * count, caching the views in a TitleViewHolder. The parsed count decides whether the price is
 * highlighted and whether the count is shown.
 */
package cn.rallazo;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import cn.obritor.com.TitleItem;
import cn.talvaZo.com.R;

public class TitleCountAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	
	private ArrayList items;
	
	private Context context;
	
	public TitleCountAdapter(ArrayList items, Context context) {
		this.items = items;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		TitleViewHolder holder;
		
		if (view == null) {
			holder = new TitleViewHolder();
			
			view = inflater.inflate(R.layout.item_title, null);
			
			holder.titleView = (TextView) view.findViewById(R.id.title);
			holder.priceView = (TextView) view.findViewById(R.id.price);
			holder.countView = (TextView) view.findViewById(R.id.count);
			holder.statusView = (TextView) view.findViewById(R.id.title_status);
			
			view.setTag(holder);
			
		} else {
			holder = (TitleViewHolder) view.getTag();
		}
		
		TitleItem title = (TitleItem) items.get(position);
		holder.titleView.setText(title.getTitle());
		
		// parseInt throws NumberFormatException if the count is not a whole number.
		int count = Integer.parseInt(title.getCount());
		
		holder.statusView.setText(title.getStatus());
		
		holder.priceView.setText(title.getPrice());
		
		// The bold flag is set on the view's own TextPaint, so the else branch must clear it for
		// recycled rows.
		TextPaint paint = holder.priceView.getPaint();
		// Count "3" gives a bold dark price and "(3)". A count of "0" or a negative count gives a
		// plain gray price with the count hidden.
		if (count > 0) {
			paint.setFakeBoldText(true);
			holder.priceView.setTextColor(context.getResources().getColor(R.color.dark));
			holder.countView.setText("(" + title.getCount() + ")");
			holder.countView.setVisibility(View.VISIBLE);
		} else {
			paint.setFakeBoldText(false);
			holder.priceView.setTextColor(context.getResources().getColor(android.R.color.darker_gray));
			holder.countView.setVisibility(View.GONE);
		}
		
		return view;
	}

}
