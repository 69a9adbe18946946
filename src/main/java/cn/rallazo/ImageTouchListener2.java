/*
 * Dims a pressed thumbnail by setting its drawable alpha to 100, and restores full alpha 255 on
 * release or cancel.
 */
package cn.rallazo;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class ImageTouchListener2 implements View.OnTouchListener {
	final PhotoGridAdapter adapter;
	public ImageTouchListener2(PhotoGridAdapter adapter){
		this.adapter = adapter;
	}
	public boolean onTouch(View v, MotionEvent event) {
		ImageView imgView = (ImageView)v;
		switch(event.getAction())
		{
		
		
		case MotionEvent.ACTION_DOWN:
			imgView.getDrawable().setAlpha(100);
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			imgView.getDrawable().setAlpha(255);	
		default:
		}
		// Returning false leaves the event unconsumed, so the click listener set on the same view
		// still fires.
		return false;
	}

}
