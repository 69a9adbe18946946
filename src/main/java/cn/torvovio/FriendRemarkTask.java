/*
 * Fetches a friend's stored names and opens a dialog for editing that friend's remark.
 * doInBackground queries the server with the fragment's userNum and the friend's user id.
 * onPostExecute parses the JSON into the fragment's userName, phoneNumber and token fields, which
 * the dialog and RemarkFillListener then read. The confirm button hands the edited text to
 * SaveRemarkListener.
 */
package cn.torvovio;

import cn.talvaZo.com.R;
import android.app.AlertDialog;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.obritor.com.ContactInfo2;

import org.json.JSONException;
import org.json.JSONObject;

class FriendRemarkTask
extends AsyncTask<String, Void, String>
{
	final FriendsFragment fragment;
	
	/**
	 * Friend whose remark is edited; SaveRemarkListener passes it on to RemarkUpdateTask.
	 */
	ContactInfo2 friend;
	String url;
	
	FriendRemarkTask(FriendsFragment friendsfragment, ContactInfo2 friend)
	{
		super();
		this.fragment = friendsfragment;
		this.friend = friend;
	}

	@Override
	protected String doInBackground(String... params) {
		return fetchFriendName(params);
	}
	
	@Override
	protected void onPostExecute(String result)
	{
		showRemarkDialog(result);
	}
	
	protected String fetchFriendName(String... params)
	{
		String result = null;
		url = "http://service.example/WebService/Friend.asmx/sj_selectFriendName?userName="+this.fragment.userNum+"&friendPhone="+this.friend.getUserId();
		try {
		    // Failures are logged and leave result null, so no dialog is shown.
		    result = cn.dorvoza.com.HttpUtil.getWithAuth(url, this.fragment.getActivity());
		} catch (Exception ex) {
		    ex.printStackTrace();
		}
		return result;
	}
	
	protected void showRemarkDialog(String json)
	{
		// A null response from a failed request ends here without any dialog.
		if (json == null)
			return;
		if (json != null)
		{
				try {
					JSONObject obj = new JSONObject(json);
					// The three JSON keys fill the fragment's shared fields in order; a missing
					// key throws after the earlier ones are set, so the remaining fields keep
					// their previous values.
					fragment.userName = obj.getString("_Name");
					fragment.phoneNumber = obj.getString("_RemarkName");
					fragment.token = obj.getString("_SJName");
				} catch (JSONException ex) {
					ex.printStackTrace();
				}
		}
				
				LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
				View layout = inflater.inflate(R.layout.edit_alias, null);
				EditText editText = (EditText)layout.findViewById(R.id.alias_edit);
				TextView remarkHint = (TextView)layout.findViewById(R.id.alias_hint);
				Button fillBtn = (Button)layout.findViewById(R.id.alias_fill_btn);
				
				// Prefills with the phoneNumber value (read from _RemarkName) when it is present,
				// otherwise with userName.
				if (TextUtils.isEmpty(fragment.phoneNumber))
					editText.setText(fragment.userName);
				else
					editText.setText(fragment.phoneNumber);
				// The hint and fill button appear only when a token (read from _SJName) is
				// present; otherwise they keep the layout's default visibility.
				if (!TextUtils.isEmpty(fragment.token))
				{
					remarkHint.setVisibility(View.VISIBLE);
					remarkHint.setText((new StringBuilder("推荐把 ")).append(fragment.userName).append(" 的备注设置为手机通讯录名字\"").append(fragment.token).append("\"").toString());
					fillBtn.setVisibility(View.VISIBLE);
					fillBtn.setOnClickListener(new RemarkFillListener(this, editText));
				}
				// Cancel just closes the dialog; confirm passes the edit field to
				// SaveRemarkListener.
				AlertDialog dialog = (new android.app.AlertDialog.Builder(fragment.getActivity())).setTitle("修改备注").setView(layout).setCancelable(true).setNegativeButton("取消", null).setPositiveButton("确认", new SaveRemarkListener(this, editText)).create();
				dialog.setCanceledOnTouchOutside(true);
				dialog.show();
    }
}
