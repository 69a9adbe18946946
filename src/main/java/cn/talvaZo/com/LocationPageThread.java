package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;
import cn.dorvoza.com.PrefsHelper;

// Queries one page of location data and posts the result to the handler
class LocationPageThread extends Thread {
	final MyFriendsLocationActivity activity;
	// Type of this query: will be packed into the return message as its arg1
	final int pageType;
	// Number of page to fetch
	final int page;
	// Message handler for sending to the UI thread when done
	final Handler handler;
	
	LocationPageThread(MyFriendsLocationActivity activity, int pageType, int page, Handler handler) {
		this.activity = activity;
		this.pageType = pageType;
		this.page = page;
		this.handler = handler;
	}
	
	@Override
	public void run() {
		Message msg = new Message();
		if(pageType != 2 && pageType == 3) {}
		// If nothing goes wrong, the size of the result list goes to msg.what
		ArrayList friends;
		String url = "http://app.freightline.example/webservice/pManger.asmx/positionByOne"
				+ "?userName=" + activity.userNum + "&phone=" + activity.friendPhone + "&pg=" + page + "&md5=" 
					+ AppUtils.md5Concat(activity.userNum, new PrefsHelper(activity).getString2("PassWord", "password", null));
		try {
			// If exception, msg.what = -1
			friends = new ServerResponseParser(activity).parseFriendLocations(url);
			msg.what = friends.size();
			msg.obj = friends;
		} catch(Exception e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		}
		
		// The action code goes back to the handler
		msg.arg1 = pageType;
		handler.sendMessage(msg);
	}
}
