/*
 * Click listener that closes the web screen by finishing its activity.
 */
package cn.talvaZo.com;

import android.view.View;

class FinishClickListener implements View.OnClickListener{
	private final WapActivity activity;
    FinishClickListener(WapActivity activity)
    {
        this.activity = activity;
    }
	public void onClick(View v) {
		activity.finish();
	}

}
