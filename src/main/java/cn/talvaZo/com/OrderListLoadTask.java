package cn.talvaZo.com;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;
import cn.dorvoza.com.PrefsHelper;

// Loads a page of orders into the order list
class OrderListLoadTask extends AsyncTask<String, Integer, ArrayList> {
	final MyOrderActivity activity;
	// When set, the current orders are cleared before the loaded ones are added
	boolean refreshing = false;
	
	OrderListLoadTask(MyOrderActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected ArrayList doInBackground(String... params) {
		return fetchOrders(params);
	}
	
	@Override
	protected void onPostExecute(ArrayList orders) {
		onOrdersLoaded(orders);
	}
	
	protected ArrayList fetchOrders(String... params) {
		ArrayList orders = null;
		
		String url = "http://app.freightline.example/webservice/waybill.asmx/getWaybillSearch?"
				+ "myTel=" + activity.userNum + "&pg=" + activity.page;
		try{
			orders = new ServerResponseParser(activity).parseOrders(url);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return orders;
	}
	
	protected void onOrdersLoaded(ArrayList orders) {
		activity.emptyView.setVisibility(View.GONE);
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
		
		if(AppUtils.showSystemAlert(activity))
			return;

		if(orders != null) {
			if(refreshing) {
				activity.orders.clear();
				refreshing = false;
			}
			activity.orders.addAll(orders);
			// Use this value to decide if there are more, to set the pull-up enablement
			activity.page = Integer.parseInt(new PrefsHelper(activity).getString2("Order", "page", "0"));
			if(activity.page == 0) {
				activity.listView.setPullLoadEnable(false);
			} else {
				activity.listView.setPullLoadEnable(true);
			}
			activity.adapter.notifyDataSetChanged();
			
			// No orders at all: hide the list and show the placeholder view
			if(activity.orders.size() == 0) {
				AppUtils.fadeOut(activity.listView);
				AppUtils.fadeIn(activity.loadingView);
			}
		} else {
			Toast.makeText(activity, "加载出错，请重试", Toast.LENGTH_LONG).show();
		}
	}
}
