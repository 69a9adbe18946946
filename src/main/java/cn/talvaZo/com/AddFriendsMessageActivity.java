/*
 * Lets the user notify the number in the "phone" extra, either by SMS or through the system share
 * chooser. onCreate disables the editor and both buttons, shows a header message built from that
 * number and starts SmsFetchTask. The activity exposes the editor, buttons, statusView, partCount
 * and sendDone as package-visible fields to the tasks and the sent receiver, which are all given
 * this activity. Send splits the edited text into SMS parts that report on "SMS_SENT"; share
 * starts a task chosen by type, opens the chooser and starts AddFriendTask2.
 */
package cn.talvaZo.com;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.telephony.SmsManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class AddFriendsMessageActivity extends BaseActivity implements
		OnClickListener {
	private TextView messageView;
	TextView statusView;
	EditText contentEdit;
	private Button backButton;
	Button sendButton, shareButton;
	String userNum, phone, shareText;
	private String messageText;
	private SmsFetchTask loadTask;
	/**
	 * Raw AsyncTask type, so tasks with different parameter types fit; tasks started without being
	 * stored in a field are not cancelled in onDestroy.
	 */
	AsyncTask smsTask, shareTask;
	ProgressDialog progressDialog;
	/**
	 * partCount is the number of SMS parts the last sent message was split into.
	 */
	int type, partCount;
	boolean sendDone;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.add_friends_messge_center);

		userNum = getIntent().getStringExtra("usernum");
		phone = getIntent().getStringExtra("phone");
		type = getIntent().getIntExtra("type", 1);

		sendButton = (Button) findViewById(R.id.sendButton);
		sendButton.setOnClickListener(this);
		shareButton = (Button) findViewById(R.id.shareButton);
		shareButton.setOnClickListener(this);
		backButton = (Button) findViewById(R.id.backButton);
		backButton.setOnClickListener(this);

		messageView = (TextView) findViewById(R.id.headerView);
		statusView = (TextView) findViewById(R.id.statusView);
		contentEdit = (EditText) findViewById(R.id.editText1);
		// All three inputs start disabled, and nothing in this class enables them again, so that
		// is left to code holding a reference to the activity.
		contentEdit.setEnabled(false);
		sendButton.setEnabled(false);
		shareButton.setEnabled(false);

		messageText = "马上提醒好友 " + phone + " 您已经在示例物流平台加他为好友了吧！";
		messageView.setText(messageText);

		// The task is kept in a field so onDestroy can cancel it if it is still running.
		loadTask = new SmsFetchTask(this, this);
		loadTask.execute(new Void[0]);
		
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("短信发送中...");
        progressDialog.setIndeterminate(true);
        // Back and outside touches cannot dismiss it, so the spinner stays until code dismisses
        // it.
        progressDialog.setCancelable(false);
	}

	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if ((null != smsTask)
				&& (smsTask.getStatus() != AsyncTask.Status.FINISHED)) {
			smsTask.cancel(true);
		}
		if ((null != shareTask)
				&& (shareTask.getStatus() != AsyncTask.Status.FINISHED)) {
			shareTask.cancel(true);
		}
		if ((null != loadTask)
				&& (loadTask.getStatus() != AsyncTask.Status.FINISHED)) {
			loadTask.cancel(true);
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backButton:
			finish();
			break;
		case R.id.shareButton:
			// The type 3 task is not stored, so onDestroy cannot cancel it; an unknown type starts
			// no task, but the chooser below still opens.
			switch (type) {
			case 1:
				smsTask = new AddFriendTask(this).execute();
				break;
			case 2:
				shareTask = new FriendAddTask(this).execute(new String[0]);
				break;
			case 3:
				new AddFriendTask3(this).execute();
				break;
			}
			// Shares the trimmed editor text as plain text, whatever the type.
			ShareCompat.IntentBuilder.from(this).setType("text/plain")
					.setText(contentEdit.getText().toString().trim())
					.startChooser();

			new AddFriendTask2(this).execute();
			break;
		case R.id.sendButton:
			progressDialog.show();
			sendSms(phone, contentEdit.getText().toString().trim());
			break;
		}
	}

	private void sendSms(String phoneNumber, String message) {
        // Each part's sent PendingIntent broadcasts this action, and the receiver registered below
        // listens for it.
        String SENT_SMS_ACTION = "SMS_SENT";

        //register the Broadcast Receivers
        registerReceiver(new SmsSentReceiver(this), new IntentFilter(SENT_SMS_ACTION));

        SmsManager sm = SmsManager.getDefault();

        // Splits the text into parts that each fit in one SMS; a text needing three parts gives
        // partCount 3 and three sent intents.
        final ArrayList<String> messages = sm.divideMessage(message);

        partCount = messages.size();
        ArrayList<PendingIntent> sentIntentList = new ArrayList<PendingIntent>(messages.size());

        for (int i = 0; i < messages.size(); i++) {
            Intent sentIntent = new Intent(SENT_SMS_ACTION);
            PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, sentIntent, 0);
            sentIntentList.add(sentPI);
        }

        // Reset before sending, so a flag left over from an earlier send is not read as this
        // send's result.
        sendDone = false;

        // No delivery intents are passed, so only the sent results come back.
        sm.sendMultipartTextMessage(phoneNumber, null, messages, sentIntentList, null);
    }

}
