/*
 * Click listener that steps the web view forward one page; with nothing ahead in history the press
 * is ignored.
 */
package cn.talvaZo.com;

import android.view.View;

class GoForwardClickListener implements View.OnClickListener {
	private final WapActivity activity;
    GoForwardClickListener(WapActivity activity)
    {
        this.activity = activity;
    }
	public void onClick(View v) {
			if (activity.webView.canGoForward())
			{
				activity.webView.goForward();
			}
	}

}
