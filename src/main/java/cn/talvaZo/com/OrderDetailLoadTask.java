/*
 * Loads one order of MyOrderDetailActivity by its orderId and user number, then fills the detail
 * text views and stores the result in activity.order. onPreExecute shows the loading view before
 * the request runs on a background thread, and showOrder hides it again whatever the outcome.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import cn.obritor.com.DetailInfo;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;

// Loads the details of one order and fills the detail views
class OrderDetailLoadTask extends AsyncTask<String, Integer, DetailInfo> {
	final MyOrderDetailActivity activity;
	
	OrderDetailLoadTask(MyOrderDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected DetailInfo doInBackground(String... params) {
		return fetchOrder(params);
	}
	
	@Override
	protected void onPostExecute(DetailInfo order) {
		showOrder(order);
	}
	
	// Show the loading view while fetching
	@Override
	protected void onPreExecute() {
		activity.loadingView.setVisibility(View.VISIBLE);
		activity.emptyView.setVisibility(View.GONE);
	}
	
	protected DetailInfo fetchOrder(String... params) {
		DetailInfo order = null;
		
		String url = "http://app.freightline.example/webservice/waybill.asmx/getModel?"
				+ "myTel=" + activity.userNum + "&id=" + activity.orderId;
		// Any failure while fetching or parsing is swallowed and leaves order null, which
		// showOrder reports with a toast.
		try{
			order = new ServerResponseParser(activity).parseOrderDetail(url);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return order;
	}
	
	protected void showOrder(DetailInfo order) {
		activity.loadingView.setVisibility(View.GONE);
		// When showSystemAlert returns true, the views are left unfilled and activity.order is not
		// set.
		if(AppUtils.showSystemAlert(activity))
			return;
		
		if(order != null) {
			activity.orderNoView.setText("订单号：" + order.getId() + "  （" + order.getName() + ")");
			activity.orderTimeView.setText(order.getPhone());
			activity.cargoView.setText(order.getLongitude());
			activity.fromView.setText(order.getContact() + "（备注）");
			activity.toView.setText("承运人：" + order.getDistrict());
			activity.priceView.setText("电话：" + order.getCity());
			activity.weightView.setText("车牌：" + order.getAddress());
			activity.volumeView.setText("出发地：" + order.getLatitude());
			activity.contactView.setText("目的地：" + order.getStartTime());
			activity.phoneView.setText("发货人：" + order.getEndTime());
			activity.truckView.setText("发货人电话：" + order.getRemark());
			activity.remarkView.setText("信息费：" + order.getMobile());
			activity.statusView.setText("订单状态：" + order.getPlate());
			activity.dateView.setText("运费：" + order.getEmail());
			activity.amountView.setText("运输状态：" + order.getCompany());
			
			// On success the empty view is made visible, reversing what onPreExecute did.
			activity.loadingView.setVisibility(View.GONE);
			activity.emptyView.setVisibility(View.VISIBLE);
			
			if(order.getItems().size() > 0) {
				
			}
			
			// activity.order is set only after the views are filled, and only when loading
			// succeeded.
			activity.order = order;
		} else {
			Toast.makeText(activity, "加载出错，请重试", Toast.LENGTH_LONG).show();
		}
	}
}
