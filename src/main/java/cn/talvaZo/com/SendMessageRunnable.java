/*
 * Sends the reply in nickName to the other party of the shown message, stores the server reply in
 * activity.avatarUrl, then posts message 50 for XingXixiangxiHandler. The recipient is the sender
 * of userInfo unless that sender is the current user, in which case it is the receiver. userInfo
 * must be loaded before this runs.
 */
package cn.talvaZo.com;

import android.os.Looper;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;
import cn.dorvoza.com.PhoneValidator;

/**
 * 此类为发送消息任务的线程
 */
class SendMessageRunnable implements Runnable {

	final XingXixiangxiActivity activity;

	SendMessageRunnable(XingXixiangxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// 开启消息循环队列
		Looper.prepare();
		//提取设备的IP数据
		String ip = PhoneValidator.getIp();
		//获取该信息的用户编码
		String peerNum = activity.userInfo.getSenderNum();
		//进行用户编码比较，取出用户编码用于发送消息
		if(peerNum.equals(activity.userNum)){
			//如果用户编码得以相对应，就转换用户参数
			peerNum = activity.userInfo.getReceiverNum();
		}
		// 定义提交到服务的网址
		String url = "http://app.freight.example/webservice/infocenter.asmx/toInfoCenter?FromId="
				+ activity.userNum
				+ "&ToId="
				+ peerNum
				+ "&Content="
				+ AppUtils.urlEncode(activity.nickName) + "&IP=" + ip;
		try {
			// 从服务器获取数据
			activity.avatarUrl = HttpUtil.getWithAuth(url, activity);
		} catch (Exception e) {
			// On failure avatarUrl keeps its previous value, and message 50 is still sent.
			e.printStackTrace();
		}
		// 发送附带MessageID的消息
		activity.handler.sendEmptyMessage(50);
		Looper.myLooper().quit();
		// 开启消息循环队列
		Looper.loop();
	}
}
