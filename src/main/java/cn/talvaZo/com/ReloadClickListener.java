/*
 * Click listener that reloads the page currently shown in the web view.
 */
package cn.talvaZo.com;

import android.view.View;

class ReloadClickListener implements View.OnClickListener{
	private final WapActivity activity;
    ReloadClickListener(WapActivity activity)
    {
        this.activity = activity;
    }
	public void onClick(View v) {
		activity.webView.reload();
	}

}
