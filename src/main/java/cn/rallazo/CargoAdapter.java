/*
 * Binds a list of CargoInfo3 records into rows of a caller-chosen layout, reusing rows through a
 * CargoHolder kept as the view tag. Each row shows the info text, a start-destination pair, the
 * time and the phone numbers. The phone state then decides whether tapping the numbers shows the
 * VIP prompt or offers the numbers for dialing.
 */
package cn.rallazo;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import cn.obritor.com.CargoInfo3;
import cn.talvaZo.com.R;

public class CargoAdapter extends BaseAdapter {
	/**
	 * Package-visible so the click listeners can build dialogs and start activities with it.
	 */
	Context context;
	private List items;
	private LayoutInflater inflater;
	private int layoutRes;
	/**
	 * layoutItem must contain the cargo_title, date_txt, contact_txt, phone_txt and vip_message
	 * views that getView looks up.
	 */
	public CargoAdapter(Context context,List items,int layoutItem) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
		this.layoutRes = layoutItem;
	}

	@Override
	public int getCount() {
		Log.e("cargodata.size()", items.size()+"cccccccccccc");
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CargoHolder cargoHolder;
		// Only a freshly inflated row looks up its child views; a recycled row gets them back from
		// its tag.
		if (convertView == null) {
			convertView = inflater.inflate(layoutRes, null);
			cargoHolder = new CargoHolder();
			cargoHolder.titleText = (TextView) convertView
					.findViewById(R.id.cargo_title);
			cargoHolder.timeText = (TextView) convertView
					.findViewById(R.id.date_txt);
			cargoHolder.contactText = (TextView) convertView
					.findViewById(R.id.contact_txt);
			cargoHolder.addressText = (TextView) convertView
					.findViewById(R.id.phone_txt);
			cargoHolder.vipNoticeText = (TextView) convertView
					.findViewById(R.id.vip_message);
			convertView.setTag(cargoHolder);
		} else {
			cargoHolder = (CargoHolder) convertView.getTag();
		}
		// Items are cast to CargoInfo3, so the list must hold only that type.
		CargoInfo3 cargoInfo = (CargoInfo3) items.get(position);
		cargoHolder.titleText.setText(cargoInfo.getInfo());
		cargoHolder.timeText.setText(cargoInfo.getStartId() + "-"
				+ cargoInfo.getDestId());
		cargoHolder.contactText.setText(cargoInfo.getTime());
		// A phone field "a|b" is shown as "a,b".
		cargoHolder.addressText.setText(cargoInfo.getPhone()
				.replaceAll("\\|", ","));
		// State "1" shows the VIP notice and routes taps to the upgrade prompt; state "0" hides
		// the notice and lets the user pick a number to call.
		if ("1".equals(cargoInfo.getPhoneState())) {
			cargoHolder.vipNoticeText.setText("(仅限VIP会员查看)");
			cargoHolder.vipNoticeText.setVisibility(View.VISIBLE);
			cargoHolder.addressText.setOnClickListener(new CallPromptListener(this));
		} else if ("0".equals(cargoInfo.getPhoneState())) {
			cargoHolder.vipNoticeText.setVisibility(View.GONE);
			cargoHolder.addressText.setOnClickListener(new CallNumberListener(this, cargoInfo));
		}
		return convertView;
	}

}
