package cn.talvaZo.com;

import android.view.View;

class GoForwardClickListener implements View.OnClickListener {
	private final WapActivity a;
    GoForwardClickListener(WapActivity activity)
    {
        a = activity;
    }
	/**
	 * Steps forward only when forward history exists. Otherwise the tap does nothing.
	 */
	public void onClick(View v) {
			if (a.webView.canGoForward())
			{
				a.webView.goForward();
			}
	}

}
