/*
 * Binds CargoInfo objects to freshly inflated item_cargo_info rows for a list. Each row shows the
 * route, two price values, the contact, an optional call button and an optional company link. The
 * button hands off to CargoCallClickListener and the link to LaunchIntentClickListener, and both
 * read this adapter's context.
 */
package cn.rallazo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import cn.obritor.com.CargoInfo;
import cn.talvaZo.com.R;

public class CargoInfoAdapter extends BaseAdapter {

	/**
	 * Package-visible so the click listeners in this package can build dialogs and start
	 * activities from it.
	 */
	Context context;

	private List list;

	public CargoInfoAdapter(Context context, List list) {

		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int position) {
		return this.list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// The recycled view passed in is ignored and a new row is inflated on every call, so
		// visibility set on one row never carries into another.
		view = LayoutInflater.from(this.context).inflate(
				R.layout.item_cargo_info, null);
		CargoInfo item = (CargoInfo) this.list.get(position);

		//出发地-目的地
		((TextView) view.findViewById(R.id.info_deliver)).setText(item.getFromCity()
				+ "-" + item.getToCity());
		
		//公司名称
		((TextView) view.findViewById(R.id.info_company)).setText(item.getUnitPrice());
		
		//地址
		((TextView) view.findViewById(R.id.info_address)).setText(item.getTotalPrice());
		
		//联系人
		((TextView) view.findViewById(R.id.info_contact))
				.setText(item.getContact());
		
		Button callButton = (Button) view
				.findViewById(R.id.info_call);
		// A null, empty or whitespace-only phone string hides the button instead of offering an
		// empty chooser.
		if (item.getPhones() == null || item.getPhones().trim().length() == 0) {
			callButton.setVisibility(View.GONE);
		} else {
			callButton.setVisibility(View.VISIBLE);
			callButton.setOnClickListener(new CargoCallClickListener(this,
					item));
		}

		TextView websiteView = (TextView) view
				.findViewById(R.id.info_web);
		// With no company name the link view is hidden. With a name but no website it shows plain
		// text. Only when both exist does a tap open the site.
		if (item.getCompanyName() == null || item.getCompanyName().length() == 0) {
			websiteView.setVisibility(View.GONE);
		} else if (item.getWebsite() == null || item.getWebsite().length() == 0) {
			websiteView.setText(item.getCompanyName());
		} else {
			websiteView.setText(item.getCompanyName());
			//用浏览器打开网址
			Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://"
					+ item.getWebsite()));
			websiteView.setOnClickListener(new LaunchIntentClickListener(this, intent));
		}
		return view;
	}

}
