/*
 * Lists ParkInfo parking spots, reusing row views through a ParkingViewHolder tag. Each bind fills
 * three texts and shows the price group only for a price other than "0". It shows the map button,
 * wired to a ParkingMapClickListener for the current spot, only when neither coordinate is "0".
 */
package cn.rallazo;

import cn.talvaZo.com.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;

import cn.obritor.com.ParkInfo;

public class ParkingAdapter extends BaseAdapter
{

	private List parkings;
	/**
	 * Package-private so ParkingMapClickListener can start its activity from this context.
	 */
	Context context;
	public ParkingAdapter(Context context, List parks)
	{
		this.context = context;
		this.parkings = parks;
		
	}
	public int getCount() {
		return this.parkings.size();
	}

	
	public Object getItem(int position) {
		return this.parkings.get(position);
	}

	
	public long getItemId(int position) {
		return position;
	}

	
	public View getView(int position, View convertView, ViewGroup parent) {
		ParkingViewHolder holder;
		
		if(convertView==null)
		{
			convertView = LayoutInflater.from(this.context).inflate(R.layout.parking_list_item, null);
			holder = new ParkingViewHolder();
			holder.nameView = (TextView)convertView.findViewById(R.id.parking_name);
			holder.addressView = (TextView)convertView.findViewById(R.id.parking_address);
			holder.phoneView = (TextView)convertView.findViewById(R.id.parking_phone);
			holder.priceLabelView = (TextView)convertView.findViewById(R.id.parking_price_label);
			holder.priceView =(TextView)convertView.findViewById(R.id.parking_price);
			holder.divider = convertView.findViewById(R.id.parking_price_divider);
			holder.mapButton = (ImageButton)convertView.findViewById(R.id.parking_map);
			
			convertView.setTag(holder);
		}
		else
		{
			holder = (ParkingViewHolder)convertView.getTag();
		}
		final ParkInfo parking = (ParkInfo)parkings.get(position);
	
		// The name view gets getName, the address view getTitle and the phone view getAddress.
		holder.nameView.setText(parking.getName());
		holder.addressView.setText(parking.getTitle());
		holder.phoneView.setText(parking.getAddress());
		// Price, longitude and latitude must be non-null, since equals is called on them. The test
		// compares exact text, so "0.0" still counts as a price.
		if(!parking.getPrice().equals("0"))
		{
			holder.priceView.setText(parking.getPrice());
			holder.priceLabelView.setVisibility(View.VISIBLE);
			holder.priceView.setVisibility(View.VISIBLE);
			holder.divider.setVisibility(View.VISIBLE);
		}
		else
		{
			// Hiding the label, value and divider together keeps a recycled row from showing a
			// previous spot's price.
			holder.priceLabelView.setVisibility(View.GONE);
			holder.priceView.setVisibility(View.GONE);
			holder.divider.setVisibility(View.GONE);
			
		}
		// the map button is only offered when both coordinates are known
		if(parking.getLongitude().equals("0")||parking.getLatitude().equals("0"))
		{
			holder.mapButton.setVisibility(View.GONE);
		}
		else
		{
			holder.mapButton.setVisibility(View.VISIBLE);
			// A new listener is bound here so a recycled button opens this spot's map, not the
			// spot the row showed before.
			ParkingMapClickListener listener = new ParkingMapClickListener(this,parking);
			holder.mapButton.setOnClickListener(listener);
		}
		return convertView;
	}
	
}
