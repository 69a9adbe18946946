package cn.ixvito.com;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;

public class BaseActivity extends Activity{
	
	public Activity activity;
	public    RemarkEditor exitReceiver ;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    activity=this;
	    exitReceiver = new RemarkEditor(this);

	}
	
	//注册广播接收器。
	protected void onStart() {
		 
		   IntentFilter exit=new IntentFilter();
		   exit.addAction("com.kg.exit.broadcast");
		   registerReceiver(exitReceiver, exit);
	       super.onStart();
	}
		
	//注销广播接收器
	protected void onDestroy() {
	      super.onDestroy();
		   unregisterReceiver(exitReceiver);

	}
	

	
	

}
