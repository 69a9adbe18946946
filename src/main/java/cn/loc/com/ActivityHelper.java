package cn.loc.com;

import android.app.Activity;
import android.os.Handler;
import android.view.WindowManager;

/**
 * 让提醒类页面在锁屏时也能显示并点亮屏幕。
 */
public class ActivityHelper {

	public static void configure(Activity activity) {
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	/**
	 * 窗口显示出来 delayMillis 毫秒后再设置一次（有的系统在窗口显示前设置无效）。
	 */
	public static void configureDelayed(final Activity activity, long delayMillis) {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!activity.isFinishing())
					configure(activity);
			}
		}, delayMillis);
	}
}
