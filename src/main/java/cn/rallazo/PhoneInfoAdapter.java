/*
 * Shows CargoInfo3 entries in rows inflated from the caller-supplied layout. Each row has an
 * optional title, contact, shortened time, phone list and vehicle info. The phone state picks the
 * row's button: "1" shows the call button, wired to ApplyVipClickListener, and "0" shows the dial
 * button, wired to a PhoneDialogListener number picker.
 */
package cn.rallazo;

import cn.talvaZo.com.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import cn.obritor.com.CargoInfo3;

public class PhoneInfoAdapter extends BaseAdapter {
	
	
	private LayoutInflater inflater;
	private List infos;
	private int layoutRes;
	/**
	 * Package-private because the listeners read context and usernum to start activities and
	 * PhoneRecordTask.
	 */
	Context context;
	String usernum;
	
	
	public PhoneInfoAdapter(Context context,List configs, int layoutRes,String usern)
	{
		
		this.context = context;
		this.infos = configs;
		this.inflater = LayoutInflater.from(context);
		this.layoutRes = layoutRes;
		this.usernum=usern;
	}
	public int getCount() {
		return infos.size();
	}

	
	public Object getItem(int position) {
		
		return null;
	}

	
	public long getItemId(int position) {
		return 0;
	}

	
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		final InfoViewHolder holder;
		
		if(convertView==null)
		{
			
			convertView = inflater.inflate(layoutRes, null);
			holder = new InfoViewHolder();
			holder.titleView = (TextView)convertView.findViewById(R.id.news_item_nname);
			holder.nameView = (TextView)convertView.findViewById(R.id.news_item_title);
			holder.dateView=(TextView)convertView.findViewById(R.id.news_item_time);
			holder.phoneView=(TextView)convertView.findViewById(R.id.news_item_price_);
			holder.callButton=(TextView)convertView.findViewById(R.id.freedom_dial);
			holder.dialButton=(TextView)convertView.findViewById(R.id.free_dial_button);
			holder.contentView=(TextView)convertView.findViewById(R.id.news_item_time_);
			convertView.setTag(holder);
		}
		else
		{
			holder = (InfoViewHolder)convertView.getTag();
			
		}
		final CargoInfo3 info = (CargoInfo3)infos.get(position);
		
		// A null or empty info hides the title; the other branch makes it visible again on a
		// recycled row.
		if(TextUtils.isEmpty(info.getInfo()))
		{
			holder.titleView.setVisibility(View.GONE);
		}
		else
		{
			holder.titleView.setVisibility(View.VISIBLE);
			holder.titleView.setText(info.getInfo());			
		}
		
		holder.nameView.setText(info.getContact());
		String time=info.getTime();
		// Drops the first five and last three characters, so the time must have at least eight. A
		// 19-character value keeps indices 5 through 15.
		time=time.substring(5, time.length()-3);
		holder.dateView.setText(time);
		// Each "|" becomes a full-width comma and a space, so "a|b" reads "a， b".
		holder.phoneView.setText(info.getPhone().replaceAll("\\|", "，"+" "));
		holder.contentView.setText(info.getVehicleInfo());
		// The constant-first equals tolerates a null state. A state other than "1" or "0" leaves
		// both buttons as the recycled view had them.
		if("1".equals(info.getPhoneState()))
		{
			holder.callButton.setVisibility(View.VISIBLE);
			holder.callButton.setOnClickListener(new ApplyVipClickListener(this));
			holder.dialButton.setVisibility(View.GONE);
		}
		else if("0".equals(info.getPhoneState())){
			holder.callButton.setVisibility(View.GONE);
			PhoneDialogListener listener = new PhoneDialogListener(this,info);
			holder.dialButton.setVisibility(View.VISIBLE);
			holder.dialButton.setOnClickListener(listener);
		}
		return convertView;
	}


}
