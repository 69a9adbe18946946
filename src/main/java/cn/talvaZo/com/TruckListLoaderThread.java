/*
 * Fetches one page of trucks for the activity's start and destination ids on its own thread. It
 * posts one Message to the given handler: what is the number of trucks, obj the parsed group and
 * arg1 the caller's message type. On any exception, what is -1 and obj holds the exception.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;

import cn.obritor.com.CheYuanGroup;
import cn.dorvoza.com.ServerResponseParser;

/**
 * 车源加载线程
 * <p>
 * 用于开始启动一个线程加载车源信息
 */
class TruckListLoaderThread extends Thread {
	final CheyuanxinxiActivity activity;
	final int page;// 请求页面页码
	final int messageType;// 加载完成后要发送的消息
	final Handler handler;// 加载完成后通知的handler

	TruckListLoaderThread(CheyuanxinxiActivity activity, int page, int messageType, Handler handler) {
		this.activity = activity;
		this.page = page;
		this.messageType = messageType;
		this.handler = handler;
	}

	public void run() {
		Message message = new Message();
		// 拼接请求加载车源信息URL
		String url = "http://app.freight.example/webservice/"
				+ "Truck.asmx/GetTruckInfo?userName=" + activity.userNum + "&startid="
				+ activity.getIntent().getStringExtra("startid") + "&destinationid="
				+ activity.getIntent().getStringExtra("destinationid") + "&currpage="
				+ page;
		try {
			ServerResponseParser parser = new ServerResponseParser(
					activity);
			CheYuanGroup group = parser.parseTruckPage(url);
			// The count doubles as a status. Zero or more means success, so an empty page still
			// reaches the handler as success.
			message.what = group.getTruckData().size();// 返回车源信息个数
			message.obj = group;
		} catch (Exception e) {
			e.printStackTrace();
			message.what = -1;
			message.obj = e;
		}
		// Set on both paths, so the handler always knows which kind of load produced the message.
		message.arg1 = messageType;
		handler.sendMessage(message);
	}

}
