/*
 * Loads one page of call log records in the background and merges it into the activity's list.
 * loadCallLogs requests the page named by activity.pageIndex. showCallLogs then ends the list's
 * loading state, appends the records or replaces the old ones, reads the next page number from
 * preferences, and switches between the list view and the empty view. Set refreshing to true
 * before execute to replace the old items instead of appending to them.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import java.util.ArrayList;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.ServerResponseParser;

/**
 * 【通话记录】
 * 从服务端拉取列表的异步任务
 */
class CallLogListTask  extends AsyncTask<String, String, ArrayList> {
	//加载列表时，是否是刷新，或者是加载更多
	boolean refreshing = false;
	//本异步任务对应的activity
	CallLogActivity activity;
	
	
	CallLogListTask(CallLogActivity activity){
		this.activity = activity;
	}
	
	
	@Override
	protected ArrayList doInBackground(String... params) {
		return loadCallLogs(params);
	}

	@Override
	protected void onPostExecute(ArrayList result) {
		showCallLogs(result);
	}

	protected ArrayList loadCallLogs(String... params) {
		String url = "http://app.cargo.example"
				+ "/webservice/phonerecord.asmx/PhoneRecordList?imei="
				+ activity.userNum + "&pg=" + activity.pageIndex;

		// Stays null when the request or the parsing throws, and showCallLogs reports that null
		// with a toast.
		ArrayList callLogs = null;
		// 获取网络上的数据
		try {
			// 从服务端获取通话记录列表
			callLogs = new ServerResponseParser(activity)
					.parseCallLogs(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return callLogs;
	}

	protected void showCallLogs(ArrayList result) {
		// 淡出加载动画
		AppUtils.fadeOut(activity.loadingView);

		// 不论成功与否，这里都结束列表的刷新和加载更多状态
		activity.listView.stopRefresh();
		// Both states are stopped before the result is checked, so a failed load does not leave
		// the list showing a spinner.
		activity.listView.stopLoadMore();

		// 如果没有掉线
		if (!AppUtils.showSystemAlert(activity)) {
			// 如果成功得到服务器返回的列表
			if (result != null) {
				// 如果此次是刷新，则先清空原列表
				if (refreshing) {
					activity.items.clear();
					// Reset here so that later page loads append instead of clearing the list.
					refreshing = false;
				}
				// 将此次加载到的记录添加到总列表中
				activity.items.addAll(result);

				// 提取出此次加载列表附加的页码信息
				activity.pageIndex = Integer
						.parseInt(new PrefsHelper(activity).getString2(
								"CallLog", "page", "0"));

				// 如果页码为0，则说明是最后一页，关闭自动加载更多
				if (activity.pageIndex == 0) {
					// A stored page of 0 turns off pull-to-load-more; "0" is also the default when
					// the "page" key is absent. Any other number turns it back on.
					activity.listView.setPullLoadEnable(false);
				} else {
					activity.listView.setPullLoadEnable(true);
				}

				// 刷新列表界面，提示适配器数据有更新
				activity.adapter.notifyDataSetChanged();

				// 如果列表为空，则切换到空界面，否则切换到列表界面
				if (activity.items.size() == 0) {
					AppUtils.fadeOut(activity.listView);
					AppUtils.fadeIn(activity.emptyView);
				} else {
					AppUtils.fadeIn(activity.listView);
					AppUtils.fadeOut(activity.emptyView);
				}
			}
			// 如果未得到服务器返回的列表
			else {
				// 弹出提示
				Toast.makeText(activity, "加载出错，请重试", Toast.LENGTH_LONG).show();
			}
		}
	}
}
