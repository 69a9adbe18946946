/*
 * List adapter for ApplyForVIPActivity that shows each item, an HTML string, as formatted text in
 * a plain TextView. Rows are recycled: the holder stored in a row's tag lets a reused row skip
 * building its TextView again.
 */
package cn.talvaZo.com;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dorvoza.com.DensityUtil;

import java.util.ArrayList;

class HtmlListAdapter extends BaseAdapter {

	final ApplyForVIPActivity activity;
	private Context context;
	private ArrayList items;

	public HtmlListAdapter(ApplyForVIPActivity activity, Context context,
			ArrayList items) {
		this.activity = activity;
		this.context = context;
		this.items = items;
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
		// The row position doubles as the id, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ApplyForVipViewHolder holder;
		if (convertView == null) {
			holder = new ApplyForVipViewHolder(activity);
			// New rows use text size 16 and padding from DensityUtil.dipToPx(activity, 10) on
			// every side.
			convertView = new TextView(context);
			((TextView) convertView).setTextSize(16);
			int padding = DensityUtil.dipToPx(activity, 10);
			convertView.setPadding(padding, padding, padding, padding);

			holder.textView = (TextView) convertView;
			convertView.setTag(holder);
		} else {
			holder = (ApplyForVipViewHolder) convertView.getTag();
		}

		// Each item must be a String, and Html.fromHtml renders its markup as styled text.
		holder.textView.setText(Html.fromHtml((String) items
				.get(position)));
		return convertView;
	}
}
