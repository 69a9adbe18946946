package cn.talvaZo.com;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.obritor.com.MyCallLog;
import cn.obritor.com.NamedList;
import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PhoneValidator;

import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocationInputNumberActivity extends BaseActivity implements android.view.View.OnClickListener{
 Button confirmButton;
 String userNumber;
 EditText phoneInput;
 private Button cancelButton;
 private Button pickContactButton;
 String phoneNumber;
 ProgressDialog loadingDialog;
private Button callLogButton;
 
 @Override
public void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fragment_locationinput_listpage);
		this.userNumber = this.getIntent().getStringExtra("usernum");
		this.phoneInput = (EditText) this.findViewById(R.id.phone_input);
		this.cancelButton = (Button) this.findViewById(R.id.button_input);
		cancelButton.setOnClickListener(this);
		this.confirmButton = (Button) this.findViewById(R.id.locate_button);
		confirmButton.setOnClickListener(this);
		this.pickContactButton = (Button) this.findViewById(R.id.pickcontact);
		pickContactButton.setOnClickListener(this);
		this.callLogButton = (Button) this.findViewById(R.id.callog);
		callLogButton.setOnClickListener(this);
		phoneInput.setOnKeyListener(new EnterKeyListener2(this));
	 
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
	case R.id.button_input:
		this.finish();
		break;
	case R.id.pickcontact: {
		Intent intent2 = new Intent(Intent.ACTION_PICK,
				ContactsContract.Contacts.CONTENT_URI);
		startActivityForResult(intent2, 1);
	}
		break;
	case R.id.callog:{
		List list = new ArrayList();
		ContentResolver cn = getContentResolver();
		String[] projection = { CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE,CallLog.Calls.DATE};
		Cursor cur = cn.query(CallLog.Calls.CONTENT_URI, projection, null, null, "date DESC");
		String number;
		String name;
		int type;
		String date;
		for (int i=0;i<cur.getCount();i++){
			cur.moveToPosition(i);
			number=cur.getString(0);
			name=cur.getString(1);
			type=cur.getInt(2);
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			date=dateFormat.format(new Date(Long.parseLong(cur.getString(3))));
			MyCallLog callLog = new MyCallLog(number,name,type,date);
			list.add(callLog);
		}
		cur.close();
		
		Intent i = new Intent(this,MyCallLogActivity.class);
		i.putParcelableArrayListExtra("callLog", (ArrayList<? extends Parcelable>) list);
		startActivityForResult(i, 2);
	}
		break;
	case R.id.locate_button:
		confirmButton.setEnabled(false);
		this.checkUserRegistered();
		break;
	default:
		break;
	}
}

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);
	switch (requestCode) {
	case 1:
		if (resultCode == RESULT_OK) {

			Cursor cursor = managedQuery(data.getData(), null, null, null, null);

			cursor.moveToFirst();

			NamedList namedList = AppUtils.getContact(cursor, this);

				if (namedList != null) {
					ArrayList items = namedList.getItems();
					if (items.size() == 1) {
						phoneInput.setText((CharSequence) items.get(0));
					} else if (items.size() > 1) {
						phoneInput.setText("");
						String[] strings = (String[]) items.toArray(new String[items.size()]);
						new AlertDialog.Builder(this).setItems(strings,
								new NumberPickDialogListener(this, strings)).show();

					}

				}
			}
		break;
	case 2:
		if (resultCode == RESULT_OK) {
			String phone = data.getStringExtra("PhoneNumber");
			data.getStringExtra("CallerName");
			phoneInput.setText(phone);}
		break;
	default:
		break;
	}

}
private LocationQueryTask checkTask;
final void checkUserRegistered() {
	phoneNumber = phoneInput.getText().toString();
	if (PhoneValidator.isValidPhone(phoneNumber)) {
		loadingDialog = new ProgressDialog(this);
		loadingDialog
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage("检查用户是否已注册...");
		loadingDialog.setIndeterminate(false);
		loadingDialog.setCancelable(true);
		loadingDialog.show();
		String url = "http://app.freight-demo.example/webservice/pManger.asmx/position_userInfo"
				+ "?userName="
				+ userNumber
				+ "&phone=" + phoneNumber;
		checkTask = new LocationQueryTask(this);
		checkTask
				.execute(new String[] { url });
	} else {
		Toast.makeText(this,
				"请输入正确的手机号",
				Toast.LENGTH_SHORT).show();
		phoneInput.requestFocus();
		confirmButton.setEnabled(true);
	}
}
@Override
	protected void onDestroy() {
	if (checkTask != null
			&& checkTask.getStatus() != AsyncTask.Status.FINISHED) {
		checkTask.cancel(true);
		checkTask = null;
	}
		super.onDestroy();
	}
}
