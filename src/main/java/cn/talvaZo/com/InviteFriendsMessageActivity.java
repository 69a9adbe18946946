/*
 * Shows the invitee's name and phone from the intent, fetches message text in the background and
 * then lets the user send it by SMS or hand it to a share chooser. onCreate disables the message
 * box and both buttons and starts LoadSmsContentTask with this activity passed twice. Sending
 * shows a non-cancelable progress dialog, splits the text into SMS parts, sets partCount and
 * sending, and registers an SMS_SENT receiver built with this activity. onDestroy cancels the
 * share and load tasks if still running.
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
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class InviteFriendsMessageActivity extends BaseActivity implements View.OnClickListener
{
	
	 private Button backButton;
	 
	 Button sendButton; 
	 
	 Button shareButton;
	 
	 private TextView phoneText;
	 
	 private TextView nameText;
	 
	 EditText messageEdit;
	 
	 String phoneNumber;
	 
	 String contactName; 
	 
	 String userNum;
	 
	 String messageText;
	 
	 TextView statusText;
	 
	 TextView countText;
	 
	 AsyncTask shareTask;
	 
	 ProgressDialog progressDialog;
	 
	 private LoadSmsContentTask sendTask;
	 
	 int pendingIndex;
	 
	 boolean sending;
	 
	 int partCount;
	 
	 String pendingMessage;

	 
	 @Override
	 public void onCreate(Bundle savedInstanceState) 
	 { 
	   	super.onCreate(savedInstanceState);
	   	 
	   	requestWindowFeature(Window.FEATURE_NO_TITLE);
	   	    	
	   	setContentView(R.layout.invite_message);
	    
	   	this.userNum = this.getIntent().getStringExtra("usernum");
	   	this.contactName = this.getIntent().getStringExtra("name");
	   	this.phoneNumber = this.getIntent().getStringExtra("phone");
	   
	   	// A missing name becomes an empty string, so the name view and later string use never see
	   	// null.
	   	if (this.contactName == null)
	   	{
	   		this.contactName = "";
	   	}
	   	 
	   	this.sendButton = (Button) this.findViewById(R.id.invite_message_send_btn);
	   	this.sendButton.setOnClickListener(this);
	   	this.shareButton = (Button) this.findViewById(R.id.invite_message_share_btn);
	   	this.shareButton.setOnClickListener(this);

	   	this.backButton = (Button) this.findViewById(R.id.common_back_btn);
	   	this.backButton.setOnClickListener(this);
	   	this.nameText = (TextView) this.findViewById(R.id.invite_message_name_et);   	
	   	this.phoneText = (TextView) this.findViewById(R.id.invite_message_phone_et);  
	   	this.statusText = (TextView) this.findViewById(R.id.invite_message_status_tv);
	   	this.countText = (TextView) this.findViewById(R.id.invite_message_count_tv);
	   	
	   	this.nameText.setText(this.contactName);
	   	this.phoneText.setText(this.phoneNumber);        
	   	this.messageEdit  = (EditText) this.findViewById(R.id.invite_message_recommend_message_et);
	   	// Box and buttons start disabled; they are package-private fields, so other classes in
	   	// this package can enable them.
	   	this.messageEdit.setEnabled(false);
	   	this.sendButton.setEnabled(false);    	
	   	this.shareButton.setEnabled(false);
	   	
	   	this.sendTask = new LoadSmsContentTask(this,this);
	   	
	   	this.sendTask.execute();
	   	
	   	// Built here but shown only on send; setCancelable(false) keeps Back from closing it, so
	   	// it stays until code dismisses it.
	   	this.progressDialog  = new ProgressDialog(this);
	   	this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); 
	   	this.progressDialog.setMessage("短信发送中...");
	   	this.progressDialog.setIndeterminate(true); 
	   	this.progressDialog.setCancelable(false);
	 }
	 
   @Override
   protected void onResume() 
   {
	   MobclickAgent.onResume(this);
	   super.onResume();
   }
   
	@Override
	protected void onPause()
	{
		MobclickAgent.onPause(this);
		super.onPause();
	}
	    
	@Override
	protected void onDestroy()
	{
		if ((this.shareTask != null) && (this.shareTask.getStatus() != AsyncTask.Status.FINISHED))
		{
			 this.shareTask.cancel(true);
		}
		
		if ((this.sendTask != null) && (this.sendTask.getStatus() != AsyncTask.Status.FINISHED))
		{
			 this.sendTask.cancel(true);
		}
		
		super.onDestroy();
	}
	    
	@Override
	public void onClick(View v) 
	{	
		switch (v.getId())
	    {
			case R.id.common_back_btn:
					
				this.finish();
					
				break;	
			
			case R.id.invite_message_send_btn:				
				
				this.progressDialog.show();
				this.sendSms(this.phoneNumber,this.messageEdit.getText().toString().trim());
				
				break; 			
			
			case R.id.invite_message_share_btn:
				
				ShareCompat.IntentBuilder.
						from(this)
				         .setType("text/plain")
				         .setText(this.messageEdit.getText().toString().trim())
				         .startChooser();
				
				// The chooser opens first and the task starts at once, without waiting for the
				// user to choose a target.
				this.shareTask = new SendRecommendV2Task(this).execute(); 
				
				break;
	    }
	}
	
	private void sendSms(String contPerPhone,
            String sendMessage) 
	{
		// A new receiver instance is registered for the SMS_SENT action on every call.
		this.registerReceiver(new SmsSentReceiver2(this), new IntentFilter("SMS_SENT"));
		
		// Create SmsManager instance
		SmsManager smsManager = SmsManager.getDefault(); 
		
		// divideMessage splits text longer than one SMS; e.g. 200 plain GSM characters become two
		// parts of 153 and 47, while Chinese text fits 70 characters in a single part and 67 per
		// part when split.
		ArrayList<String> smsMessage  = smsManager.divideMessage(sendMessage);
		
		this.partCount = smsMessage.size();
		
		ArrayList<PendingIntent> sentPendingIntents = new ArrayList<PendingIntent>(smsMessage.size());
		
		for (int i = 0; i < smsMessage.size(); i++) 
		{
			Intent intent = new Intent("SMS_SENT");
			// Every Intent is equal and the request code is 0, so getBroadcast returns the same
			// PendingIntent each time and all parts report through one identical broadcast.
			PendingIntent sentPi = PendingIntent.getBroadcast(this, 0, intent, 0);
			sentPendingIntents.add(sentPi); 
		}
		
		this.sending = false;
		
		// No service center is given, so the default is used, and the null delivery list requests
		// no delivery reports.
		smsManager.sendMultipartTextMessage(contPerPhone, null, smsMessage, sentPendingIntents, null);
	}
}
