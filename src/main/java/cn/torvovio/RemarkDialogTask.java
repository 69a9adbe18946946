/*
 * Fetches a followed friend's current names, then shows the edit-remark dialog. fetchRemarkNames
 * runs off the UI thread and returns the raw reply, or null when the request throws.
 * showRemarkDialog parses the three names into the fragment's shared fields and pre-fills the edit
 * field. When a contact-book name exists, it shows a suggestion line and a button wired to
 * FillSyncNameListener. Confirming passes the text to ConfirmRemarkListener, which starts
 * RenameFriendTask.
 */
package cn.torvovio;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import cn.obritor.com.MyCustom;
import cn.dorvoza.com.HttpUtil;
import cn.talvaZo.com.R;

//这个Task从在线服务器获取用户的备注名，然后弹出一个对话框
class RemarkDialogTask extends AsyncTask {

	final FollowsFragment fragment;

	@Override
	protected Object doInBackground(Object[] params) {
		return fetchRemarkNames((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showRemarkDialog((String) result);
	}

	RemarkDialogTask(FollowsFragment fragment, MyCustom follow) {
		super();
		this.fragment = fragment;
		this.follow = follow;
	}

	String requestUrl;
	MyCustom follow;

	protected String fetchRemarkNames(String... params) {
		String val = null;
		// The friend is identified by getStartName, the same phone field the other friend actions
		// use.
		requestUrl = "http://app.freight.example/WebService/Friend.asmx/sj_selectFriendName?userName="
				+ this.fragment.imei
				+ "&friendPhone="
				+ this.follow.getStartName();
		try {
			val = HttpUtil.getWithAuth(requestUrl, this.fragment.getActivity());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return val;
	}

	protected void showRemarkDialog(String result) {
		// A null result means the request failed; a reply that is not valid JSON is handled by the
		// catch below with the same toast.
		if (result == null) {
			Toast.makeText(fragment.getActivity(), "获取备注失败", Toast.LENGTH_SHORT).show();
			return;
		}
			try {
				JSONObject json = new JSONObject(result);
				// The names are stored on the fragment rather than the task, so RenameFriendTask
				// reads the values from the latest fetch. A missing key throws JSONException and
				// the dialog is not shown.
				this.fragment.userNumber = json.getString("_Name");
				this.fragment.searchKey = json.getString("_RemarkName");
				this.fragment.pageTag = json.getString("_SJName");
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(fragment.getActivity(), "获取备注失败", Toast.LENGTH_SHORT).show();
				return;
			}
		View editView = LayoutInflater.from(fragment.getActivity()).inflate(
				R.layout.remark_dialog_note, null);
		EditText remark = (EditText) editView.findViewById(R.id.remark_name);
		TextView recText = (TextView) editView
				.findViewById(R.id.remark_recommended_text);
		Button remarkButton = (Button) editView
				.findViewById(R.id.remark_sync_button);

		// The field prefers the existing remark and falls back to the friend's name. Example: an
		// empty _RemarkName with _Name "A" shows "A".
		if (TextUtils.isEmpty(this.fragment.searchKey))
			remark.setText(this.fragment.userNumber);
		else
			remark.setText(this.fragment.searchKey);
		// The suggestion text and sync button are made visible only when _SJName is non-empty.
		if (!TextUtils.isEmpty(this.fragment.pageTag)) {
			recText.setVisibility(View.VISIBLE);
			recText.setText("推荐把 " + this.fragment.userNumber + " 的备注设置为手机通讯录名字\""
					+ this.fragment.pageTag + "\"");
			remarkButton.setVisibility(View.VISIBLE);
			remarkButton.setOnClickListener(new FillSyncNameListener(this,
					remark));
		}

		AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity())
				.setTitle("修改备注").setView(editView).setCancelable(true)
				.setNegativeButton("取消", null)
				.setPositiveButton("确认", new ConfirmRemarkListener(this, remark))
				.create();
		// Tapping outside closes the dialog like Cancel, with no rename request.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
