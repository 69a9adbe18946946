/*
 * Shows DetailInfo orders in rows inflated from order_item, recycling each row's views through an
 * OrderViewHolder kept in the view's tag. Each bind writes eight text fields from the order,
 * several with fixed Chinese labels in front.
 */
package cn.rallazo;

import cn.talvaZo.com.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import cn.obritor.com.DetailInfo;

public class OrderAdapter extends BaseAdapter
{

	private List orders;
	private LayoutInflater inflater;
	private Context context;
	private String usernum;

	public OrderAdapter(List orders, Context context ,String usernum)
	{
		this.orders = orders;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.usernum = usernum;
	}
	public int getCount() {
		return orders.size();
	}

	
	public Object getItem(int position) {
		return orders.get(position);
	}

	
	public long getItemId(int position) {
		return position;
	}

	
	/**
	 * A recycled view keeps its holder, so only the texts are rewritten for the new position.
	 * Every one of the eight fields is overwritten, so no earlier order's text remains.
	 */
	public View getView(int index, View convertView, ViewGroup parent) {
		OrderViewHolder holder ;
		if(convertView==null)
		{
		    // The holder is created before the view is inflated, then filled with the eight
		    // TextViews it caches.
		    holder=new OrderViewHolder(this);
			 convertView = inflater.inflate(R.layout.order_item, null);
			 holder.titleView=(TextView)convertView.findViewById(R.id.itemname);
			 holder.phoneView=(TextView)convertView.findViewById(R.id.itemprice);
			 holder.longitudeView=(TextView)convertView.findViewById(R.id.realwage);
			 holder.contactView=(TextView)convertView.findViewById(R.id.itemtype);
			 holder.carrierView=(TextView)convertView.findViewById(R.id.realitemtype1);
			 holder.cityView=(TextView)convertView.findViewById(R.id.tv_itemname2);
			 holder.orderStatusView=(TextView)convertView.findViewById(R.id.tv_itemtype3);
			 holder.transportStatusView=(TextView)convertView.findViewById(R.id.tv_itemtype4);
			 
			 convertView.setTag(holder);
		}else {
			holder=(OrderViewHolder)convertView.getTag();
		}
		DetailInfo detailInfo = (DetailInfo)orders.get(index);
		// With id 12 and name X, the title is the order-number label followed by 12(X).
		holder.titleView.setText("订单号:"+detailInfo.getId()+"("+detailInfo.getName()+")");
		holder.phoneView.setText(detailInfo.getPhone());
		holder.longitudeView.setText(detailInfo.getLongitude());
		holder.contactView.setText(detailInfo.getContact());
		// The carrier, order-status and transport-status lines come from getDistrict, getPlate and
		// getCompany respectively, each after its label.
		holder.carrierView.setText("承运人:"+detailInfo.getDistrict());
		holder.cityView.setText(detailInfo.getCity());
		holder.orderStatusView.setText("订单状态:"+detailInfo.getPlate());
		holder.transportStatusView.setText("运输状态:"+detailInfo.getCompany());
		return convertView;
	}

}
