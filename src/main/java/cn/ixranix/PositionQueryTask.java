package cn.ixranix;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import cn.loc.com.Warning_Activity;
import cn.obritor.com.DispatchInfo;
import cn.dorvoza.com.ServerResponseParser;

import java.util.ArrayList;
import java.util.List;

class PositionQueryTask extends AsyncTask {

	Context context;
	final PushMessageReceiver receiver;

	PositionQueryTask(PushMessageReceiver receiver, Context context) {
		this.receiver = receiver;
		this.context = context;
	}

	protected Object doInBackground(Object[] params) {
		return fetchPosition((String[]) params);
	}

	protected void onPostExecute(Object result) {
		showWarningActivity((DispatchInfo) result);
	}

	protected DispatchInfo fetchPosition(String[] params) {

		String h = "http://app.freight.example/webservice/pManger.asmx/GetPosition2?";
		String url = h + "userName=" + receiver.userName;
		DispatchInfo dispatch = null;

		try {
			dispatch = new ServerResponseParser(context).parsePmangerInfo(url);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return dispatch;
	}

	protected void showWarningActivity(DispatchInfo dispatch) {

		if (dispatch != null) {

			List tags1 = dispatch.getInfos();
			if (tags1 != null) {
				Intent intent = new Intent(context,
						Warning_Activity.class); // 创建Intent
				intent.putParcelableArrayListExtra("array",
						(ArrayList) tags1); // 传递 自定义Parcelable
											// 的list对象
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent); // 启动预警页面
			}
		}
	}
}
