/*
 * Fetches one page of location entries off the main thread and reports back through a Handler
 * message. In that message, what holds the entry count (or -1 on any exception, with the exception
 * in obj), obj holds the list, and arg1 echoes the caller's mode.
 */
package cn.torvovio;

import android.os.Handler;
import android.os.Message;

import cn.dorvoza.com.ServerResponseParser;

import java.util.List;

class LocationFetchThread extends Thread {
	final Handler handler;
	final int page;
	final int mode;
	final LocationListFragment owner;
	
	LocationFetchThread(LocationListFragment owner,int page,int mode,Handler handler) {
		this.owner = owner;
		this.page = page;
		this.mode = mode;
		this.handler = handler;
	}

	@Override
	public void run() {
		Message msg = new Message();
		List<cn.obritor.com.TruckInfo> items = null;
		String reqUrl = "http://app.logistics.example/webservice/pManger.asmx/my_position2?userName="+owner.usernum+"&pg="+page;
		try {
			ServerResponseParser parser = new ServerResponseParser(owner.getActivity());
			items = parser.parseDingWeiList(reqUrl);
			msg.what = items.size();
			msg.obj=items;
		} catch (Exception e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		}
		// Set outside the try so that error messages also carry the mode.
		msg.arg1 = mode;
		handler.sendMessage(msg);
	}
}
