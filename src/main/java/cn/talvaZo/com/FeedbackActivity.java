/*
 * Lets the user write a message and submit it through FeedbackSubmitTask, either as a general site
 * enquiry or, when the intent carries receiverId, as a private message titled with receiverName.
 * onCreate reads the stored user name and the intent extras and sets the title; onClick handles
 * the back and send buttons.
 */
package cn.talvaZo.com;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.PrefsHelper;

import com.umeng.analytics.MobclickAgent;

// Feedback Activity

public class FeedbackActivity extends BaseActivity implements View.OnClickListener{
	private Button backButton, doneButton;
	private EditText contentEdit;
	private String receiverName;
	String receiverId;
	String userName;
	String content;
	ProgressDialog progressDialog;
	boolean isGeneral;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.online_consulting);
		userName = new PrefsHelper(this).getString2("UserName", "name", null);

		receiverId = getIntent().getStringExtra("receiverId");
		receiverName = getIntent().getStringExtra("receiverName");
		// A missing receiverId selects the general mode; receiverName is used only when receiverId
		// is present.
		isGeneral = receiverId == null;

		// Initialize views
		backButton = (Button) findViewById(R.id.button_back);
		backButton.setOnClickListener(this);
		((Button) findViewById(R.id.button_mylog)).setVisibility(View.GONE);
		TextView topTitle = (TextView) findViewById(R.id.top_title);
		topTitle.setText("网站咨询");
		doneButton = (Button) findViewById(R.id.button_action_send);
		doneButton.setOnClickListener(this);
		contentEdit = (EditText) findViewById(R.id.edit_about);

		if (!isGeneral) {
			topTitle.setText("给 " + receiverName + " 发私信");
			// Private-message mode clears the input hint that the layout provides.
			contentEdit.setHint("");
		}
	}

	// Pause MobClick statistics
	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	// Resume MobClick statistics
	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.button_back:
			finish();
			break;

			case R.id.button_action_send:
			// The trimmed text is kept in the content field before the task starts.
			content = contentEdit.getText().toString().trim();
			// Text that is empty after trimming is ignored without any message, so whitespace
			// alone sends nothing.
			if (content.length() > 0) {
				progressDialog = new ProgressDialog(this);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.setTitle("提示");
				progressDialog.setMessage("数据提交中，请稍后...");
				progressDialog.setIndeterminate(true);
				progressDialog.setCancelable(true);
				progressDialog.show();
				new FeedbackSubmitTask(this).execute(new String[0]);
			}
			break;

			default : break;
		}
	}
}
