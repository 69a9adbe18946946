/*
 * Menu screen of ten items, each opening another screen with the current user number in the
 * "usernum" extra. It also offers a single-choice dialog for the cargo sound option and a
 * confirm-exit dialog on back. onCreate reads the "mute_cargo_notification" preference to choose
 * which sound_options label is shown and which dialog item is preselected. onResume reloads
 * userNum from PrefsHelper, so later clicks carry that value rather than the launch extra.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.PrefsHelper;

import com.umeng.analytics.MobclickAgent;

@Deprecated
public class AdministrationActivity extends BaseActivity implements
		OnClickListener {
	/**
	 * The size must match the ten lookups in onCreate; an empty slot would throw when the loop
	 * sets the click listeners.
	 */
	private View[] menuItems = new View[10];
	private String userNum;
	TextView statusText;
	String[] soundOptions;
	int soundOption;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_administration_center);
		
		userNum = getIntent().getStringExtra("usernum");
		menuItems[0] = findViewById(R.id.jiLuItemView1);
		menuItems[1] = findViewById(R.id.wodecheyuanItemView1);
		menuItems[2] = findViewById(R.id.wodehuoyuanItemView1);
		menuItems[3] = findViewById(R.id.ShouCangItemView1);
		menuItems[4] = findViewById(R.id.GeRenActionView1);
		menuItems[5] = findViewById(R.id.GeRenAbout);
		menuItems[6] = findViewById(R.id.XiuGaiMiMaItemView1);
		menuItems[7] = findViewById(R.id.TuiChuDengLuItemView1);
		menuItems[8] = findViewById(R.id.MuteCargoActionView1);
		menuItems[9] = findViewById(R.id.GeRenMyOrder);
		statusText = (TextView)findViewById(R.id.statusTextView);

		// Indexes 0 and 1 are read below, so the array needs at least two entries.
		soundOptions = getResources().getStringArray(R.array.sound_options);
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		boolean mute = prefs.getBoolean("mute_cargo_notification",
				false);
		// mute true maps to option 0 and false to option 1; the same index preselects the item in
		// the dialog.
		if (mute) {
			soundOption = 0;
			statusText.setText(soundOptions[0]);
		}
		else {
			statusText.setText(soundOptions[1]);
			soundOption = 1;
		}
		for (View menuItem : menuItems) {
			menuItem.setOnClickListener(this);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = true;
		// Back is always consumed and never finishes the activity directly: returning true skips
		// the default handling, and the dialog's buttons decide what happens next.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog dialog = new AlertDialog.Builder(this)
					.setTitle("系统提示")
					.setMessage("您确定要退出吗?")
					.setNegativeButton("取消",
							new AdministrationDialogClickListener(this))
					.setPositiveButton("确认",
							new ExitBroadcastClickListener(this)).create();
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
		} else {
			handled = super.onKeyDown(keyCode, event);
		}

		return handled;
	}

	@Override
	public void onResume() {
		PrefsHelper sps = new PrefsHelper(this);
		// Replaces the value read from the intent in onCreate, so each later click sends the
		// stored user name.
		userNum = sps.getString2("UserName",
				"name", null);
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onClick(View v) {
		// Every branch shares this intent, including the mute branch, which starts no activity.
		Intent intent = new Intent();
		intent.putExtra("usernum", userNum);
		switch (v.getId()) {
		case R.id.jiLuItemView1:
			intent.setClass(this, CallLogActivity.class);
			startActivity(intent);
			break;
		case R.id.wodecheyuanItemView1:
			intent.setClass(this, WoDeCheYuanActivity.class);
			startActivity(intent);
			break;
		case R.id.wodehuoyuanItemView1:
			intent.setClass(this, WoDeHuoYuanActivity.class);
			startActivity(intent);
			break;
		case R.id.ShouCangItemView1:
			intent.setClass(this, ShouCangManagerActivity.class);
			startActivity(intent);
			break;
		case R.id.GeRenActionView1:
			intent.setClass(this, PersonalInfoActivity.class);
			startActivity(intent);
			break;
		case R.id.GeRenAbout:
			intent.setClass(this, WapActivity.class);
			intent.putExtra("act", 10);
			startActivity(intent);
			break;
		case R.id.XiuGaiMiMaItemView1:
			intent.setClass(this, XiuGaiMiMaActivity.class);
			startActivity(intent);
			break;
		case R.id.TuiChuDengLuItemView1:
			intent.setClass(this, LoginActivity.class);
			startActivity(intent);
			// Requires this activity to be hosted inside a parent activity, because getParent
			// returns null otherwise; finishing the parent closes the whole menu screen after the
			// login screen starts.
			getParent().finish();
			break;
		case R.id.MuteCargoActionView1:
			AlertDialog muteCargoDialog = new AlertDialog.Builder(this)
					.setTitle("货源语音提示时间")
					.setSingleChoiceItems(R.array.sound_options, soundOption,
							new MuteCargoDialogClickListener(this))
					.create();
			muteCargoDialog.setCanceledOnTouchOutside(true);
			muteCargoDialog.show();
			break;
		case R.id.GeRenMyOrder:
			intent.setClass(this, MyOrderActivity.class);
			startActivity(intent);
			break;
		}
		// Runs after every click, including the mute dialog, which opens no new screen;
		// overridePendingTransition only exists from API level 5.
		if (Build.VERSION.SDK_INT >= 5) {
			this.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
		}
	}
}
