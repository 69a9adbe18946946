/*
 * Shared click handler for the back and submit views. Back finishes the activity. Submit checks
 * that a price was typed, then starts loadThread with the activity's clickListener runnable.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class SubmitClickListener2 implements View.OnClickListener {
    final LiChengYunJiaChaXunActivity activity;

    SubmitClickListener2(LiChengYunJiaChaXunActivity outer) {
        activity = outer;
    }

    @Override
    public void onClick(View v) {
        // 返回按钮
        if (v.getId() == R.id.sp_back_result) {
            activity.finish();
        }

        // 提交按钮
        if (v.getId() == R.id.sp_map) {
            // Blank input, e.g. three spaces, fails the trimmed check and only shows a reminder
            // dialog; no thread is started.
            if (activity.searchEdit.getText().toString().length() == 0
                || activity.searchEdit.getText().toString().trim().length() == 0) {
                new AlertDialog.Builder(activity)
                    .setTitle("提醒")
                    .setMessage("您没有输入运价")
                    .setPositiveButton("确定", null)
                    .create()
                    .show();
            } else {
                activity.loadThread = new Thread(activity.clickListener);
                activity.loadThread.start();
            }
        }
    }
}
