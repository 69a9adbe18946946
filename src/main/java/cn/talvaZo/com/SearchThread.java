/*
 * Runs the friends' cargo search off the UI thread and posts exactly one message to the given
 * handler. The message's what is the item count or -1, its obj is the CargoResult or the
 * exception, and its arg1 is the search type.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.obritor.com.CargoResult;
import cn.dorvoza.com.ServerResponseParser;

class SearchThread extends Thread {
	final FriendsCargoActivity activity;
	final int searchType;
	final Handler handler;

	SearchThread(FriendsCargoActivity activity, int searchType, Handler handler) {
		this.activity = activity;
		this.searchType = searchType;
		this.handler = handler;
	}

	@Override
	public void run() {
		Message message = new Message();

		if (searchType != 2 && searchType == 3) {

		}

		// The query uses only the user number and phone, so every search type sends the same
		// request.
		String url = "http://app.freight.example/WebService/cargo.asmx/cargo_search_freind?imei="
				+ activity.userNum + "&Phone=" + activity.phone;
		Log.e("url", url);
		try {
			ServerResponseParser parser = new ServerResponseParser(
					activity);
			CargoResult cargoResult = parser.parseCargoFullPage(url);
			message.what = cargoResult.getCargoList().size();
			message.obj = cargoResult;
		} catch (Exception e) {
			e.printStackTrace();
			message.what = -1;
			message.obj = e;
		}
		// The search type rides along in arg1 whatever the outcome, so the receiver knows whether
		// to replace or append.
		message.arg1 = searchType;
		handler.sendMessage(message);
	}
}
