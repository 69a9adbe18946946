/*
 * Fetches a friend's stored names in the background, then on the UI thread saves the "_Name",
 * "_RemarkName" and "_SJName" fields onto MyFriendsLocationActivity and opens a remark-editing
 * dialog. The fill button hands off to FillSuggestedNameListener, which reads sjName back from the
 * activity, and confirming hands the edit box to RemarkConfirmListener. The activity fields are
 * therefore set before the dialog is built.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.obritor.com.UserLocation;
import cn.dorvoza.com.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

// Loads a friend's names and shows a dialog for changing the remark, with a suggested name if any
class FriendNameLoadTask extends AsyncTask<String, Integer, String> {
	final MyFriendsLocationActivity activity;
	// The friend whose remark is edited
	UserLocation location;
	// Request url
	String url;
	
	FriendNameLoadTask(MyFriendsLocationActivity activity, UserLocation location) {
		this.activity = activity;
		this.location = location;
	}
	
	@Override
	protected String doInBackground(String... phones) {
		return fetchFriendName(phones);
	}
	
	@Override
	protected void onPostExecute(String history) {
		showRemarkDialog(history);
	}
	
	/**
	 * The phones argument is not read; the query uses the location's phone and the activity's user
	 * number.
	 */
	protected String fetchFriendName(String... phones) {
		String jsonString = null;
		
		url = "http://app.freightline.example/WebService/Friend.asmx/sj_selectFriendName?"
				+ "userName=" + activity.userNum + "&friendPhone=" + location.getPhone();
		
		try {
			jsonString = HttpUtil.getWithAuth(url, activity);
		} catch(Exception e) {
			jsonString = null;
			e.printStackTrace();
		}
		
		return jsonString;
	}
	
	protected void showRemarkDialog(String history) {
		// A null reply means the request threw. A reply missing any of the three keys throws
		// JSONException. Both cases show a toast instead of the dialog.
		if(history == null) {
			Toast.makeText(activity, "获取备注失败", Toast.LENGTH_SHORT).show();
			return;
		}
		JSONObject o;
		try {
			o = new JSONObject(history);
			activity.friendName = o.getString("_Name");
			activity.remarkName = o.getString("_RemarkName");
			activity.sjName = o.getString("_SJName");
		} catch(JSONException ex) {
			ex.printStackTrace();
			Toast.makeText(activity, "获取备注失败", Toast.LENGTH_SHORT).show();
			return;
		}

		LayoutInflater inflater = LayoutInflater.from(activity);
		View dialog_view = inflater.inflate(R.layout.send_request_dialog, null);
		final EditText editText = (EditText)dialog_view.findViewById(R.id.namebox);
		final TextView suggestedNameView = (TextView)dialog_view.findViewById(R.id.sphere);
		final Button fillNamesButton = (Button)dialog_view.findViewById(R.id.devil);
		
		// The edit box starts with the existing remark, or with the friend's own name when no
		// remark is set.
		if(TextUtils.isEmpty(activity.remarkName))
			editText.setText(activity.friendName);
		else
			editText.setText(activity.remarkName);
		
		// The suggestion line and fill button are made visible only when a non-empty suggested
		// name arrived.
		if(!TextUtils.isEmpty(activity.sjName)) {
			suggestedNameView.setVisibility(View.VISIBLE);
			suggestedNameView.setText("推荐把 " + activity.friendName + " 的备注设置为手机通讯录名字\"" + activity.sjName + "\"");
			
			fillNamesButton.setVisibility(View.VISIBLE);
			fillNamesButton.setOnClickListener(new FillSuggestedNameListener(this, editText));
		}
		
		AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("修改备注").setView(dialog_view).setCancelable(true)
				.setNegativeButton("取消", null).setPositiveButton("确认", new RemarkConfirmListener(this, editText)).create();
		
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
