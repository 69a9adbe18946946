/*
 * Lets the user type a message and send it to the group. The send button trims the text and
 * ignores it when empty; otherwise it shows a spinner dialog and runs a FansMessageTask. The back
 * button finishes the activity, and onDestroy cancels the task if it has not finished.
 */
package cn.talvaZo.com;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.PrefsHelper;

import com.umeng.analytics.MobclickAgent;

public class GroupMsgActivity extends BaseActivity implements View.OnClickListener{
	private Button backButton,sendButton;
	private EditText messageInput;
	String userName,message;
	ProgressDialog progressDialog; 
	private AsyncTask sendTask;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.group_msg);
		// The user name is read once at creation from preferences, and is null if none was saved.
		userName=new PrefsHelper(this).getString2("UserName","name", null);
		backButton=(Button) findViewById(R.id.mSeachBack);
		backButton.setOnClickListener(this);
		((Button) findViewById(R.id.mRightBtn)).setVisibility(View.GONE);
		((TextView) findViewById(R.id.tv_App_Title)).setText("群发消息");
		sendButton=(Button) findViewById(R.id.button_send_message);
		sendButton.setOnClickListener(this);
		messageInput=(EditText) findViewById(R.id.edittext_message);
	}
	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}
	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.mSeachBack:
			finish();
			break;
		case R.id.button_send_message:
			// The trimmed text is kept in the message field before the task starts, so
			// whitespace-only input counts as empty.
			message=messageInput.getText().toString().trim();
			if(message.length()>0){
				progressDialog = new ProgressDialog(this);  
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);   
				progressDialog.setTitle("提示");   
				progressDialog.setMessage("数据提交中，请稍后...");   
				progressDialog.setIndeterminate(true);   
				// Back can dismiss the dialog, and nothing shown here ties that dismissal to
				// cancelling sendTask.
				progressDialog.setCancelable(true);
				progressDialog.show();
				// Only the latest task is kept; a second tap while one is still running starts
				// another task and replaces the reference.
				sendTask=new FansMessageTask(this).execute(new String[0]);
			}
			break;
		}
	}
	@Override
	protected void onDestroy() {
		// The task is cancelled only if it exists and is unfinished; cancel(true) also interrupts
		// its running thread.
		if(sendTask!=null&&sendTask.getStatus()!=AsyncTask.Status.FINISHED){
			sendTask.cancel(true);
		}
		super.onDestroy();
	}
}
