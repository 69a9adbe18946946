/*
 * Lets the user enter a phone number, fill it from a contact or from the call log, and then ask
 * the server whether that number belongs to a registered user. Contact picks come back through
 * onActivityResult with request code 1 and call-log picks with code 2; both feed phoneInput.
 * checkPhone, reached from the search button or from Enter via SearchKeyListener, validates the
 * trimmed text, stores it in phone, shows progressDialog and runs CheckRegisteredTask, which reads
 * phone and userNum and dismisses that dialog.
 */
package cn.torvovio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.obritor.com.MyCallLog;
import cn.obritor.com.NamedList;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PhoneValidator;
import cn.talvaZo.com.MyCallLogActivity;
import cn.talvaZo.com.MyFriendsActivity;
import cn.talvaZo.com.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Deprecated
public class AddFriendFragment extends Fragment implements View.OnClickListener
{
	/**
	 * Read by PhoneChoiceListener and by checkPhone; holds the number as typed or picked.
	 */
	EditText phoneInput;
	
	private Button searchButton;
	/**
	 * Trimmed, validated number set by checkPhone; CheckRegisteredTask reads it in the background
	 * and again when showing the result.
	 */
	String phone;
	private Button pickContactButton;
	private Button callLogButton;
	private Button myFriendsButton;
	/**
	 * Account number from the usernum argument, passed on to the check task and to the friends
	 * screen.
	 */
	String userNum;
	ProgressDialog progressDialog;
	/**
	 * Screen mode from the type argument, default 1; mode 1 hides the my-friends button.
	 */
	private int type;
	

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// getArguments() must not be null: the fragment expects a Bundle holding usernum and
		// optionally type.
		userNum = getArguments().getString("usernum");
		type = getArguments().getInt("type", 1);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.add_friend_fragment, container,
				false);
		
		searchButton = (Button) v.findViewById(R.id.searchButton);
		searchButton.setOnClickListener(this);
		phoneInput = (EditText) v.findViewById(R.id.phoneInput);
		pickContactButton = (Button) v.findViewById(R.id.pickContactButton);
		pickContactButton.setOnClickListener(this);
		callLogButton = (Button) v.findViewById(R.id.callLogButton);
		callLogButton.setOnClickListener(this);
		myFriendsButton = (Button) v.findViewById(R.id.myFriendsButton);
		myFriendsButton.setOnClickListener(this);
		
		if(type == 1)
			myFriendsButton.setVisibility(View.GONE);
		
		// Enter in the input triggers the same check as the search button.
		phoneInput.setOnKeyListener(new SearchKeyListener(this));
		
		return v;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.pickContactButton:
				// Request code 1 routes the picked contact back to case 1 of onActivityResult.
				startActivityForResult(new Intent(Intent.ACTION_PICK,
						ContactsContract.Contacts.CONTENT_URI), 1);
				break;
			case R.id.callLogButton:
				List callList = new ArrayList();
				ContentResolver cr = getActivity().getContentResolver();
				// Newest calls first; the column order number, cached name, type, date matches the
				// indexes 0 to 3 read below.
				Cursor c = cr
						.query(CallLog.Calls.CONTENT_URI, new String[] {
								CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME,
								CallLog.Calls.TYPE, CallLog.Calls.DATE },
								null, null, CallLog.Calls.DATE + " DESC");
				String number;
				String name;
				// This local type shadows the field of the same name, so the field is not changed
				// here.
				int type;
				String time;
				// Each row becomes a MyCallLog; the date column holds epoch milliseconds as text,
				// parsed with Long.parseLong and formatted as yyyy-MM-dd HH:mm:ss.
				for (int i = 0; i < c.getCount(); i++)
				{
					c.moveToPosition(i);
					number = c.getString(0);
					name = c.getString(1);
					type = c.getInt(2);
					SimpleDateFormat dateFormat = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					Date date = new Date(Long.parseLong(c.getString(3)));
					time = dateFormat.format(date);
	
					callList.add(new MyCallLog(number, name, type, time));
				}
				c.close();
	
				Intent intent = new Intent(getActivity(),
						MyCallLogActivity.class);
				// The entries are sent as a parcelable list; request code 2 routes the chosen
				// entry back to case 2 of onActivityResult.
				intent.putParcelableArrayListExtra("callLog",
						(ArrayList) callList);
				startActivityForResult(intent, 2);
				break;
			case R.id.searchButton:
				InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// Closes the soft keyboard before the number is checked.
				imm.hideSoftInputFromWindow(getActivity().getWindow()
						.getDecorView().getWindowToken(), 0);
	
				checkPhone();
	
				break;
			case R.id.myFriendsButton:
				Intent friends = new Intent(getActivity(),
						MyFriendsActivity.class);
				friends.putExtra("usernum", userNum);
				startActivity(friends);
				break;
		}
	}


	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data)
	{
		switch (reqCode)
		{
			case 1:
				if (resultCode == Activity.RESULT_OK)
				{
					// data must not be null when the result is RESULT_OK.
					Uri uri = data.getData();
					// managedQuery ties the cursor to the activity's lifecycle, so it is not
					// closed here.
					Cursor cursor = getActivity().managedQuery(uri, null, null, null,
							null);
					cursor.moveToFirst();
					// getContact yields the contact's numbers or null; one number fills the input
					// directly, several open a chooser, and none leaves the input unchanged.
					final NamedList pair = AppUtils.getContact(cursor,
							getActivity());
					if (pair != null)
					{
						ArrayList phones = pair.getItems();
						if (phones.size() == 1)
						{
							phoneInput.setText((String) pair.getItems().get(0));
						}
						else if (phones.size() > 1)
						{
							// 清空
							phoneInput.setText("");
							String[] numbers = (String[]) phones
									.toArray(new String[phones.size()]);
							// PhoneChoiceListener writes numbers[which] into the input.
							DialogInterface.OnClickListener choiceListener = new PhoneChoiceListener(this, numbers);
	
							new AlertDialog.Builder(getActivity()).setItems(
									numbers, choiceListener).show();
						}
					}
				}
				break;
			case 2:
				if (resultCode == Activity.RESULT_OK)
				{
					String phone = data.getStringExtra("PhoneNumber");
					String name = data.getStringExtra("CallerName");
					phoneInput.setText(phone);
				}
				break;
		}
	}

	/**
	 * Validates the trimmed input with PhoneValidator. On success it stores the number in phone
	 * before starting CheckRegisteredTask, which reads that field, so this order is needed; on
	 * failure it shows a toast and returns focus to the input.
	 */
	final void checkPhone()
	{
		phone = phoneInput.getText().toString().trim();
		if (PhoneValidator.isValidPhone(phone))
		{
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage("检查用户是否已注册...");
			progressDialog.setIndeterminate(false);
			// Cancelable, so the user can close the spinner; the task keeps running and later
			// calls dismiss on the same dialog.
			progressDialog.setCancelable(true);
			progressDialog.show();

			CheckRegisteredTask crt = new CheckRegisteredTask(this);
			crt.execute(new String[] {});
		}
		else
		{
			Toast.makeText(getActivity(), "请输入正确的手机号", Toast.LENGTH_SHORT)
					.show();
			phoneInput.requestFocus();
		}

	}

}
