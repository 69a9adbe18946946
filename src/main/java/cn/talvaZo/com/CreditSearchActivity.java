/*
 * Lets the user look up a phone number's credit record on a server page shown in a WebView, and
 * pass that number on to the recommend or report screens. The number can come from the launching
 * intent, the input box, the system contact picker (request code 1), or a call-log list built here
 * and shown by MyCallLogActivity (request code 2). Picks come back through onActivityResult, which
 * fills the input box. phoneNumber and callerName hold the last number that was searched or
 * picked, with its name. onClick compares phoneNumber with the input box to decide whether that
 * name still applies.
 */
package cn.talvaZo.com;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import cn.obritor.com.NamedList;
import cn.obritor.com.MyCallLog;
import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.NumberValidator;

import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 信用搜索（随时随地搜，加载服务器网页）
 *
 */
public class CreditSearchActivity extends BaseActivity implements OnClickListener {
	
	/**
	 * 用户编号
	 */
	private String userNum;
	/**
	 * Name of the picked contact or call-log entry. It is empty until a pick, and is sent to other
	 * screens only while the input box still matches phoneNumber.
	 */
	private String callerName;
	/**
	 * A missing intent extra is replaced by an empty string, so the equals calls in onClick have a
	 * non-null receiver.
	 */
	String phoneNumber;
	private Button queryButton, recommendButton, reportButton;
	private Button callLogButton, contactsButton, backButton;
	private WebView webView;
	ProgressBar progressBar;
	AsyncTask task;
	Button centerButton;
	EditText phoneInput;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.credit_search_activity);
		
		userNum = getIntent().getStringExtra("usernum");
		phoneNumber = getIntent().getStringExtra("phoneNumber");

		if ( phoneNumber == null ) {
			phoneNumber = "";
		}

		callerName = "";
		phoneInput = (EditText) findViewById(R.id.credit_search_input);
		queryButton = (Button) findViewById(R.id.credit_search_btn);
		recommendButton = (Button) findViewById(R.id.mfcs_tuijian);
		reportButton = (Button) findViewById(R.id.credit_search_report);
		callLogButton = (Button) findViewById(R.id.creadit_call_button);
		contactsButton = (Button) findViewById(R.id.creadit_contacts_button);
		webView = (WebView) findViewById(R.id.creadit_webview);
		progressBar = (ProgressBar) findViewById(R.id.creadit_progress);
		backButton = (Button) findViewById(R.id.credit_backbtn);
		centerButton = (Button) findViewById(R.id.head_center_btn);
		
		backButton.setOnClickListener(this);
		queryButton.setOnClickListener(this);
		reportButton.setOnClickListener(this);
		recommendButton.setOnClickListener(this);
		callLogButton.setOnClickListener(this);
		contactsButton.setOnClickListener(this);
		centerButton.setOnClickListener(this);

		// JavaScript is switched on for the loaded page, which is why the SetJavaScriptEnabled
		// lint warning is suppressed on onCreate.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.requestFocus();// 焦点获取
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.setWebViewClient(new CreditSearchWebViewClient(this));
		// With a number from the intent, the query runs at once: the keyboard is hidden, the
		// progress bar is shown and the number is appended as the mi parameter. Without one, the
		// same page loads with an empty parameter and the progress bar keeps its layout state.
		if ( !TextUtils.isEmpty(phoneNumber) ) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);
			String url = "http://app.logistics.example/XinyongchaxunAndroid.aspx?mi=" + phoneNumber;
			progressBar.setVisibility(View.VISIBLE);
			webView.loadUrl(url);
		} else {
			String url = "http://app.logistics.example/XinyongchaxunAndroid.aspx?mi=";
	    	webView.loadUrl(url);
		}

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
		if ( task != null && task.getStatus() != AsyncTask.Status.FINISHED ) {
			task.cancel(true);
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		switch ( view.getId() ) {
			case R.id.head_center_btn:
				Intent intent0 = new Intent(this, PersonalCenterActivity.class);
				intent0.putExtra("usernum", userNum);
				intent0.putExtra("centerUser", phoneNumber);
				startActivity(intent0);
				break;
			case R.id.credit_backbtn:
				finish();
				break;

			case R.id.credit_search_btn:
				// The trimmed input must pass NumberValidator. Empty or invalid input only shows a
				// toast and leaves phoneNumber and the page unchanged. On success phoneNumber
				// takes the input, so later recommend and report clicks treat it as the current
				// number.
				String phone = phoneInput.getText().toString().trim();
				if (phone.length() == 0 || !NumberValidator.isValid(phone) ) {
					Toast.makeText(this, "请输入正确的号码", Toast.LENGTH_SHORT).show();
				} else  {
					phoneNumber = phone;
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);
					String url = "http://app.logistics.example/XinyongchaxunAndroid.aspx?mi=" + phone;
					progressBar.setVisibility(View.VISIBLE);
					webView.loadUrl(url);
				}
				break;

			case R.id.mfcs_tuijian:
				Intent intent1 = new Intent(this, TuiJianActivity.class);
				// If the input was edited since the last search or pick, only the typed number is
				// sent, with no name, because callerName belongs to phoneNumber. Example:
				// phoneNumber 13800000000 and input 13900000000 give phoneNumber=13900000000 and
				// no name extra.
				if ( !phoneNumber.equals(phoneInput.getText().toString().trim()) ) {
					intent1.putExtra("phoneNumber", phoneInput.getText().toString().trim());
				} else {
					intent1.putExtra("phoneNumber", phoneNumber);
					intent1.putExtra("name", this.callerName);
				}
				intent1.putExtra("usernum", userNum);
				startActivity(intent1);
				break;

			case R.id.credit_search_report:
				Intent intent2 = new Intent(this, JuBaoActivity.class);
				// Same rule as the recommend branch: the name goes along only when the input still
				// equals phoneNumber.
				if ( !phoneNumber.equals(phoneInput.getText().toString().trim()) ) {
					intent2.putExtra("phoneNumber", phoneInput.getText().toString().trim());
				} else {
					intent2.putExtra("phoneNumber", phoneNumber);
					intent2.putExtra("name", this.callerName);
				}
				intent2.putExtra("usernum", userNum);
				startActivity(intent2);
				break;

			case R.id.creadit_contacts_button:
				// Opens the system contact picker. The chosen contact's URI comes back to
				// onActivityResult under request code 1.
				Intent intent3 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
				startActivityForResult(intent3, 1);
				break;

			case R.id.creadit_call_button:
				
				List<MyCallLog> mcl = new ArrayList<MyCallLog>();
				ContentResolver cr = getContentResolver();
				// Reads number, cached name, call type and date for every call, newest first. The
				// column indexes 0 to 3 used below follow this projection order.
				Cursor c = cr.query(CallLog.Calls.CONTENT_URI, new String[] {
						CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE, CallLog.Calls.DATE },
						null, null, CallLog.Calls.DATE + " DESC");
				for ( int i = 0; i < c.getCount(); i ++ ) {
					c.moveToPosition(i);
					String number = c.getString(0);
					String name = c.getString(1);
					int type = c.getInt(2);
					// The DATE column holds epoch milliseconds. It is read as a string and parsed
					// to long before being formatted as yyyy-MM-dd HH:mm:ss.
					String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
										.format(new Date(Long.parseLong(c.getString(3))));
					MyCallLog callLog = new MyCallLog(number, name, type, date);
					mcl.add(callLog);
				}
				c.close();
				Intent intent4 = new Intent(this, MyCallLogActivity.class);
				// The list is cast to an ArrayList of Parcelable for the extra, so each MyCallLog
				// is written as a Parcelable. The activity's result comes back under request code
				// 2.
				intent4.putParcelableArrayListExtra("callLog", (ArrayList<? extends Parcelable>) mcl);
				startActivityForResult(intent4, 2);
				break;

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch ( requestCode ) {
			case 1:
				if ( resultCode == RESULT_OK ) {

					// Queries the picked contact URI and moves to its first row before
					// AppUtils.getContact reads the cursor.
					Cursor cursor = managedQuery(data.getData(), null, null, null, null);
					cursor.moveToFirst();

					NamedList contact = AppUtils.getContact(cursor, this);
					if ( contact != null ) {
						ArrayList<String> numList = contact.getItems();
	
						// One number fills the input directly. Several numbers clear the input and
						// open a chooser dialog listing them, handled by CreditSearchItemListener.
						// With none, the input is left as it was.
						if ( numList.size() == 1 ) {
							phoneInput.setText(numList.get(0));
						} else if ( numList.size() > 1 ) {
							phoneInput.setText("");
							String[] nameTemp = numList.toArray(new String[numList.size()]);

		    	            new AlertDialog.Builder(this).setItems(nameTemp, new CreditSearchItemListener(this, nameTemp)).show();
		    	            
						}
						// phoneNumber is copied from the input after the branch above. With
						// several numbers it is empty at this point; with none it keeps whatever
						// was already typed.
						callerName = contact.getName();
						phoneNumber = phoneInput.getText().toString();
					}
				}
				break;

			case 2:
				if ( resultCode == RESULT_OK ) {

					phoneNumber = data.getStringExtra("PhoneNumber");
					//过滤掉前面多余的+86
					if ( phoneNumber.startsWith("+86") ) {
						// Example: +8613800000000 becomes 13800000000. Numbers without the prefix
						// pass through unchanged.
						phoneNumber = phoneNumber.substring(3);
					}
					callerName = data.getStringExtra("CallerName");

					// Only the input box is filled. The page is not reloaded until the search
					// button is pressed.
					phoneInput.setText(phoneNumber);
				}
				break;
		}
	}
}
