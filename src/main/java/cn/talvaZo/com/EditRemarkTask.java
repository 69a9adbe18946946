/*
 * Loads a friend's naming data, then opens a dialog for editing the friend's remark.
 * doInBackground queries the server with the user's number and the friend's id. onPostExecute
 * parses _Name, _RemarkName and _SJName into activity fields and prefills the edit box. When a
 * _SJName value exists, it also shows a hint and a button wired to NameFillListener. Confirming
 * passes the edited text to SaveRemarkListener; both listeners reach the activity and friend
 * through this task.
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

import org.json.JSONException;
import org.json.JSONObject;

import cn.obritor.com.ContactInfo2;
import cn.dorvoza.com.HttpUtil;

class EditRemarkTask extends AsyncTask<String, Void, String> {
  final FriendListAcitvity activity;
  String url;
  ContactInfo2 friend;

  EditRemarkTask(FriendListAcitvity activity, ContactInfo2 friend) {
    this.activity = activity;
    this.friend = friend;
  }

  @Override
  protected String doInBackground(String... params) {
    String response = "";
    url =
        "http://app.freight.example/WebService/Friend.asmx/sj_selectFriendName?userName="
            + activity.userNum
            + "&friendPhone="
            + friend.getUserId();
    try {
      response = HttpUtil.getWithAuth(url, activity);
    } catch (Exception e) {
      e.printStackTrace();
      // A null return marks a failed request. An empty response instead reaches the JSON parser
      // and fails there.
      response = null;
    }
    return response;
  }

  @Override
  protected void onPostExecute(String result) {
    showRemarkDialog(result);
  }

  protected void showRemarkDialog(String result) {
    if (result == null) {
      Toast.makeText(activity, "获取备注失败", Toast.LENGTH_SHORT).show();
      return;
    }
    try {
      // getString throws when any of the three keys is absent, so a partial reply counts as a
      // failure and no dialog opens. Fields read before the missing key keep their new values on
      // the activity.
      JSONObject object = new JSONObject(result);
      activity.friendName = object.getString("_Name");
      activity.remarkName = object.getString("_RemarkName");
      activity.sjName = object.getString("_SJName");
    } catch (JSONException e) {
      e.printStackTrace();
      Toast.makeText(activity, "获取备注失败", Toast.LENGTH_SHORT).show();
      return;
    }

    LayoutInflater inflater = LayoutInflater.from(activity);
    View diaview = inflater.inflate(R.layout.edit_remark, null);
    EditText ed = (EditText) diaview.findViewById(R.id.editText);
    TextView tv = (TextView) diaview.findViewById(R.id.remark_txt);
    Button b = (Button) diaview.findViewById(R.id.imeibutton);

    // The box starts with the existing remark, falling back to the friend's name when no remark is
    // set.
    if (TextUtils.isEmpty(activity.remarkName)) {
      ed.setText(activity.friendName);
    } else {
      ed.setText(activity.remarkName);
    }

    // The suggestion text and fill button are made visible only when a _SJName value is present;
    // otherwise they keep the visibility the layout gives them.
    if (!TextUtils.isEmpty(activity.sjName)) {
      tv.setVisibility(View.VISIBLE);
      tv.setText("推荐把 " + activity.friendName + " 的备注设置为手机通讯录名字\"" + activity.sjName + "\"");
      b.setVisibility(View.VISIBLE);
      b.setOnClickListener(new NameFillListener(this, ed));
    }

    // Cancel has no listener, so dismissing the dialog leaves the remark unchanged; only the
    // confirm button starts a save.
    AlertDialog.Builder builder =
        new AlertDialog.Builder(activity)
            .setTitle("修改备注")
            .setView(diaview)
            .setCancelable(true)
            .setNegativeButton("取消", null)
            .setPositiveButton("确认", new SaveRemarkListener(this, ed));
    AlertDialog dialog = builder.create();
    dialog.setCanceledOnTouchOutside(true);
    dialog.show();
    return;
  }
}
