/*
 * On an Enter key-down, hides the soft keyboard and submits the request if checkInput passes. It
 * returns false in every case, so the view still gets its own key handling.
 */
package cn.talvaZo.com;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class LocatingEnterKeyListener implements View.OnKeyListener
{
	final SendLocatingRequestActivity activity;

	LocatingEnterKeyListener(SendLocatingRequestActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event)
	{
		// Checking ACTION_DOWN limits each Enter press to one submit; otherwise the key-up would
		// submit a second time.
		if (KeyEvent.KEYCODE_ENTER == keyCode&& event.getAction()==KeyEvent.ACTION_DOWN) {
			InputMethodManager imm=(InputMethodManager) activity.getSystemService(SendLocatingRequestActivity.INPUT_METHOD_SERVICE);   
			imm.hideSoftInputFromWindow(activity.daysInput.getWindowToken(),0);   
			if (activity.checkInput())
			{
				activity.submitRequest();
			}
		}

		return false;
	}
	
}
