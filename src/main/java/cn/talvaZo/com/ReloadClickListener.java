package cn.talvaZo.com;

import android.view.View;

class ReloadClickListener implements View.OnClickListener{
	private final WapActivity a;
    ReloadClickListener(WapActivity activity)
    {
        a = activity;
    }
	/**
	 * Reloads the current page. The web client shows and hides the progress bar.
	 */
	public void onClick(View v) {
		a.webView.reload();
	}

}
