/*
 * Runs on a worker thread to fetch the place list for PeiHuoShiChangXinXiActivity's cityId. It
 * appends the list to shopList, then reports through messageHandler with 100 on success or 200
 * when the parse gave nothing.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Looper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import cn.dorvoza.com.ServerResponseParser;

class PlaceInfoLoader implements Runnable {
    final PeiHuoShiChangXinXiActivity activity;

    PlaceInfoLoader(PeiHuoShiChangXinXiActivity peihuoshichangxinxiactivity) {
        activity = peihuoshichangxinxiactivity;
    }

    @Override
    public void run() {
        // Looper.prepare lets this thread create the Handler below. It throws if the thread
        // already has a looper, so each run needs a fresh thread.
        Looper.prepare();
		String url = "http://app.freight.example/webservice/park.asmx/getPlaceInfo?cityid=" + encodeParam(activity.cityId);
		List data = null;
		try {
			ServerResponseParser parser = new ServerResponseParser(
					activity);
			data = parser.parseParkList(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (data != null) {
			// Results are added to whatever shopList already holds before the handler is told to
			// refresh.
			activity.shopList.addAll(data);
			activity.messageHandler.sendEmptyMessage(100);
		} else {
			activity.messageHandler.sendEmptyMessage(200);
		}
		// The posted quit runs as soon as loop() starts, so the loop ends at once and run returns.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				Looper.myLooper().quit();
			}
		});
		Looper.loop();
    }

    private static String encodeParam(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }
}
