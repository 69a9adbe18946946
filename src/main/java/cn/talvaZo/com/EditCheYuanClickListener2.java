package cn.talvaZo.com;

import android.view.View;

/**
 * Click handler whose only effect is a.resetForm().
 */
class EditCheYuanClickListener2 implements View.OnClickListener {
	private final BianJiCheYuanActivity a;
    EditCheYuanClickListener2(BianJiCheYuanActivity activity)
    {
        a = activity;
    }
	public void onClick(View v) {
		a.resetForm();
	}

}
