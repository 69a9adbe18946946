/*
 * Fetches one page of comments off the UI thread and posts the result to the given handler. On
 * success what holds the item count, so 0 means an empty page. On failure what is -1 and obj holds
 * the exception. arg1 carries pageType through unchanged, so the handler knows whether to replace
 * or append.
 */
package cn.torvovio;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;

import cn.dorvoza.com.ServerResponseParser;

class FetchCommentsThread extends Thread {
	final PhotoDetailFragment fragment;
	final int pageType;
	final int page;
	final Handler handler;

	FetchCommentsThread(PhotoDetailFragment frag, int pageType, int pageIndex, Handler handler) {
		this.fragment = frag;
		this.pageType = pageType;
		this.handler = handler;
		this.page = pageIndex;
	}

	public void run() {
		Message msg = new Message();
		if (this.pageType != 2 && this.pageType == 3) {
		}
		String reqUrl = "http://app.logistics.example/webservice/CommentPhotos.asmx/getCommentPhotoNew?Picid="
				+ fragment.photoId + "&pg=" + page + "&userName=" + fragment.userName;
		Log.e("url", reqUrl);
		try {
			ServerResponseParser srp = new ServerResponseParser(fragment.getActivity());
			ArrayList everydata = srp.parseCommentPhotos(reqUrl);
			msg.what = everydata.size();
			msg.obj = everydata;
			Log.e("everydata.size()", everydata.size() + "------------");
		} catch (Exception e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		}
		msg.arg1 = pageType;
		handler.sendMessage(msg);
	}
}
