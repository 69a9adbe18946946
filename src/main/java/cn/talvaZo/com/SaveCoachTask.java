/*
 * Saves the user's vehicle record to the server in the background and updates DuanBoCheActivity
 * from the result. saveCoach picks the update or add endpoint by the activity's editing flag,
 * appends the URL-encoded form fields, and reads success from the JSON state field.
 * handleSaveResult closes the progress dialog. On success it hides the keyboard, swaps the edit
 * form for the detail view, starts the location service and copies the fields into the cached
 * vehicle. On failure it shows a toast whose wording depends on editing.
 */
package cn.talvaZo.com;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import cn.loc.com.MyLbsService;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

import org.json.JSONObject;

class SaveCoachTask extends AsyncTask<String, Void, Boolean>{
	final DuanBoCheActivity activity;
	SaveCoachTask(DuanBoCheActivity duanBoCheActivity) {
		activity = duanBoCheActivity;
	}
	@Override
	protected Boolean doInBackground(String... params) {
		return saveCoach(params);
	}
	@Override
	protected void onPostExecute(Boolean success) {
		handleSaveResult(success);
	} 
	/**
	 * The params passed to execute are ignored. Every value comes from activity fields read on the
	 * worker thread, so those fields must be set before execute is called.
	 */
	protected Boolean saveCoach(String... params){ 
		String url;
		boolean success = false;
		if(activity.editing)
			url = "http://app.logistics.example/webservice/Coach.asmx/UpdateCoach?";
		else
			url = "http://app.logistics.example/webservice/Coach.asmx/AddCoach?";
		// LoginName is appended as it is, while the other six fields go through
		// AppUtils.urlEncode.
		url += "LoginName=" + activity.userNum
				+ "&CAddress=" + AppUtils.urlEncode(activity.address)
				+ "&TruckPlate=" + AppUtils.urlEncode(activity.plate)
				+ "&TruckLength=" + AppUtils.urlEncode(activity.length)
				+ "&TruckLoad=" + AppUtils.urlEncode(activity.weight)
				+ "&Category=" + AppUtils.urlEncode(activity.type)
				+ "&Remark=" + AppUtils.urlEncode(activity.remark);
		try {
			String strResult = HttpUtil.getWithAuth(url, activity);
			JSONObject jsonResult = new JSONObject(strResult);
			// Only a state string exactly equal to "1" counts as success. A missing state key or a
			// reply that is not JSON throws and ends in the catch as a failure.
			success = jsonResult.getString("state").equals("1");
		} catch (Exception e)  {
			success = false;
			e.printStackTrace(); 
		}
		return success;
	}
	protected void handleSaveResult(Boolean success){
		// The progress dialog is dismissed first, whether or not the save succeeded.
		activity.progressDialog.dismiss();
		AppUtils.showSystemAlert(activity);
		if(success){
			// The keyboard is hidden only when a focused view has a window token; the hide call
			// itself uses the decor view's token.
			if(activity.getCurrentFocus() != null
					&& activity.getCurrentFocus().getWindowToken() != null){
				InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
				manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0); 
			}
			AppUtils.fadeOut(activity.scrollView);
			activity.titleText.setText("我的短驳车");
			// editing still holds the value that picked the endpoint. A new record builds the
			// detail view, while an edited one clears the flag so the next save uses the add path
			// only after editing is set again.
			if(!activity.editing ){
				activity.initDetailView();
				Toast.makeText(activity, "发布成功", Toast.LENGTH_LONG).show();
			}else{
				activity.editing = false;
				Toast.makeText(activity, "保存成功", Toast.LENGTH_LONG).show();
			}
			activity.editButton.setVisibility(View.VISIBLE);
			activity.editButton.setText("编辑");
			// Sets pendingState to 0 and matches it with the red toggle background, the toggle
			// text and the status text and color.
			activity.pendingState = 0;
			activity.toggleButton.setBackgroundResource(R.drawable.red_button_background);
			activity.toggleButton.setText("结束揽活");
			activity.stateText.setText("我有空");
			activity.stateText.setTextColor(activity.getResources().getColor(R.color.even_version));
			// Each detail text view receives one form field, and the pairing here decides what
			// each view shows after a save.
			activity.typeText.setText(activity.address);
			activity.lengthText.setText(activity.plate);
			activity.weightText.setText(activity.length);
			activity.plateText.setText(activity.weight);
			activity.remarkText.setText(activity.type);
			activity.statusText.setText(activity.remark);
			AppUtils.fadeIn(activity.contentView);

			Intent mylbsService = new Intent(activity,MyLbsService.class);
			activity.startService(mylbsService);

			// activity.vehicle must be non-null here. Updating the cached copy makes later edits
			// start from the values just saved.
			activity.vehicle.setCoachAddress(activity.address);
			activity.vehicle.setTruckPlate(activity.plate);
			activity.vehicle.setTruckLength(activity.length);
			activity.vehicle.setTruckLoad(activity.weight);
			activity.vehicle.setCategory(activity.type);
			activity.vehicle.setRemark(activity.remark);
		}else{
			if(activity.editing)
				Toast.makeText(activity, "保存失败,请重试", Toast.LENGTH_LONG).show();
			else
				Toast.makeText(activity, "发布失败,请重试", Toast.LENGTH_LONG).show();
		}
	}
	
}
