/*
 * Dialog button handler used when SplashAnimationListener finds no network; clicking it terminates
 * the whole process with System.exit.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class ExitOnClickListener implements DialogInterface.OnClickListener{
	final SplashAnimationListener parent;
	ExitOnClickListener(SplashAnimationListener parent){
		this.parent=parent;
	}
	public void onClick(DialogInterface dialog, int which) {
		System.exit(0);//退出应用程序。
	}
}
