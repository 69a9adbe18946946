/*
 * Dispatches the recommendation screen's buttons by view id. Cancel finishes the screen, and
 * submit reads and checks the form, then starts a worker thread. The contact button opens the
 * system contact picker with request code 1. The pick button reads the whole call log into a list
 * and opens MyCallLogActivity with request code 2.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Parcelable;
import android.provider.CallLog;
import android.provider.CallLog.Calls;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import cn.obritor.com.MyCallLog;
import cn.dorvoza.com.PhoneValidator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class RecommendClickListener implements View.OnClickListener{
	private final TuiJianActivity activity;
    RecommendClickListener(TuiJianActivity activity)
    {
        this.activity = activity;
    }
	public void onClick(View v) {
		if(v.getId() == R.id.tuijian_button_cancle) activity.finish();
		// A view has one id, so at most one of these separate ifs runs per click.
		if(v.getId() == R.id.tuijian_button_submit)
		{
			//开始投诉
			activity.recommendedName = activity.nameEdit.getText().toString().trim();
			activity.recommendedPhone = activity.phoneEdit.getText().toString().trim();
			activity.typeName = "其他";
			activity.content = activity.messageEdit.getText().toString().trim();
			
			// Checks run in form order and stop at the first empty field, so only one message
			// shows at a time.
			if(activity.recommendedName==null||activity.recommendedName.length()==0)
			{
				Toast.makeText(activity, "被推荐人未填写", Toast.LENGTH_SHORT).show();
				return;
			}
			if(activity.recommendedPhone==null||activity.recommendedPhone.length()==0)
			{
				Toast.makeText(activity, "被推荐人的电话未填写", Toast.LENGTH_SHORT).show();
				return;
			}
			if(activity.content==null||activity.content.length()==0)
			{
				Toast.makeText(activity, "推荐内容未填写", Toast.LENGTH_SHORT).show();
				return;
			}
			// The phone format is checked only after all three fields are filled.
			boolean isValid = PhoneValidator.isValidPhone(activity.recommendedPhone);
			if(isValid==false)
			{
				new AlertDialog.Builder(activity)
				.setTitle("提醒")
				.setMessage("输入号码格式错误，请检查...")
				.setPositiveButton("确定", null)
				.create()
				.show();
				
				return;
			}
			// The dialog is cancelable, so the user can close it while the request still runs.
			activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			activity.progressDialog.setTitle("提示");
			activity.progressDialog.setMessage("推荐中，请稍等....");
			activity.progressDialog.setIndeterminate(false);
			activity.progressDialog.setCancelable(true);
			activity.progressDialog.show();
			//开始抓取网页
			activity.worker = new Thread(activity.resultHandler);
			activity.worker.start();
		}
		if(v.getId() == R.id.tuijian_button_contact)
		{
			//系统通讯录 requestCode=1
			final Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
			activity.startActivityForResult(intent, 1);
		}
		if(v.getId() == R.id.tuijian_button_pick)
		{
			//通话记录 requestCode=2
			final List<MyCallLog> callLogList = new ArrayList<MyCallLog>();
			  Cursor cursor=activity.getContentResolver().query(CallLog.Calls.CONTENT_URI, 
			          new String[] { Calls.NUMBER,Calls.CACHED_NAME,Calls.TYPE,Calls.DATE}, 
			          null, null, Calls.DEFAULT_SORT_ORDER);
			  
			  // Each row becomes one MyCallLog; columns are read by index in projection order:
			  // number, cached name, type, date.
			  for (int i = 0; i < cursor.getCount(); i++) { 
				  cursor.moveToPosition(i); 
			            String number=cursor.getString(0); 
			            String name=cursor.getString(1); 
			            int calltype=cursor.getInt(2); 
						SimpleDateFormat converter=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
						// The date column holds epoch milliseconds as text, which is parsed and
						// formatted as year-month-day hour:minute:second.
						Date dt = new Date(Long.parseLong(cursor.getString(3))); 
						String callDate=converter.format(dt); 
						
			            MyCallLog callLog = new MyCallLog(number, name, calltype, callDate);
			            callLogList.add(callLog);
			        }  
				
			  cursor.close();
			  final Intent intent = new Intent(activity,MyCallLogActivity.class);
			  // The cast holds because callLogList was created as an ArrayList.
			  intent.putParcelableArrayListExtra("callLog", (ArrayList<? extends Parcelable>) callLogList);
			  activity.startActivityForResult(intent, 2);
			}
		}

}
