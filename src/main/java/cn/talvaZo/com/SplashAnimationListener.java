/*
 * When the splash animation ends, this collects the device id, phone number and app version and
 * builds updateUrl from them. It also creates the SplashHandler that background startup work
 * reports to. If LocationChecker.isLocationEnabled returns true, activity.startupTask runs on a
 * new thread; otherwise a dialog asks the user to check the network, and its only button exits the
 * process.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.animation.Animation;
import android.widget.TextView;

import cn.dorvoza.com.LocationChecker;
import cn.dorvoza.com.PhoneValidator;

/**
 * 定义了动画结束后转入下一界面的方法。
 */
class SplashAnimationListener implements Animation.AnimationListener {
	final WuLiuActivity activity;
	SplashAnimationListener(WuLiuActivity act){
		activity=act;
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		activity.statusText=(TextView)activity.findViewById(R.id.splash_status);//状态文字
		
		activity.imei=new PhoneValidator(activity).getImei();//获取设备号
		activity.userNum=new PhoneValidator(activity).getPhoneNumber();//获取手机号
		activity.appVersion=new PhoneValidator(activity).getAppVersion();//获取版本号
		activity.updateUrl="http://app.freight.example/webservice/launch.asmx/update2?imei="+ activity.imei+"&Appversion="+ activity.appVersion;//检查更新的WebService地址。

		// uiHandler and updateUrl are assigned before any background work starts;
		// UpdateCheckRunnable reads both.
		activity.uiHandler= new SplashHandler(this);//UI线程的消息队列创建
		LocationChecker por=new LocationChecker(activity);//创建网络状态检测对象
		// The assignment also stores the check's result in hasLoaded.
		if(activity.hasLoaded=por.isLocationEnabled()){
			//如果网络连接正常，则在一个后台线程中加载程序初始化信息。
			activity.loadThread=new Thread(activity.startupTask);
			activity.loadThread.start();
		}
		else{
			//对于没有联网，给出提示，退出应用程序。
			new AlertDialog.Builder(activity).setTitle("提醒").setMessage("请查看您的网络是否已经连接！").setPositiveButton("确定",
					new ExitOnClickListener(this)).create().show();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}
}
