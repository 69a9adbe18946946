/*
 * Worker thread that fetches one page of the user's cargo list and reports to the given handler.
 * what is the record count with the list in obj, or -1 with the exception in obj when fetching or
 * parsing throws. arg1 carries the request kind so the handler knows whether to replace or append.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;

import java.util.List;

import cn.dorvoza.com.ServerResponseParser;

class CargoListLoader extends Thread{
	final int page;
	final int requestType;
	final Handler handler;
	final WoDeHuoYuanActivity activity;

	CargoListLoader(WoDeHuoYuanActivity activity,int p,int t,Handler h){
		this.activity=activity;
		page=p;
		requestType=t;
		this.handler=h;
	}
	@Override
	public void run(){
		Message msg = new Message();

		String geturl = "http://app.freight.example/webservice/Cargo.asmx/my_cargo?imei="+activity.userNum+"&pg="+page;
		try {
			List everyData=(new ServerResponseParser(activity).parseMyCargoList(geturl));
			msg.what = everyData.size();
			msg.obj = everyData;
		} catch (Exception e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		}
		msg.arg1 = requestType;//传送“下拉刷新”或者“拖动加载更多”的标志
		handler.sendMessage(msg);
	}
}
