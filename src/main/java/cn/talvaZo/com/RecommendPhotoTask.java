/*
 * Recommends the current photo in two steps. First it runs a background check through
 * parsePhotoMessage with the photo id. If that returns nothing, it sends a recommend request on a
 * new thread and raises the shown recommend count by one when the server accepts.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.ServerResponseParser;

/**
 * 推荐图片任务
 * 
 */
class RecommendPhotoTask extends AsyncTask<String, Integer, String> {

	final PictureItemActivity activity;

	RecommendPhotoTask(PictureItemActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	protected String doInBackground(String... params) {
		return this.requestRecommend(params);
	}

	@Override
	protected void onPostExecute(String result) {
		this.showRecommendResult(result);
	}

	protected String requestRecommend(String... params) {
		// The photo id comes in as the first parameter.
		String photoId = params[0];
		String result = "";
		try {
			ServerResponseParser parser = new ServerResponseParser(this.activity);
			result = parser.parsePhotoMessage(photoId);
		} catch (Exception e) {
			e.printStackTrace();
			// A network failure becomes a message, so it is shown as a toast instead of starting
			// the request.
			result = "操作失败，请检查网络后重试";
		}
		return result;
	}

	protected void showRecommendResult(String result) {
		// A non-empty reply is shown as it is and stops the recommend request.
		if (result.length() > 0) {
			Toast.makeText(this.activity, result, Toast.LENGTH_SHORT).show();
		} else {
			String url = "http://app.cargo.example/webservice/photo.asmx/recommendPhoto?Picid=" + this.activity.photoId
					+ "&username=" + this.activity.userNum;
			// The request goes out off the main thread; the count is shown on it.
			new Thread(() -> {
			String state = "";
			try {
				ServerResponseParser parser = new ServerResponseParser(this.activity);
				state = parser.parseStateW(url);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Only a state of exactly "1" changes the count.
			if (state.equals("1")) {
				this.activity.runOnUiThread(() -> {
				// The count is held as a string in userSession; for example, "5" becomes 6.
				int num = Integer.valueOf(this.activity.userSession.getRecommendCount()) + 1;
				this.activity.photoFavView.setText(num + "");
				});
			}
			}).start();
		}
	}
}
