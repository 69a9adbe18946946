/*
 * Lets a user type a free-text cargo description and submit it. onClick handles three buttons:
 * back finishes the screen, the right button opens MyCargoFansActivity with the user number, and
 * OK trims the text into brief, shows a progress dialog and runs CargoPublishTask. The task gets
 * this activity, and userNum, contact, companyId, tel and brief are package-visible fields set
 * before it starts.
 */
package cn.talvaZo.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

public class CargoBriefSubmitActivity extends BaseActivity implements
		View.OnClickListener {
	private Button submitButton;
	private Button backButton;
	private EditText briefEdit;
	String userNum;
	String brief;
	String contact;
	String companyId;
	String tel;
	ProgressDialog submitDialog;
	private CargoPublishTask submitTask;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
		setContentView(R.layout.cargo_brief_submit_activity);
		Intent intent = getIntent();// 提取数据
		userNum = intent.getStringExtra("usernum");
		contact = intent.getStringExtra("contact");
		companyId = intent.getStringExtra("companyId");
		tel = intent.getStringExtra("tel");

		backButton = (Button) findViewById(R.id.left_button);
		backButton.setOnClickListener(this);

		findViewById(R.id.right_button).setOnClickListener(this);

		submitButton = (Button) findViewById(R.id.ok_button);// 提交
		submitButton.setOnClickListener(this);

		briefEdit = (EditText) findViewById(R.id.et_cargo);// 货源内容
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
		switch (v.getId()) {
		case R.id.left_button:
			finish();
			break;
		case R.id.right_button:// 跳转到我的粉丝界面
			Intent intent4 = new Intent(CargoBriefSubmitActivity.this,
					MyCargoFansActivity.class);
			intent4.putExtra("usernum", userNum);
			startActivity(intent4);
			break;
		case R.id.ok_button:
			brief = briefEdit.getText().toString().trim();
			// Empty or whitespace-only text never starts a task and only shows a toast.
			if (!TextUtils.isEmpty(brief)) {
				submitDialog = new ProgressDialog(this);
				submitDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				submitDialog.setTitle("提示");
				submitDialog.setMessage("数据提交中，请稍后...");
				submitDialog.setIndeterminate(true);
				submitDialog.setCancelable(true);
				submitDialog.show();
				// Cancels an unfinished earlier submit, so repeated taps leave only the newest
				// task uncancelled.
				if (submitTask != null
						&& submitTask.getStatus() != AsyncTask.Status.FINISHED) {
					submitTask.cancel(true);
				}
				submitTask = new CargoPublishTask(this);
				submitTask.execute();
			} else {
				Toast.makeText(CargoBriefSubmitActivity.this, "请先填写内容再发布",
						Toast.LENGTH_LONG).show();
			}
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Requests cancellation of a running submit so it is not left running for a finished
		// activity.
		if (submitTask != null
				&& submitTask.getStatus() != AsyncTask.Status.FINISHED) {
			submitTask.cancel(true);
		}
		super.onDestroy();
	}

}
