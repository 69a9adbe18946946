/*
 * Makes Enter in AddFriendFragment's phone field act like the search button: on key-down of Enter
 * it hides the soft keyboard and calls checkPhone.
 */
package cn.torvovio;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SearchKeyListener implements View.OnKeyListener
{
	final AddFriendFragment fragment;
	
	SearchKeyListener(AddFriendFragment f)
	{
		fragment = f;
	}
	@Override
	public boolean onKey(View view, int i, KeyEvent keyEvent)
	{
		// Key-up is ignored, so one press runs the check once.
		if (KeyEvent.KEYCODE_ENTER == i
				&& keyEvent.getAction() == KeyEvent.ACTION_DOWN)
		{
			InputMethodManager imm = (InputMethodManager) fragment.getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(fragment.getActivity().getWindow()
					.getDecorView().getWindowToken(), 0);

			fragment.checkPhone();
		}
		// Returning false leaves the event unconsumed, so the field's default handling still runs.
		return false;
	}

}
