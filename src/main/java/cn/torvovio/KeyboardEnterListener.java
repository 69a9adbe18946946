/*
 * On Enter key-down in the lookup screen, hides the soft keyboard and calls checkRegistration once
 * per press. Returning false leaves the key event unconsumed, so the view still handles it.
 */
package cn.torvovio;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardEnterListener implements View.OnKeyListener {

	final PhoneLookupFragment fragment;
	
	KeyboardEnterListener(PhoneLookupFragment f) {
		fragment = f;
	}
	
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager)fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The decor view's token covers whichever field holds focus.
            imm.hideSoftInputFromWindow(fragment.getActivity().getWindow().getDecorView().getWindowToken(), 0);
            fragment.checkRegistration();
        }
        return false;
	}

}
