package cn.talvaZo.com;

import android.view.View;

class FinishClickListener implements View.OnClickListener{
	private final WapActivity a;
    FinishClickListener(WapActivity activity)
    {
        a = activity;
    }
	/**
	 * Closes the web activity rather than stepping back in its history.
	 */
	public void onClick(View v) {
		a.finish();
	}

}
