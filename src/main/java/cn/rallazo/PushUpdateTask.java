package cn.rallazo;

import android.util.Log;

import cn.dorvoza.com.HttpUtil;

//发送请求
class PushUpdateTask implements Runnable {
	final PushToggleListener pending;
	
	PushUpdateTask(PushToggleListener pending){
		this.pending=pending;
	}

	/**
	 * Runs off the UI thread. Message 100 is posted only after response is stored, so a failed
	 * request posts nothing and no toast appears.
	 */
	@Override
	public void run() {
		try {
			pending.adapter.response = HttpUtil.getWithAuth(pending.adapter.url, pending.adapter.context);
			Log.e("del", pending.adapter.response + "--------------");
			pending.handler.sendEmptyMessage(100);
		} catch (Exception e) {
			e.printStackTrace();
		}
		}}
