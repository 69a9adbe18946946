/*
 * Settings screen that opens one activity per menu row and lets the user pick the cargo alert
 * sound option. All ten rows share this fragment as their click listener, and onClick routes by
 * view id, passing the current user number as the usernum extra. The sound choice is kept in the
 * default SharedPreferences under mute_cargo_notification and shown in soundText.
 * SoundChoiceListener updates that flag and writes soundChoice back.
 */
package cn.torvovio;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dorvoza.com.PrefsHelper;
import cn.talvaZo.com.R;

import com.umeng.analytics.MobclickAgent;

public class SettingsFragment
extends Fragment
implements android.view.View.OnClickListener
{
	private String userNum;
	/**
	 * Holds the ten rows found in onCreateView; an id that does not resolve leaves a null slot,
	 * and the listener loop then throws.
	 */
	private View[] menuItems;
	/**
	 * Labels from alert_sound_choice; index 0 pairs with the muted flag set to true, index 1 with
	 * false.
	 */
	String[] soundOptions;
	/**
	 * Checked index for the sound dialog, kept in step with the stored flag.
	 */
	int soundChoice;
	TextView soundText;
	
	public SettingsFragment()
	{
		menuItems = new View[10];
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userNum = this.getArguments().getString("usernum");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.settings_fragment, container, false);
		menuItems[0] = layout.findViewById(R.id.menu_call_log);
		menuItems[1] = layout.findViewById(R.id.menu_driver_manager);
		menuItems[2] = layout.findViewById(R.id.menu_goods_manager);
		menuItems[3] = layout.findViewById(R.id.menu_collection_manager);
		menuItems[4] = layout.findViewById(R.id.menu_personal_info);
		menuItems[5] = layout.findViewById(R.id.menu_my_home);
		menuItems[6] = layout.findViewById(R.id.menu_change_password);
		menuItems[7] = layout.findViewById(R.id.menu_sign_out);
		menuItems[8] = layout.findViewById(R.id.menu_cargo_alert);
		menuItems[9] = layout.findViewById(R.id.menu_freight_driver_order);
		
		soundText = (TextView)layout.findViewById(R.id.alert_sound);
		soundOptions = getResources().getStringArray(R.array.alert_sound_choice);
		// A stored true selects option 0; an absent or false value selects option 1.
		boolean soundChecked = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("mute_cargo_notification", false);
		if (soundChecked)
		{
			soundText.setText(soundOptions[0]);
			soundChoice = 0;
		} else
		{
			soundText.setText(soundOptions[1]);
			soundChoice = 1;
		}
		for (View menuItem : menuItems) {
			menuItem.setOnClickListener(this);
		}
		return layout;
	}

	@Override
	public void onResume() {
		PrefsHelper helper = new PrefsHelper(getActivity());
		// Each resume replaces userNum with the name stored in preferences, overriding the
		// argument read in onCreate; it becomes null if none is stored.
		userNum = helper.getString2("UserName", "name", null);
		super.onResume();
		// The MobclickAgent onResume and onPause calls tie the analytics session to this
		// fragment's visibility.
		MobclickAgent.onResume(getActivity());
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(getActivity());
	}

	@Override
	public void onClick(View item) {
		Intent intent = new Intent();
		// Every launched activity receives the user number; the sound dialog case ignores this
		// intent.
		intent.putExtra("usernum", userNum);
		switch (item.getId())
		{
		case R.id.menu_call_log:
		{
			intent.setClass(getActivity(), cn.talvaZo.com.CallLogActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.menu_driver_manager:
		{
			intent.setClass(getActivity(), cn.talvaZo.com.WoDeCheYuanActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.menu_goods_manager:
		{
			intent.setClass(getActivity(), cn.talvaZo.com.WoDeHuoYuanActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.menu_collection_manager:
		{
			intent.setClass(getActivity(), cn.talvaZo.com.ShouCangManagerActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.menu_personal_info:
		{
			intent.setClass(getActivity(), cn.talvaZo.com.PersonalInfoActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.menu_my_home:
		{
			intent.setClass(getActivity(), cn.talvaZo.com.WapActivity.class);
			intent.putExtra("act", 10);
			startActivity(intent);
			break;
		}
		case R.id.menu_change_password:
		{
			intent.setClass(getActivity(), cn.talvaZo.com.XiuGaiMiMaActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.menu_sign_out:
		{
			intent.setClass(getActivity(), cn.talvaZo.com.LoginActivity.class);
			startActivity(intent);
			// The host activity is finished after starting the login screen, so back does not
			// return to it.
			getActivity().finish();
			break;
		}
		case R.id.menu_cargo_alert:
		{
			// The dialog preselects soundChoice and hands each pick to SoundChoiceListener, which
			// also dismisses it.
			AlertDialog dlg = (new android.app.AlertDialog.Builder(getActivity())).setTitle("货源语音提示时间").setSingleChoiceItems(R.array.alert_sound_choice, soundChoice, new SoundChoiceListener(this)).create();
			dlg.setCanceledOnTouchOutside(true);
			dlg.show();
			break;
		}
		case R.id.menu_freight_driver_order:
		{
			intent.setClass(getActivity(), cn.talvaZo.com.MyOrderActivity.class);
			startActivity(intent);
			break;
		}
		}
		// Runs after every click, including the sound dialog case, which starts no activity.
		if (android.os.Build.VERSION.SDK_INT >= 5)
			getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
	}
}
