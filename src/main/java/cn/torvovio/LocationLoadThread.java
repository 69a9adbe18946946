/*
 * Downloads one page of friend locations on a background thread and posts the outcome to the
 * fragment's handler. On success the message carries the list size in what and the list in obj. On
 * failure it carries -1 with the exception. In both cases arg1 holds the load kind.
 */
package cn.torvovio;

import android.os.Handler;
import android.os.Message;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.ServerResponseParser;

import java.util.ArrayList;

class LocationLoadThread
extends Thread
{
	final FriendLocationFragment fragment;
	final int page;
	final int sortType;
	final Handler handler;
	
	LocationLoadThread(FriendLocationFragment friendlocationfragment, int page, int sortType, Handler handler)
	{
		super();
		this.fragment = friendlocationfragment;
		this.page = page;
		this.sortType = sortType;
		this.handler = handler;
	}

	@Override
	public void run() {
		Message msg = new Message();
		// The md5 parameter combines userNum with the stored password through AppUtils.md5Concat.
		String PositionList_url = (new StringBuilder()).append("http://service.example/webservice/pManger.asmx/positionList3?userName=").append(fragment.userNum).append("&pg=").append(page).append("&md5=").append(AppUtils.md5Concat(fragment.userNum, (new PrefsHelper(fragment.getActivity())).getString2("PassWord", "password", null))).toString();
		try
		{
			ArrayList locations = (new ServerResponseParser(fragment.getActivity())).parseFriendLocationsAll(PositionList_url);
			msg.what = locations.size();
			msg.obj = locations;
		} catch (Exception ex)
		{
			ex.printStackTrace();
			msg.what = -1;
			msg.obj = ex;
		}
		// Set after the try, so success and failure both tell the handler which load kind this
		// was.
		msg.arg1 = sortType;
		handler.sendMessage(msg);
	}
}
