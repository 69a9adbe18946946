/*
 * Fetches one page of cargo search results on its own thread. The start and destination ids come
 * from the activity's intent extras, and the user number and page come from the activity and the
 * constructor. It reports through a Message: what is the row count on success or -1 on failure,
 * obj is the CargoResult or the exception, and arg1 echoes the mode so the handler can replace or
 * append.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import cn.obritor.com.CargoInfo3;
import cn.obritor.com.CargoResult;
import cn.dorvoza.com.ServerResponseParser;

/**
 * 发送分页请求的网络访问线程
 *
 */
class SearchThread2 extends Thread {

	final HuoyuanxinxiActivity activity;
	final int page;
	final Handler resultHandler;
	final int mode;

	/**
	 * 构造函数，传入 Activity 引用以及需要加载的页数
	 */	
	SearchThread2(HuoyuanxinxiActivity activity, int mode, int page, Handler handler){
		this.activity = activity;
		this.mode = mode;
		this.page = page;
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
		List<CargoInfo3> everyData = new ArrayList<CargoInfo3>();
		String url = "http://app.logistics.example/webservice/cargo.asmx/cargo_search" +
			"?imei=" + activity.userNum +
			"&startid=" + activity.getIntent().getStringExtra("startid") +
			"&destinationid=" + activity.getIntent().getStringExtra("destinationid") +
			"&pg=" + page;
		Log.e("url", url);
		try {
			ServerResponseParser parser = new ServerResponseParser(activity);
			CargoResult searchResult = parser.parseCargoPage(url);
			everyData = searchResult.getList();
			// The row count doubles as the status code, so an empty page gives 0, which the
			// handler treats as a successful last page.
			message.what = everyData.size();
			everyData.size();
			message.obj = searchResult;
			Log.e("everydata.size()", everyData.size() + "------------");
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
