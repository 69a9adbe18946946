/*
 * Sends the new password from passwordEdit, URI-encoded, to the change_pwd service on a worker
 * thread. It keeps the parsed reply in activity.token and then posts message 100 so
 * ChangePasswordHandler can show it.
 */
package cn.talvaZo.com;

import android.net.Uri;
import android.os.Looper;
import cn.dorvoza.com.ServerResponseParser;

/**
 * 此为修改密码界面的工作线程
 */
class ChangePasswordRunnable implements Runnable {

	final XiuGaiMiMaActivity activity;

	ChangePasswordRunnable(XiuGaiMiMaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		//开启消息循环队列
		Looper.prepare();
		//定义修改密码提交到服务的网址
		String url = "http://app.freight.example/webservice/login.asmx/change_pwd?imei="
				+ activity.userNum + "&password=" + Uri.encode(activity.passwordEdit.getText().toString());
		// On any exception the token keeps its previous value, and message 100 is still sent.
		try {
			//实例化一个用于解析服务器反馈信息的对象
			ServerResponseParser pullXmlUtil = new ServerResponseParser(activity);
			//解析服务器的反馈信息
			activity.token = pullXmlUtil.parseMessageValue(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//发送为信息就绪准备的标记
		activity.handler.sendEmptyMessage(100);
		// 开启消息循环队列，队列已标记退出，处理完毕后线程结束
		Looper.myLooper().quit();
		// quit runs before loop, so loop returns at once and the thread ends. prepare only gives
		// the thread a Looper while it runs.
		Looper.loop();
	}
}
