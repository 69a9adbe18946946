package cn.ixvito.com;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import java.net.Socket;

/**
 * 测试service服务的使用
 * 	启动服务: context.startService(intent)
 *  停止服务: context.stopService(intent)
 */
public class MyService extends Service {
	Socket socket = new Socket();
	Handler handler;
	
	@Override
	public IBinder onBind(Intent intent) {
		System.out.println("!!!!");
		return null;
	}
	
	
	
	@Override
	public void onCreate() {
		System.out.println("@@@@");
		super.onCreate();
	}


	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		handler = new ServiceHandler(this);
		System.out.println("**********");
		return super.onStartCommand(intent, flags, startId);
	}


	@Override
	public void onStart(Intent intent, int startId) {
		System.out.println("#####");
		super.onStart(intent, startId);
	}



	@Override
	public void onDestroy() {
		System.out.println("$$$$");
		super.onDestroy();
	}
	
}
