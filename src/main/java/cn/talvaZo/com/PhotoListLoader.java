/*
 * Worker thread that fetches one page of the user's photos for the given handler. what is the
 * record count with the list in obj, or -1 with a null obj when the request or parsing throws.
 * arg1 carries the request kind so the handler can replace or append. type and page are fixed at
 * construction, so each load needs a new thread.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.List;

import cn.dorvoza.com.ServerResponseParser;

class PhotoListLoader extends Thread{
	final int type;
	final int page;
	final Handler handler;
	final XiangJiActivity activity;

	PhotoListLoader(XiangJiActivity act,int t,int p,Handler h){
		activity=act;
		type=t;
		page=p;
		handler=h;
	}
	@Override
	public void run(){
		Message msg = new Message();
		if(type!=2&&type==3){
		}
		//pg 分页
		String urlStr="http://app.freight.example/webservice/photo.asmx/my_photoNew?" + "userName=" + activity.userNum + "&pg="+page;
		Log.e("url", urlStr);

		try {

			List everyData=(new ServerResponseParser(activity).parsePhotoList(urlStr));
			msg.what = everyData.size();
			msg.obj = everyData;
			Log.e("everydata.size()", everyData.size()+"------------");
		} catch (Exception e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = null;
		}
		msg.arg1 = type;//传送“下拉刷新”或者“拖动加载更多”的标志
		handler.sendMessage(msg);
	}
	
}
