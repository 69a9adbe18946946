/*
 * Handles the JuBao2Activity report form's buttons by view id. Confirm copies the name, phone and
 * detail fields into the activity, checks them in order and validates the phone. It then shows a
 * non-cancelable progress dialog while a SubmitReportTask sends the report, and that task
 * dismisses the dialog. The contact button opens the system contact picker with request code 1.
 * The call button turns the call log into MyCallLog objects and opens MyCallLogActivity with
 * request code 2.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import cn.obritor.com.MyCallLog;
import cn.dorvoza.com.PhoneValidator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class JuBao2ClickListener implements View.OnClickListener {
    final JuBao2Activity activity;
    JuBao2ClickListener(final JuBao2Activity activity){
        this.activity = activity;   
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.jubao_submit_btn) {
            // This button closes the screen without sending anything.
            activity.finish();
        }
        if (v.getId() == R.id.jubao_confirm_btn) {
            // trim() removes surrounding spaces, so a field holding only spaces counts as empty
            // below.
            activity.reportName = activity.nameEdit.getText().toString().trim();
            activity.reportPhone = activity.phoneEdit.getText().toString().trim();
            activity.reportTitle = activity.detailEdit.getText().toString().trim();
            // Checks run in order and only the first failure shows a toast: name, phone, report
            // type (reportContent, set by JuBao2TypeSelectedListener), then detail.
            if (activity.reportName == null || activity.reportName.length() == 0) {
                Toast.makeText(activity, "被举报人未填写", Toast.LENGTH_SHORT).show();
            } else if (activity.reportPhone == null || activity.reportPhone.length() == 0) {
                Toast.makeText(activity, "举报的电话未填写", Toast.LENGTH_SHORT).show();
            } else if (activity.reportContent == null) {
                Toast.makeText(activity, "举报类型未填写", Toast.LENGTH_SHORT).show();
            } else if (activity.reportTitle == null || activity.reportTitle.length() == 0) {
                Toast.makeText(activity, "举报内容未填写", Toast.LENGTH_SHORT).show();
            } else {
                Boolean isPhone = false;
                if(activity.reportPhone != null || activity.reportPhone.length() != 0){
                    // By this point reportPhone is non-empty, so this format check alone decides
                    // whether the report is sent.
                    isPhone = PhoneValidator.isValidPhone(activity.reportPhone);
                    if(!isPhone){                   
                        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("提醒")
                                .setMessage("输入号码格式错误，请检查...")
                                .setPositiveButton("确定", null).create();
                        dialog.show();                      
                    }               
                }

                if(isPhone){
                    
                    // The dialog cannot be cancelled, so the screen stays blocked until
                    // SubmitReportTask dismisses it in onPostExecute.
                    activity.progressDialog = new ProgressDialog(activity);
                    activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    activity.progressDialog.setTitle("提示");
                    activity.progressDialog.setMessage("举报中，请稍等....");
                    activity.progressDialog.setIndeterminate(false);
                    activity.progressDialog.setCancelable(false);
                    activity.progressDialog.show(); 
                    activity.submitTask = new SubmitReportTask(activity).execute();
                }
             
            }

        }

        if (v.getId() == R.id.jubao_contact_btn) {
            // The picked contact returns to the activity's onActivityResult with request code 1.
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            activity.startActivityForResult(intent, 1);
        }

        if (v.getId() == R.id.jubao_call_btn) {
            List list = new ArrayList();
            // Columns are read by position, in projection order: 0 number, 1 cached name, 2 type,
            // 3 date.
            Cursor mCallLogCursor = activity.getContentResolver().query(CallLog.Calls.CONTENT_URI, new String[] {
                    CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE, CallLog.Calls.DATE },
                    null, null, CallLog.Calls.DEFAULT_SORT_ORDER);
            for (int i = 0; i < mCallLogCursor.getCount(); i++) {
                mCallLogCursor.moveToPosition(i);
                String phoneNumber = mCallLogCursor.getString(0);
                String name = mCallLogCursor.getString(1);
                int callType = mCallLogCursor.getInt(2);
                // The date column is parsed as milliseconds since the epoch and formatted in the
                // device's default time zone.
                String callTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(
                        Long.parseLong(mCallLogCursor.getString(3))));
                MyCallLog log = new MyCallLog(phoneNumber, name, callType, callTime);
                list.add(log);
            }
            mCallLogCursor.close();
            Intent intent = new Intent(activity, MyCallLogActivity.class);
            // putParcelableArrayListExtra requires MyCallLog to be Parcelable; MyCallLogActivity's
            // result returns with request code 2.
            intent.putParcelableArrayListExtra("callLog", (ArrayList) list);
            activity.startActivityForResult(intent, 2);
        }
    }
}
