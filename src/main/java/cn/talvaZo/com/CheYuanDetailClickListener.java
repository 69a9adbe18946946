/*
 * Routes clicks on the four action views of the truck detail screen. The first view closes the
 * screen. The second and third open BianJiCheYuanActivity or ChongFaCheYuanActivity with the
 * record id and user number, then close the detail screen. The fourth asks for confirmation before
 * deleting, through the two dialog listeners.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

class CheYuanDetailClickListener implements View.OnClickListener {
    final WoDeCheYuanXinXiXiangQingActivity activity;

    CheYuanDetailClickListener(WoDeCheYuanXinXiXiangQingActivity woDeCheYuanXinXiXiangQingActivity) {
        this.activity = woDeCheYuanXinXiXiangQingActivity;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.q_vehicle_detail_call_1) {
            this.activity.finish();
        }
        if (view.getId() == R.id.q_vehicle_detail_call_2) {
            Intent intent = new Intent(this.activity, BianJiCheYuanActivity.class);
            intent.putExtra("id", this.activity.detail.getId());
            intent.putExtra("usernum", this.activity.userNum);
            this.activity.startActivity(intent);
            // Build.VERSION.SDK is the API level as a string, and the slide animation is applied
            // only from level 5 on. The call has to follow startActivity directly to affect this
            // transition.
            if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 5) {
                this.activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
            // Finishing after the launch takes the detail screen off the back stack, so going back
            // from the opened screen does not return here.
            this.activity.finish();
        }
        if (view.getId() == R.id.q_vehicle_detail_call_3) {
            Intent intent = new Intent(this.activity, ChongFaCheYuanActivity.class);
            intent.putExtra("usernum", this.activity.userNum);
            intent.putExtra("id", this.activity.detail.getId());
            this.activity.startActivity(intent);
            if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 5) {
                this.activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
            this.activity.finish();
        }
        if (view.getId() == R.id.q_vehicle_detail_call_4) {
            // Both dialog listeners receive this listener so they can reach the activity's user
            // number and detail record.
            new AlertDialog.Builder(this.activity).setTitle("系统提示").setMessage("您确定要删除吗?").setNegativeButton("取消", new CheYuanDeleteCancelListener(this)).setPositiveButton("确认", new CheYuanDeleteConfirmListener(this)).show();
        }
    }
}
