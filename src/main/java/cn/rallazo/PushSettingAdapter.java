/*
 * Binds MyCustom entries into pushsetting_item rows, each with a name, an optional count and a
 * button that toggles push alerts for that entry. The entry's time field holds the alert state:
 * "0" shows the off icon and any other value the on icon. Each bind attaches a fresh
 * PushToggleListener2, which sends the change, flips the field and refreshes this adapter.
 */
package cn.rallazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;

import cn.obritor.com.MyCustom;
import cn.talvaZo.com.R;

public class PushSettingAdapter extends BaseAdapter {

	Context context;
	private List items;
	/**
	 * Current user's number, read by PushUpdateTask2 when it builds the update request.
	 */
	String usernum;

	public PushSettingAdapter(Context context, List items, String usernum) {
		this.context = context;
		this.items = items;
		this.usernum = usernum;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		PushHolder shortHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.pushsetting_item, null);
			shortHolder = new PushHolder();
			shortHolder.nameText = (TextView) convertView
					.findViewById(R.id.push_text);
			shortHolder.countText = (TextView) convertView
					.findViewById(R.id.num_text);
			shortHolder.pushButton = (ImageButton) convertView
					.findViewById(R.id.alerm_button);
			convertView.setTag(shortHolder);
		} else {
			shortHolder = (PushHolder) convertView.getTag();
		}
		MyCustom shortInfo = (MyCustom) items.get(position);
		shortHolder.nameText.setText(shortInfo.getInfo());
		// A count of "0" clears the text, so a reused row never shows a stale count; "3" shows
		// "(3)".
		if (shortInfo.getCount().equals("0")) {
			shortHolder.countText.setText("");
		} else {
			shortHolder.countText.setText("(" + shortInfo.getCount() + ")");
		}
		int resource = shortInfo.getTime().equals("0") ? R.drawable.no_alerm
				: R.drawable.with_alerm;
		shortHolder.pushButton.setImageResource(resource);
		// A new listener on each bind keeps a recycled button from acting on the previous row's
		// entry.
		shortHolder.pushButton.setOnClickListener(new PushToggleListener2(
				this, shortInfo));
		return convertView;
	}

}
