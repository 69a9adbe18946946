/*
 * Sends the request that sets a contact's P state to 1. On success it updates the same TruckInfo
 * object held in the fragment's list and refreshes the adapter, so the '允许' menu entry is no
 * longer offered for that contact.
 */
package cn.torvovio;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.HttpUtil;

/**
 * 将联系人的定位状态更新为“允许”
 * 
 */
class StatusUpdateTask extends AsyncTask<String, Void, String> {
	final LocationListFragment fragment;
	private cn.obritor.com.TruckInfo friend;
		
	StatusUpdateTask(LocationListFragment fragment, cn.obritor.com.TruckInfo friend) {
		this.fragment = fragment;
		this.friend = friend;
	}

	@Override
	protected String doInBackground(String... params) {
		String result = null;
		String url = "http://app.logistics.example/webservice/pManger.asmx/update_pstate?Id="
				+ friend.getId() + "&Pstate=1";
		try {
			result = HttpUtil.getWithAuth(url, fragment.getActivity());
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onPostExecute(String result) {
		if (result != null) {
			// A null result means the request threw, and any reply that contains "0" is also
			// treated as failure.
			if (result.contains("0")) {
				Toast.makeText(fragment.getActivity(), "操作失败", Toast.LENGTH_SHORT).show();
			} else {
				friend.setPState("1");
				fragment.adapter.notifyDataSetChanged();
			}
		} else {
			Toast.makeText(fragment.getActivity(), "操作失败", Toast.LENGTH_SHORT).show();
		}
	}
}
