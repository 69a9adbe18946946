/*
 * Loads one info-center entry for itemId and userNum into activity.userInfo on a worker thread,
 * leaving null on any exception. It then sends message 100, which XingXixiangxiHandler handles by
 * binding the views only when userInfo is not null.
 */
package cn.talvaZo.com;

import android.os.Looper;
import cn.dorvoza.com.ServerResponseParser;

/**
 * 此为获取信息的线程任务
 */
class FetchInfoRunnable implements Runnable {

	final XingXixiangxiActivity activity;

	FetchInfoRunnable(XingXixiangxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// 开启消息循环队列
		Looper.prepare();
		// 定义提交到服务的网址
		String url = "http://app.freight.example/webservice/infocenter.asmx/getInfo?&Id="
				+ activity.itemId + "&userName=" + activity.userNum;
		try {
			// 实例化一个用于解析服务器相应数据的对象
			ServerResponseParser pullXmlUtil = new ServerResponseParser(
					activity);
			// 从服务器获取数据
			activity.userInfo = pullXmlUtil.parseInfoCenter(url);
		} catch (Exception e) {
			activity.userInfo = null;
			e.printStackTrace();
		}
		// 发送附带MessageID的消息
		activity.handler.sendEmptyMessage(100);
		// 处理完已有消息后结束消息循环，使线程得以退出
		Looper.myLooper().quit();
		// 开启消息循环队列
		Looper.loop();
	}
}
