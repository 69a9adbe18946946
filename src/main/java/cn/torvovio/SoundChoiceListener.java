/*
 * Saves the alert sound option picked in the settings dialog to the default preferences, updates
 * the fragment's label and checked index, and closes the dialog. Choice 0 stores
 * mute_cargo_notification as true and choice 1 stores false; any other value changes nothing but
 * still dismisses the dialog.
 */
package cn.torvovio;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

class SoundChoiceListener
implements android.content.DialogInterface.OnClickListener
{
	final SettingsFragment fragment;
	
	SoundChoiceListener(SettingsFragment settingsfragment)
	{
		super();
		fragment = settingsfragment;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int which) {
		SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity()).edit();
		switch (which)
		{
		default:
			break;
		case 0:
		{
			e.putBoolean("mute_cargo_notification", true);
			// commit writes synchronously, so the flag is stored before the label and index
			// change.
			e.commit();
			fragment.soundText.setText(fragment.soundOptions[0]);
			fragment.soundChoice = 0;
			break;
		}
		case 1:
		{
			e.putBoolean("mute_cargo_notification", false);
			e.commit();
			fragment.soundText.setText(fragment.soundOptions[1]);
			fragment.soundChoice = 1;
			break;
		}
		}
		dialoginterface.dismiss();
	}
}
