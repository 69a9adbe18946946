/*
 * Background job that uploads the photo being published. It posts the user number, the trimmed
 * text (sent as both title and info), the Base64 content of the file at photoPath, and that local
 * path. It stores the response in previousPath, then sends message 100 to uiHandler, where
 * PublishResultHandler judges the outcome. If the post throws, previousPath keeps its earlier
 * value.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import cn.dorvoza.com.HttpUtil;
import cn.dorvoza.com.PrefsHelper;

class PublishPhotoRunnable implements Runnable{
	final XiangJiNewActivity activity;

	PublishPhotoRunnable(XiangJiNewActivity act){
		activity=act;
	}
	public void run(){
		Looper.prepare();

		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(new BasicNameValuePair("userName", activity.userNum));// 用户名
		pairs.add(new BasicNameValuePair("title", activity.contentEdit.getText().toString().trim()));
		pairs.add(new BasicNameValuePair("info",activity.contentEdit.getText().toString().trim()));
		pairs.add(new BasicNameValuePair("imageUrl", new PrefsHelper(activity).readFileBase64(activity.photoPath)));
		pairs.add(new BasicNameValuePair("localUrl", activity.photoPath));

		try {
			activity.previousPath = HttpUtil
					.postFormWithAuth("http://app.freight.example/WebService/photo.asmx/AddWapPhoto?", pairs,activity);

		} catch (Exception e) {
			e.printStackTrace();
		}
		activity.uiHandler.sendEmptyMessage(100);
		// A quit is posted before loop is entered, so the looper prepared above stops right away
		// and the thread ends.
		new Handler().post(new Runnable(){
			public void run(){
				Looper.myLooper().quit();
			}
		});
		Looper.loop();
	}
}
