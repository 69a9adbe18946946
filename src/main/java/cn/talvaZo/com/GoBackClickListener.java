/*
 * Click listener that steps the web view back one page; with no history the press does nothing.
 */
package cn.talvaZo.com;

import android.view.View;

class GoBackClickListener implements View.OnClickListener {
	private final WapActivity activity;
    GoBackClickListener(WapActivity activity)
    {
        this.activity = activity;
    }
	public void onClick(View v) {
		if (activity.webView.canGoBack())
		{
			activity.webView.goBack();
		}
	}

}
