/*
 * Screen for inviting a friend by phone number: the number can be typed, picked from the system
 * contacts, or chosen from a call-log list, and the send button validates it before starting a
 * background check. Clicks on the header and list rows open the invitations, system-recommendation
 * and contacts screens, each given the usernum extra this screen received. Contact and call-log
 * picks return through onActivityResult with request codes 1 and 2, which fill phoneEdit and set
 * contactName and contactPicked. Three AsyncTask handles are kept so onDestroy can cancel any
 * still running; one starts in initViews, one on each onResume and one per send.
 */
package cn.talvaZo.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.obritor.com.MyCallLog;
import cn.obritor.com.NamedList;
import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PhoneValidator;
import cn.dorvoza.com.PrefsHelper;

import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class InviteFriendsActivity extends BaseActivity implements View.OnClickListener
{	
	 TextView  titleText;
	 
	 private Button backButton;
	 
	 private View contactsButton;
	 
	 private View systemRecommendsButton;
	 
	 private Button myInvitationsButton;
	 
	 private Button pickContactButton;
	 
	 private Button callLogButton;
	 
	 private Button sendButton;
	 
	 EditText phoneEdit;
	 
	 ProgressDialog progressDialog;
	 
	 /**
	  * Set by checkRegistration from the edit box before validation; package-private, so other
	  * classes in this package can read it.
	  */
	 String phoneNumber;
	 
	 /**
	  * Cleared in initViews and set true in onActivityResult whenever a contact or call-log entry
	  * supplies the number, together with contactName.
	  */
	 boolean contactPicked;

	 String contactName;
	 
	 /**
	  * Taken from the usernum extra and passed on as usernum to the invitations, recommendations
	  * and contacts screens.
	  */
	 String userNum;
	 
	 private String password;
	 
	 String pendingText;
	 
	 int pendingCountA;
	 
	 int pendingCountB;
	 
	 View emptyView;

	 View footerView;
	 
	 private AsyncTask initTask;
	 
	 private AsyncTask resumeTask;
	 
	 private AsyncTask checkRegistrationTask;
	 
	 private Button helpButton;

	 @Override
	 public void onCreate(Bundle savedInstanceState) 
	 { 
		super.onCreate(savedInstanceState);
    	
		// Must run before setContentView, which initViews calls next; Android rejects a window
		// feature requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		this.userNum = getIntent().getStringExtra("usernum");

        this.password = new PrefsHelper(this).getString2("PassWord", "password", null);
        
        this.initViews();
	 }
     
     /**
      * Inflates invite_main, binds each control with this activity as click listener, attaches the
      * phone text helpers and starts the first background task; contactPicked is reset first so a
      * rebuilt layout starts with no picked contact.
      */
     private void initViews()
     {
    	 this.contactPicked = false;
    	 
    	 this.setContentView(R.layout.invite_main);
    	 this.backButton  = (Button) this.findViewById(R.id.common_back_btn);
    	 this.backButton.setOnClickListener(this);
    	 this.myInvitationsButton = (Button) this.findViewById(R.id.common_right_btn);
    	 this.myInvitationsButton.setOnClickListener(this);
    	 
    	 this.helpButton = (Button) this.findViewById(R.id.invite_main_instruction_btn);
    	 this.helpButton.setOnClickListener(this);
    	 this.emptyView = this.findViewById(R.id.invite_main_recommend_count_layout);
    	 this.footerView = this.findViewById(R.id.common_btn_bar);
    	 
    	 this.titleText  = (TextView) this.findViewById(R.id.common_search_name_title_tv);
    	 
    	 this.contactsButton =  this.findViewById(R.id.invite_main_contact_list_layout);
    	 this.contactsButton.setOnClickListener(this);
    	 
    	 this.systemRecommendsButton = this.findViewById(R.id.invite_main_recommend_list_layout);
    	 this.systemRecommendsButton.setOnClickListener(this);
    	 
    	 this.pickContactButton = (Button) this.findViewById(R.id.invite_main_choice_contact_btn);
    	 this.pickContactButton.setOnClickListener(this);
    	 
    	 this.callLogButton = (Button) this.findViewById(R.id.invite_main_phone_record_btn);
    	 this.callLogButton.setOnClickListener(this);
    	 
    	 this.sendButton = (Button) this.findViewById(R.id.invite_main_send_msg_btn);
    	 this.sendButton.setOnClickListener(this);
    	 
    	 this.phoneEdit = (EditText) this.findViewById(R.id.et_mobileNumber3);
    	 this.phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
    	 this.phoneEdit.setOnKeyListener(new EnterKeyListener(this));
    	 
    	 // Stored in initTask so onDestroy can cancel it if the screen closes before the task
    	 // ends.
    	 this.initTask =  new LoadRecommendTextTask(this).execute();
     }
     
     @Override
     protected void onResume() 
     {
    	 // Runs on every resume, including the first one right after onCreate, and each run
    	 // replaces the resumeTask reference.
    	 this.resumeTask =  new LoadRecommendCountTask(this).execute();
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
    	 // cancel(true) asks the task to stop and may interrupt its worker thread; a FINISHED task
    	 // is skipped since there is nothing left to stop.
    	 if ((this.initTask != null) && (this.initTask.getStatus() != AsyncTask.Status.FINISHED))
    	 {
        	  this.initTask.cancel(true);
    	 }	   	 
    	 if ((this.resumeTask != null) && (this.resumeTask.getStatus() != AsyncTask.Status.FINISHED))
    	 {
        	  this.resumeTask.cancel(true);
    	 }
    	 if ((this.checkRegistrationTask != null) && (this.checkRegistrationTask.getStatus() != AsyncTask.Status.FINISHED))
    	 {
        	  this.checkRegistrationTask.cancel(true);
    	 }    	 
    	 super.onDestroy();
     }
     
		@Override
		public void onClick(View v)
		{
			Intent intent = null;   
			switch (v.getId())
	         {
	    		 case R.id.common_back_btn:
	    			 
	    			 this.finish(); 
	    			 break; 
	    			 
	    		 case R.id.common_right_btn:

	    			 intent  = new Intent(InviteFriendsActivity.this,InviteFriendsMyInvitationsActivity.class);
		        	 intent.putExtra("usernum", this.userNum);	        	 
		             this.startActivity(intent); 	
	    			 
		        	 break;

	    		 case R.id.invite_main_instruction_btn:
	    			 
	    			 intent  = new Intent(InviteFriendsActivity.this,WapActivity.class);
		        	 // WapActivity gets act 17 here; the invitations screen opens the same
		        	 // activity with 16.
		        	 intent.putExtra("act", 17);	        	 
		             this.startActivity(intent); 	
	    			 
		        	 break;
		        	 
	    		 case R.id.invite_main_send_msg_btn:
	    			 
		             // Hides the soft keyboard through the decor view's window token, which works
		             // whichever child view holds focus.
		             InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);  
		             imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),  
		                0);
	    			 
		        	 this.checkRegistration();
		        	 
		        	 break; 
		        	 
	    		 case R.id.invite_main_recommend_list_layout:

	    			 intent  = new Intent(InviteFriendsActivity.this,InviteFriendsSystemRecommendsActivity.class);
		        	 intent.putExtra("usernum", this.userNum);	        	 
		             this.startActivity(intent); 	
		             
		    		 break; 
	    			 
	    		 case R.id.invite_main_contact_list_layout:
	    			 
	    			 intent  = new Intent(InviteFriendsActivity.this,InviteFriendsContactsActivity.class);
		        	 intent.putExtra("usernum", this.userNum);	        	 
		             this.startActivity(intent); 
		             
		    		 break; 
	    			 
	    		 case R.id.invite_main_choice_contact_btn:

	    			 // Request code 1 sends the picked contact's URI to the first case of
	    			 // onActivityResult.
	    			 Intent contactIntent = new Intent(Intent.ACTION_PICK,ContactsContract.Contacts.CONTENT_URI);
	    			
					 this.startActivityForResult(contactIntent, 1);
	    			 
		    		 break; 
	    			 
	    		 case R.id.invite_main_phone_record_btn:

	    			 // Copies the whole call log, newest first, into MyCallLog objects and hands
	    			 // them to MyCallLogActivity; the chosen entry returns with request code 2.
	    			 ArrayList<MyCallLog> list = new ArrayList<MyCallLog>();
		        	 ContentResolver resolver = getContentResolver(); 
					 
					 String[] projection = new String[]{ 
							 					 android.provider.CallLog.Calls.NUMBER,
							 					 android.provider.CallLog.Calls.CACHED_NAME,
							 					 CallLog.Calls.TYPE,
							 					 android.provider.CallLog.Calls.DATE};
				
					 Cursor currentCursor = resolver.query(android.provider.CallLog.Calls.CONTENT_URI, 
									 projection,   
									   null,   
									   null, 
										 android.provider.CallLog.Calls.DATE+" DESC");
					 
					 // Columns 0 to 3 follow the order of projection: number, cached name, call
					 // type, date.
					 for (int i=0;i<currentCursor.getCount();i++) 
				     { 
			    		 currentCursor.moveToPosition(i);
			    		 String phoneNumber =  currentCursor.getString(0); 
			    		 String phoneName =  currentCursor.getString(1); 
			    		 int callType =  currentCursor.getInt(2); 
			    		 SimpleDateFormat formatter =  new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
				    	 // DATE holds milliseconds since the epoch and is formatted in the device
				    	 // time zone; for example 86400000 becomes 1970-01-02 00:00:00 on a device
				    	 // set to UTC.
				    	 String callDate = formatter.format(new Date(Long.parseLong(currentCursor.getString(3)))); 

			    		 list.add(new MyCallLog(phoneNumber,phoneName,callType,callDate));
			    		 
				     }
		             
			    	 currentCursor.close();
			    	 intent = new Intent(InviteFriendsActivity.this, MyCallLogActivity.class);
		             // putParcelableArrayListExtra requires MyCallLog to be Parcelable; the full
		             // list travels inside the Intent.
		             intent.putParcelableArrayListExtra("callLog", list);
		             
		             this.startActivityForResult(intent,2);  
		            
		    		 break;
	         }			
		}
		
		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data)  
	    {     
	        // Case 1 breaks only inside its RESULT_OK branch, so any other result falls into case
	        // 2, whose own RESULT_OK check then does nothing.
	        switch (requestCode)  
	        {     
	            case 1:  
	                if (resultCode == Activity.RESULT_OK) 
	                {  
	                	// Gets the data from the returned Intent
	                    Uri contactData = data.getData();  
	                    // managedQuery hands the cursor to the activity to manage, so it is not
	                    // closed here; moveToFirst positions it on the picked contact before
	                    // AppUtils reads it.
	                    Cursor cursor = managedQuery(contactData, null, null, null, null);   
	                    cursor.moveToFirst();  
	                    NamedList namedList = AppUtils.getContact(cursor,this);
	                    if (namedList != null)
	                    {
	                    	this.contactName = namedList.getName();
	                    	this.contactPicked  =  true;
	                    	ArrayList<String> items = namedList.getItems();
	                    	// One number fills the box directly; several clear the box and open a
	                    	// list dialog whose listener receives the same array; with none, only
	                    	// the name and flag change.
	                    	if (items.size() == 1)
	                    	{	                        		
	                    		this.phoneEdit.setText(items.get(0));
	                    	}
	                    	else if (items.size() > 1)
	                    	{
	                    		this.phoneEdit.setText("");
	                    		String[] showItems = items.toArray(new String[items.size()]);
	                    		AlertDialog.Builder builder = new AlertDialog.Builder(this);
	                    		builder.setItems(showItems,new ItemSelectListener(this,showItems)).show();
	                    	}	                        		
	                    }
	                    break;  
	                }
	                  
	            case 2:  
	            	if (resultCode == Activity.RESULT_OK) 
	                {
	        			// The call-log screen returns PhoneNumber and CallerName extras; the
	        			// number is used as is, while the report screen strips a leading +86.
	        			String number = data.getStringExtra("PhoneNumber");  
	        			this.contactName  = data.getStringExtra("CallerName"); 
	                    this.contactPicked  = true;
	                    this.phoneEdit.setText(number);
	        			
	                } 
	                break;  
	        }  
	    }  

		/**
		 * Reads the box into phoneNumber; only a number PhoneValidator accepts shows the spinner
		 * saying it is checking whether the user is registered and starts the check task,
		 * otherwise a toast asks for a correct phone number and focus returns to the box.
		 */
		final void checkRegistration()
		{
			this.phoneNumber  = this.phoneEdit.getText().toString();
			
			if(PhoneValidator.isValidPhone(this.phoneNumber))
			{
				this.progressDialog  = new ProgressDialog(this);
				this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); 
				this.progressDialog.setMessage("检查用户是否已注册...");
				this.progressDialog.setIndeterminate(false); 
				// Cancelable, but no cancel listener is attached here, so closing it with Back
				// leaves checkRegistrationTask running.
				this.progressDialog.setCancelable(true);				
				this.progressDialog.show();
						
				this.checkRegistrationTask = new CheckMessageTypeTask(this).execute();
			}
			else
			{
				Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
				this.phoneEdit.requestFocus();
			}
		}		
}
