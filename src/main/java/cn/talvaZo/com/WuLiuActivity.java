/*
 * Splash screen that fades its layout in and then routes the user onward. checkVersionAndUpdate
 * compares the installed versionCode with the one saved in default preferences, and it runs
 * one-time setup on the first launch. When updateInfo is set, it may show an upgrade dialog;
 * otherwise it calls enterNextScreen. enterNextScreen opens the introduction screen after a
 * version increase, or the login screen with autoLogin otherwise, and then finishes this activity.
 * While the splash is up, the back key asks for confirmation before quitting.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.AppInitializer;
import cn.dorvoza.com.PrefsHelper;

import com.umeng.analytics.MobclickAgent;

import java.util.Dictionary;

/**
 * 启动界面
 */
public class WuLiuActivity extends BaseActivity {
	/**
	 * True until the first run has been handled and the FIRSTRUN preference has been written as
	 * false.
	 */
	private boolean firstRun;
	/**
	 * Set by checkVersionAndUpdate and read by enterNextScreen, so the check must run before
	 * navigation.
	 */
	private boolean versionChanged;
	public Handler uiHandler;
	int versionCode;
	String userNum, imei, updateUrl;
	String appVersion;
	TextView statusText;
	boolean hasLoaded;
	Thread loadThread;
	UpdateCheckRunnable startupTask=new UpdateCheckRunnable(WuLiuActivity.this);
	/**
	 * Update data keyed by "upstate" and "upmassage"; while it is null, checkVersionAndUpdate
	 * skips the dialogs.
	 */
	Dictionary updateInfo=null;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = View.inflate(this, R.layout.splash,null);
        setContentView(view);

        // The fade runs from 30% to full opacity over 2000 ms.
        AlphaAnimation alp = new AlphaAnimation(0.3f, 1.0f);
        alp.setDuration(2000L);
        view.startAnimation(alp);
        alp.setAnimationListener(new SplashAnimationListener(WuLiuActivity.this));

		
	}

	 /**
	  * Runs the startup checks. With no update info it goes straight on. An upstate of "1" offers
	  * upgrade or later, "2" offers upgrade or exit, and any other value goes straight on.
	  */
	 final void checkVersionAndUpdate() {
		 
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			
			//restore the state information
			firstRun = prefs.getBoolean("FIRSTRUN", true);
			int versionOld = prefs.getInt("VERSIONCODE", 0);
			try {
				// If the lookup fails, versionCode keeps its value, which is 0 before any
				// assignment, so 0 > versionOld is false and no change is recorded.
				versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
			} catch (PackageManager.NameNotFoundException e) {
			}
			// The stored default of 0 means a first install with any positive versionCode counts
			// as changed.
			versionChanged = versionCode > versionOld;
			if (versionChanged) {
				// The new version is stored only when it is higher, and login_mode is reset to 0
				// at the same time. For example, with stored 3 and installed 4, this writes 4; on
				// the next launch 4 > 4 is false.
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("VERSIONCODE", versionCode);
				editor.putInt("login_mode", 0);
				editor.commit();
			}

			if (firstRun) {
				AppInitializer.initialize(this);
				
				SharedPreferences.Editor editor = prefs.edit();
				// Writing FIRSTRUN as false right after initialization keeps
				// AppInitializer.initialize to one run per install's preferences.
				editor.putBoolean("FIRSTRUN", false);
				editor.commit();
				PrefsHelper help=new PrefsHelper(WuLiuActivity.this);
				help.saveString("LocTime", "loctime", "30");
			}
			if (updateInfo!=null) {
				// Assumes "upstate" holds a String. The cast and trim need a non-null value, so "
				// 1 " still matches "1".
				if ("1".equals(((String) updateInfo.get("upstate")).trim())) {
					// Not cancelable, so the user must pick one of the two buttons; back or an
					// outside tap won't dismiss it.
					AlertDialog dialog = new AlertDialog.Builder(WuLiuActivity.this).setTitle("发现新版本").setMessage((CharSequence)updateInfo.get("upmassage"))
						.setCancelable(false).setPositiveButton("升级", new UpdateOnClickListener(this))
						.setNegativeButton("下次升级", new RetryOnClickListener(this)).create();

					dialog.show();
				} else if ("2".equals(((String) updateInfo.get("upstate")).trim())) {
					AlertDialog dialog = new AlertDialog.Builder(WuLiuActivity.this).setTitle("升级信息").setMessage((CharSequence)updateInfo.get("upmassage"))
							.setCancelable(false).setPositiveButton("升级", new UpdateDownloadOnClickListener(this))
							.setNegativeButton("退出", new FinishOnClickListener(this)).create();
					dialog.show();
				} else {
					enterNextScreen();
				}
			} else {
				enterNextScreen();
			}
		}
	/**
	 * Chooses the next screen from versionChanged, so checkVersionAndUpdate must have set it
	 * first.
	 */
	final void enterNextScreen() {

		if (versionChanged) {
			startActivity(new Intent(this, IntroductionActivity.class));
		} else {
			Intent intent = new Intent(this, LoginActivity.class);
			intent.putExtra("autoLogin",  true);
			startActivity(intent);
		}
		// Build.VERSION.SDK is the API level as a string. The custom transition is applied only at
		// level 5 or higher, right after startActivity, as overridePendingTransition requires.
		if(Integer.valueOf(Build.VERSION.SDK).intValue() >= 5){
			overridePendingTransition(R.anim.act_backward_enter_world,R.anim.act_backward_exit_wuliu);
		}
		// Finishing removes the splash from the back stack, so back from the next screen won't
		// return here.
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) { // 返回键弹出退出确认
			new AlertDialog.Builder(this).setTitle("系统提示")
					.setMessage("您确定要退出吗?")
					.setNegativeButton("取消", new NoOpOnClickListener(this))
					.setPositiveButton("确认", new ExitConfirmClickListener(this))
					.show();
			// Returning true consumes the key, so the default back handling doesn't close the
			// activity before the user confirms.
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause paired in every activity.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
