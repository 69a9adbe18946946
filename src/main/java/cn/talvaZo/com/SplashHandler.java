/*
 * On message 100 from the startup background work, hides the splash status text and calls
 * checkVersionAndUpdate on the activity.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class SplashHandler extends Handler{
	final SplashAnimationListener parent;

	SplashHandler(SplashAnimationListener sal){
		parent=sal;
	}
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 100) {
			parent.activity.statusText.setVisibility(View.GONE);
			parent.activity.checkVersionAndUpdate();
		}
	}
}
