/*
 * Shows a message passed in the launching intent and lets the user either hand it to the device's
 * messaging app or close the screen. onCreate reads the "usernum", "phone" and "message" extras,
 * shows the message, routes both buttons to onClick and starts FetchSmsContentTask with this
 * activity. onDestroy cancels that task if it is still running.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

public class SendMessageActivity extends BaseActivity implements View.OnClickListener{
	private TextView messageView;
	Button sendButton;
	private Button cancelButton;
	private String userNum,phone,message;
	private AsyncTask sendTask;
	String smsBody;
	
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_send_message);
		
		Intent intent=getIntent();
		userNum=intent.getStringExtra("usernum");
		phone=intent.getStringExtra("phone");
		message=intent.getStringExtra("message");
		
		messageView=(TextView)findViewById(R.id.message_content);
		messageView.setText(message);
		
		sendButton=(Button)findViewById(R.id.send_button);
		sendButton.setOnClickListener(this);
		cancelButton=(Button)findViewById(R.id.cancel_button);
		cancelButton.setOnClickListener(this);
		
		// The running task is kept in sendTask so that onDestroy can cancel it.
		sendTask=new FetchSmsContentTask(this, this).execute();
	}
	
	@Override
	public void onResume(){
		super.onResume();
		MobclickAgent.onResume(this);
	}
	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onDestroy(){
		// Passing true interrupts a task that is already running, so it does not keep working for
		// a destroyed activity.
		if(sendTask!=null&&sendTask.getStatus()!=AsyncTask.Status.FINISHED){
			sendTask.cancel(true);
		}
		super.onDestroy();
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.send_button:
			Intent smsIntent = new Intent();  
		    // ACTION_SENDTO with an "smsto:" URI opens a messaging app with a draft addressed to
		    // phone; a null phone becomes the literal "smsto:null".
		    Uri smsToUri = Uri.parse("smsto:"+phone);  
		    smsIntent.setAction(Intent.ACTION_SENDTO);  
		    smsIntent.setData(smsToUri);  
		    // The draft text is whatever smsBody holds when the button is pressed, or null if
		    // nothing has set it.
		    smsIntent.putExtra("sms_body", smsBody);  
		    startActivity(smsIntent);
		    finish();
			break;
		case R.id.cancel_button:
			finish();
			break;
		default:
			break;
		}
	}
	
}
