/*
 * Fetches the user's vehicle details off the main thread and shows them on DuanboXiangxiActivity.
 * onPreExecute hides the details scroll view and fades in the content view. doInBackground
 * requests and parses the profile by the activity's phone number. onPostExecute fades the content
 * view out and either fills the text views or shows a failure toast.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import cn.obritor.com.OrderDetail2;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;

class LoadCoachInfoTask extends AsyncTask<Void, Void, OrderDetail2>{ 
	final DuanboXiangxiActivity activity;
	LoadCoachInfoTask(DuanboXiangxiActivity duanboXiangxiActivity) {
		activity = duanboXiangxiActivity;
	}
	@Override
	protected OrderDetail2 doInBackground(Void... params) {
		return loadCoachInfo(params);
	}
	@Override
	protected void onPostExecute(OrderDetail2 vehicle) {
		showCoachInfo(vehicle);
	}
	@Override
	protected void onPreExecute() {
		activity.scrollView.setVisibility(View.GONE);
		AppUtils.fadeIn(activity.contentView);
	}
	protected OrderDetail2 loadCoachInfo(Void... params){
		String url = "http://app.logistics.example/webservice/Coach.asmx/CoachInfo?Phone=" + activity.phone;
		try { 
			// The result is stored on the activity as well as returned. Any network or parse
			// exception sets it to null, which showCoachInfo treats as a load failure.
			activity.vehicle = new ServerResponseParser(activity).parseUserProfile(url);
		} catch (Exception e) { 
			e.printStackTrace();
			activity.vehicle = null;
		}
		return activity.vehicle;
	}
	protected void showCoachInfo(OrderDetail2 vehicle){
		AppUtils.fadeOut(activity.contentView);
		// The system alert check runs whatever the outcome, before any data is shown.
		AppUtils.showSystemAlert(activity);
		// A null vehicle skips every field update, so the text views keep their earlier contents
		// and only the toast appears.
		if(vehicle != null){
			AppUtils.fadeIn(activity.scrollView);
			// Each text view takes the getter paired with it here, and this pairing alone decides
			// what each view displays.
			activity.titleText.setText(vehicle.getLinkman());
			activity.phoneText.setText(vehicle.getFromCity());
			activity.nameText.setText(vehicle.getUserAddress());  
			activity.typeText.setText(vehicle.getCoachAddress());
			activity.lengthText.setText(vehicle.getTruckPlate());
			activity.weightText.setText(vehicle.getTruckLength()); 
			activity.plateText.setText(vehicle.getTruckLoad());
			activity.remarkText.setText(vehicle.getCategory());
			activity.addressText.setText(vehicle.getPrice());
			activity.statusText.setText(vehicle.getCreateTime()); 
		}else{
			Toast.makeText(activity, "信息加载失败，请重试", Toast.LENGTH_LONG).show();
		}
	}
}
