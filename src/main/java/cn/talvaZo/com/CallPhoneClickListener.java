/*
 * Reacts to a tap on the phone button of the detail screen. When the loaded detail's phonestate
 * value is "1", it opens WapActivity with act 4 instead of dialing. Otherwise it lists the numbers
 * in a picker dialog, and CallPhoneDialogListener handles the choice by reading the numbers array
 * back through this listener.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

/** 点击电话按钮的监听器 */
class CallPhoneClickListener implements View.OnClickListener {
    final HuoyuanxiangxiActivity activity;
    /**
     * Shared with CallPhoneDialogListener, which indexes it by the row the user picked.
     */
    final String[] phoneNumbers;

    CallPhoneClickListener(HuoyuanxiangxiActivity activity, String[] phoneNumbers) {
        this.activity = activity;
        this.phoneNumbers = phoneNumbers;
    }

    @Override
    public void onClick(View view) {
        // Any value other than the string "1", including null, falls through to the dialing
        // dialog.
        boolean hasPhoneState = "1".equals(activity.detail.get("phonestate"));
        if (hasPhoneState) {
            Intent intent = new Intent(activity, WapActivity.class);
            intent.putExtra("act", 4);
            activity.startActivity(intent);
            // overridePendingTransition exists from API level 5 on, so the zoom animation is
            // applied only there.
            if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 5) {
                activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout_controlbar);
            }
        } else {
            AlertDialog phoneDialog = new AlertDialog.Builder(activity)
                    .setTitle("请选择要拨打的电话")
                    .setItems(phoneNumbers, new CallPhoneDialogListener(this))
                    .create();
            phoneDialog.setCanceledOnTouchOutside(true);
            phoneDialog.show();
        }
    }
}
