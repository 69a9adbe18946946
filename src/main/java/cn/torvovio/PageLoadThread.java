/*
 * Fetches one page of the follow list off the UI thread and posts the result to the reply handler.
 * The request carries the imei, an md5 value built from the imei and the stored password, and the
 * page number. In the posted message, what holds the row count or -1, obj holds the list or the
 * exception, and arg1 holds the caller's load kind unchanged.
 */
package cn.torvovio;

import android.os.Handler;
import android.os.Message;

import cn.obritor.com.MyCustom;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.ServerResponseParser;

import java.util.ArrayList;

class PageLoadThread extends Thread {
	final FollowsFragment fragment;
	
	PageLoadThread(FollowsFragment fragment, int page, int arg, Handler replyHandler)
	{
		super();
		this.fragment = fragment;
		this.page = page;
		this.arg = arg;
		this.replyHandler = replyHandler;
	}
	
	final int arg, page;
	final Handler replyHandler;
	
	@Override
	public void run() {
		Message message = new Message();
		String url = "http://app.freight.example/webservice/mycustom.asmx/mycustom_people4?" + "imei="
				+ fragment.imei + "&md5="
				+ AppUtils.md5Concat(fragment.imei,
				new PrefsHelper(fragment.getActivity()).getString2("PassWord", "password", null)) 
				+ "&pg=" + page;
		try {
			// Any exception from the request or parsing is turned into what = -1, and
			// FollowsHandler shows the load-error footer for it.
			ArrayList<MyCustom> lists = new ServerResponseParser(fragment.getActivity()).parseMyFollowList(url);
			message.what = lists.size();
			message.obj = lists;
		} catch (Exception e) {
			e.printStackTrace();
			message.what = -1;
			message.obj = e;
		}
		// arg1 is set after the try block so that both success and failure carry the load kind.
		message.arg1 = arg;
		replyHandler.sendMessage(message);
	}
};
