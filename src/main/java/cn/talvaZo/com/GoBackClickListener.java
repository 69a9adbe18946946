package cn.talvaZo.com;

import android.view.View;

class GoBackClickListener implements View.OnClickListener {
	private final WapActivity a;
    GoBackClickListener(WapActivity activity)
    {
        a = activity;
    }
	/**
	 * Steps back only when history exists. Otherwise the tap does nothing.
	 */
	public void onClick(View v) {
		if (a.webView.canGoBack())
		{
			a.webView.goBack();
		}
	}

}
