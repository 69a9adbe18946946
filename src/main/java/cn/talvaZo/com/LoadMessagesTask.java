package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.ServerResponseParser;

import java.util.ArrayList;

/**
 * 加载与某位好友的私信记录（分页）
 */
class LoadMessagesTask extends AsyncTask<String, Void, ArrayList> {

	// 为 true 时从第一页重新加载，清空已有记录
	boolean refresh;
	final MessageDetailActivity activity;

	LoadMessagesTask(MessageDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected ArrayList doInBackground(String... params) {
		String url = "http://app.freight.example/webservice/infocenter.asmx/App_InfoCenterSession?LoginPhone="
				+ activity.userNum + "&FriendPhone=" + activity.friendPhone + "&pg=" + activity.pageIndex;
		ArrayList list = null;
		try {
			list = new ServerResponseParser(activity).parseSessionMessages(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	@Override
	protected void onPostExecute(ArrayList list) {
		activity.messageList.stopRefresh();
		activity.messageList.stopLoadMore();
		if (AppUtils.showSystemAlert(activity))
			return;
		if (list != null) {
			if (refresh) {
				activity.messages.clear();
				refresh = false;
			}
			// 较早的消息加在前面
			activity.messages.addAll(0, list);
			activity.pageIndex = Integer.parseInt(new PrefsHelper(activity).getString2(
					"SessionMessageInfoX", "page", "0"));
			// 下拉加载更早的记录，没有下一页时关闭
			activity.messageList.setPullRefreshEnable(activity.pageIndex != 0);
			activity.messageAdapter.notifyDataSetChanged();
		} else {
			Toast.makeText(activity, "信息加载出错，请重试", Toast.LENGTH_LONG).show();
		}
	}
}
