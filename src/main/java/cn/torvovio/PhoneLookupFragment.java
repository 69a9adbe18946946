/*
 * Lets the user enter or pick a phone number and check whether it belongs to a registered user.
 * The number can be typed, chosen from the contacts picker (request 1), or chosen from a call log
 * list built here and shown in MyCallLogActivity (request 2); onActivityResult writes the choice
 * into phoneInput. checkRegistration validates the trimmed text, stores it in phoneText and the
 * dialog in progressDialog, then starts FriendInfoTask with this fragment. Other tiles replace
 * this fragment in R.id.container with the friends, recommend or add-friend screen, passing the
 * same arguments.
 */
package cn.torvovio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.obritor.com.MyCallLog;
import cn.obritor.com.NamedList;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PhoneValidator;
import cn.talvaZo.com.MyCallLogActivity;
import cn.talvaZo.com.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PhoneLookupFragment extends Fragment implements View.OnClickListener{
	private View contactsView;
	private View callLogView;

	private Button checkButton;
	private Button pickButton;
	private Button callLogButton;

	EditText phoneInput;
	ProgressDialog progressDialog;

	String usernum;
	
	/**
	 * The trimmed input, captured by checkRegistration when a check starts.
	 */
	String phoneText;
	
	TextView statusText;
	
	/**
	 * Typed as a plain AsyncTask because it holds the value returned by execute().
	 */
	private AsyncTask checkTask;
	private ContactsLoadTask lookupTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		Bundle args=getArguments();
		usernum=args.getString("usernum");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.fragment_phone_lookup, container, false);
		contactsView = rootView.findViewById(R.id.friend_phone);
		contactsView.setOnClickListener(this);
		
		callLogView = rootView.findViewById(R.id.recent_call);
		callLogView.setOnClickListener(this);
		
		statusText = (TextView)rootView.findViewById(R.id.lookup_status_text);
		
		checkButton = (Button)rootView.findViewById(R.id.check_registration);
		checkButton.setOnClickListener(this);
		phoneInput = (EditText)rootView.findViewById(R.id.phone_input);
		pickButton = (Button)rootView.findViewById(R.id.btn_pick_contacts);
		pickButton.setOnClickListener(this);
		callLogButton = (Button)rootView.findViewById(R.id.btn_pick_call_log);
		callLogButton.setOnClickListener(this);
		View.OnKeyListener keyListener = new KeyboardEnterListener(this);
		phoneInput.setOnKeyListener(keyListener);
		// A new contacts load starts on every view creation; onDestroyView cancels it if it has
		// not finished.
		lookupTask = new ContactsLoadTask(this);
		lookupTask.execute();	
		return rootView;
	}
	
	@Override
	public void onClick(View v) {
		// The transaction is begun for every click but committed only in the three navigation
		// cases.
		FragmentManager fm=getFragmentManager();
		FragmentTransaction transaction=fm.beginTransaction();	
		Intent intent;
		switch(v.getId()){
		case R.id.friend_phone:
			Fragment fragment_F=new FriendsFragment();
			Bundle args=getArguments();
			fragment_F.setArguments(args);
			// The same fade is used for enter, exit and pop, and addToBackStack lets Back return
			// to this screen.
			transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
			transaction.replace(R.id.container, fragment_F);
			transaction.addToBackStack(null);
			transaction.commit();
			break;
		case R.id.recent_call:
			Fragment fragment_R=new RecommendFragment();
			Bundle args_R=getArguments();
			fragment_R.setArguments(args_R);
			transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
			transaction.replace(R.id.container, fragment_R);
			transaction.addToBackStack(null);
			transaction.commit();
			break;
		case R.id.friend_search:
			Fragment fragment_S=new AddFriendFragment();
			fragment_S.setArguments(getArguments());
			transaction.replace(R.id.container, fragment_S);
			transaction.addToBackStack(null);
			transaction.commit();
			break;
		case R.id.check_registration:
			//隐藏软键盘
			InputMethodManager m = (InputMethodManager) getActivity().getSystemService(
	                Context.INPUT_METHOD_SERVICE);
			// Hides the keyboard with the decor view's window token, which works whichever view
			// holds focus.
			m.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0); 
			checkRegistration();
			break;
		case R.id.btn_pick_contacts:
			intent=new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
			// Request code 1 is handled in onActivityResult by reading the picked contact's
			// numbers.
			startActivityForResult(intent, 1);
			break;
		case R.id.btn_pick_call_log:
			// 通话记录			
			List<MyCallLog> callsList = new ArrayList<MyCallLog>();
			// 查询通话记录数据表
			String[] projection = { CallLog.Calls.NUMBER, // 号码
					CallLog.Calls.CACHED_NAME, // 联系人
					CallLog.Calls.TYPE, // 类型
					CallLog.Calls.DATE, // 日期
			};

			// The columns are read by index 0 to 3 below, so their order must match the projection
			// above.
			Cursor cursor = getActivity().getContentResolver().query(
					CallLog.Calls.CONTENT_URI, projection, null, null,
					CallLog.Calls.DEFAULT_SORT_ORDER);

			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				String number = cursor.getString(0);
				String name = cursor.getString(1);
				int type = cursor.getInt(2);
				// DATE holds milliseconds since the epoch; it is parsed from its string form and
				// formatted in the device time zone.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				String dateString = cursor.getString(3);
				Date date = new Date(Long.parseLong(dateString));
				String dateStr = sdf.format(date);
				cn.obritor.com.MyCallLog call = new cn.obritor.com.MyCallLog(number, name, type, dateStr);
				callsList.add(call);
			}
			cursor.close();
			intent = new Intent(this.getActivity(),
					cn.talvaZo.com.MyCallLogActivity.class);
			// Request code 2 comes back through onActivityResult with the chosen number in the
			// PhoneNumber extra.
			intent.putParcelableArrayListExtra("callLog", (ArrayList<? extends Parcelable>) callsList);
			this.startActivityForResult(intent, 2);
			break;
		}
	}
	
	@Override
	public void onDestroyView() {
		if(lookupTask!=null && lookupTask.getStatus()!=AsyncTask.Status.FINISHED){
			lookupTask.cancel(true);
		}
		if(checkTask!=null && checkTask.getStatus()!=AsyncTask.Status.FINISHED){
			checkTask.cancel(true);
		}
		super.onDestroyView();
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 1:if (resultCode == Activity.RESULT_OK) {
					Uri contactData = data.getData();
					Cursor cursor = getActivity().managedQuery(contactData, null, null, null,
							null);
					// Moves to the single picked contact row before AppUtils.getContact reads it.
					cursor.moveToFirst();
					NamedList list = AppUtils.getContact(cursor, getActivity());
					if (list != null) {
						ArrayList<String> items = list.getItems();
						// A single number is filled in directly. Several numbers clear the field
						// and let the user choose through ChoiceDialogListener, and an empty list
						// changes nothing.
						if (items.size() == 1) {
							phoneInput.setText(items.get(0));
						} else if (items.size() > 1) {
							phoneInput.setText("");
							String [] itemArray = items.toArray(new String[items.size()]);
							new AlertDialog.Builder(getActivity()).setItems(itemArray, new ChoiceDialogListener(this, itemArray)).show();
						}
					}
				}
				break;
			case 2:if (resultCode == Activity.RESULT_OK) {
					String number = data.getStringExtra("PhoneNumber");
					String name = data.getStringExtra("CallerName");
					phoneInput.setText(number);
				}
				break;
			default:
				break;
		}
	}

	final void checkRegistration(){
		phoneText = phoneInput.getText().toString().trim();	
		// Only a number accepted by PhoneValidator starts the check; otherwise no task or dialog
		// is created.
		if(PhoneValidator.isPhoneNumber(phoneText)){
			progressDialog = new ProgressDialog(getActivity());
	        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        progressDialog.setMessage("检查用户是否已注册...");
	        progressDialog.setIndeterminate(false);
	        // Back can dismiss this dialog while the check runs, but nothing here cancels the task
	        // when that happens.
	        progressDialog.setCancelable(true);
	        progressDialog.show();
	        // execute() returns the task itself, which is kept so that onDestroyView can cancel
	        // it.
	        checkTask = new FriendInfoTask(this).execute();
		} else {
			Toast.makeText(getActivity(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
			phoneInput.requestFocus();
		}
	}
}
