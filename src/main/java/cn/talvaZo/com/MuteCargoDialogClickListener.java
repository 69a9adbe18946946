/*
 * Applies the choice from the cargo notification sound dialog. It writes the mute flag into the
 * default shared preferences, shows the chosen option's text, records its index in soundOption,
 * and closes the dialog.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

    class MuteCargoDialogClickListener implements DialogInterface.OnClickListener {
        MuteCargoDialogClickListener(AdministrationActivity administrationactivity) {
            activity = administrationactivity;
        }

        @Override
        public void onClick(DialogInterface dialoginterface, int i) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            // Index 0 mutes cargo notifications and index 1 unmutes them. Any other index saves
            // nothing and only dismisses, so soundOptions must list the mute option first.
            switch (i) {
                case 0:
                    editor.putBoolean("mute_cargo_notification", true);
                    // commit writes synchronously, so the setting is stored before the label
                    // changes.
                    editor.commit();
                    activity.statusText.setText(activity.soundOptions[0]);
                    activity.soundOption = 0;
                    break;

                case 1:
                    editor.putBoolean("mute_cargo_notification", false);
                    editor.commit();
                    activity.statusText.setText(activity.soundOptions[1]);
                    activity.soundOption = 1;
                    break;
            }
            dialoginterface.dismiss();
        }

        final AdministrationActivity activity;
    }
