package cn.talvaZo.com;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.MyCallLog;

/**
 * 选中一条通话记录：把号码和姓名以 "PhoneNumber"、"CallerName" 返回给调用界面
 */
class CallLogItemClickListener2 implements AdapterView.OnItemClickListener {
	final MyCallLogActivity activity;

	CallLogItemClickListener2(MyCallLogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MyCallLog log = (MyCallLog) activity.callLogs.get(position);
		Intent data = new Intent();
		data.putExtra("PhoneNumber", log.getNumber());
		data.putExtra("CallerName", log.getName());
		activity.setResult(Activity.RESULT_OK, data);
		activity.finish();
	}
}
