package cn.ixranix;

import android.content.Context;
import android.os.AsyncTask;

import cn.dorvoza.com.HttpUtil;

class LoginTask extends AsyncTask {

	Context context;
	final PushMessageReceiver receiver;
	
	@Override
	protected Object doInBackground(Object[] params) {
		return requestLogin((String[])params);
	}
	
	LoginTask(PushMessageReceiver receiver, Context context) {
		this.receiver = receiver;
		this.context = context;
	}
	
	protected String requestLogin(String... params) {
		try {
			HttpUtil.getWithAuth(params[0], context);// 消息推送注册成功后，进行登录
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
}
