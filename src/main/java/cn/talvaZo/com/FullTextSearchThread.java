/*
 * Fetches one page of full-text cargo search results on its own thread, using the activity's user
 * number and its start and destination ids. It then posts a Message to the given handler. what
 * holds the row count on success or -1 on failure, and obj holds the CargoResult or the exception.
 * arg1 echoes the mode, so the handler knows whether to replace or append.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.List;

import cn.obritor.com.CargoInfo3;
import cn.obritor.com.CargoResult;
import cn.dorvoza.com.ServerResponseParser;

/**
 * 发送分页请求的网络访问线程
 *
 */
class FullTextSearchThread extends Thread {

	final HuoyuanxinxiFullTextActivity activity;
	final int page;
	final Handler resultHandler;
	final int mode;

	FullTextSearchThread(HuoyuanxinxiFullTextActivity activity, int mode, int page, Handler handler){
		this.activity   	  = activity;
		this.mode 			  = mode;
		this.page 			  = page;
		this.resultHandler = handler;
	}
	
	@Override
	public void run() {

		// 发送消息对象
		Message message = new Message();
		
		switch (this.mode) {
		case 2:
			break;
		case 3:
			break;
		}
		
		// 异步请求服务端返回的结果
		String url = "http://app.logistics.example/webservice/goodsearch.asmx/cargo_search" +
			"?imei=" + activity.userNum +
			"&startid=" + activity.startId +
			"&destinationid=" + activity.destId +
			"&pg=" + page;
		Log.e("url", url);
		try {
			ServerResponseParser parser = new ServerResponseParser(activity);
			CargoResult searchResult = parser.parseCargoFullPage(url);
			List<CargoInfo3> everyData = searchResult.getList();
			// The row count doubles as the status code, so an empty page gives 0, which the
			// handler still treats as success.
			message.what = everyData.size();
			message.obj = searchResult;
		} catch (Exception e) {
			e.printStackTrace();
			message.what = -1;
			message.obj = e;
		}

		// 返回处理结果给控件
		message.arg1 = this.mode;
		resultHandler.sendMessage(message);
	}
	
	
}
