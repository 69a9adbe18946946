/*
 * Fetches one page of comments for the activity's photo off the main thread. It posts the result
 * to the given handler as a Message, which CommentListHandler reads.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;

import cn.dorvoza.com.ServerResponseParser;

/**
 * 评论加载线程
 * 
 */
class CommentLoaderThread extends Thread {

	final PictureItemActivity activity;
	/**
	 * Load type, copied into msg.arg1 so the handler knows whether to replace or append.
	 */
	final int type;
	final int page;
	final Handler handler;

	CommentLoaderThread(PictureItemActivity myOuter, int type, int page, Handler handler) {
		this.activity = myOuter;
		this.type = type;
		this.page = page;
		this.handler = handler;
	}

	@Override
	public void run() {
		Message msg = new Message();
		switch (this.type) {
		case 1:
			break;
		case 2:
			break;
		case 3:
			break;
		}
		String url = "http://app.cargo.example/webservice/CommentPhotos.asmx/getCommentPhotoNew?Picid=" + this.activity.photoId
				+ "&pg=" + this.page + "&userName=" + this.activity.userNum;
		Log.e("url", url);
		try {
			ServerResponseParser parser = new ServerResponseParser(this.activity);
			ArrayList everydata = parser.parseCommentPhotos(url);
			// what carries the item count, so an empty page sends 0.
			msg.what = everydata.size();
			msg.obj = everydata;
			Log.e("everydata.size()", everydata.size() + "------------");
		} catch (Exception e) {
			e.printStackTrace();
			// -1 tells the handler the load failed; obj then holds the exception instead of a
			// list.
			msg.what = -1;
			msg.obj = e;
		}
		msg.arg1 = this.type;
		// Sent in both outcomes, so the handler always hears back.
		this.handler.sendMessage(msg);
	}
}
