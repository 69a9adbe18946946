/*
 * Click listener that only calls the activity's resetForm; any change to what a reset does belongs
 * there.
 */
package cn.talvaZo.com;

import android.view.View;

class EditCheYuanClickListener2 implements View.OnClickListener {
	private final BianJiCheYuanActivity activity;
    EditCheYuanClickListener2(BianJiCheYuanActivity activity)
    {
        this.activity = activity;
    }
	public void onClick(View v) {
		activity.resetForm();
	}

}
