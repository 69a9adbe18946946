/*
 * Turns a tap on a push button into one PushUpdateTask2 for its entry. Taps made while this
 * listener's previous task is still pending or running are ignored, so one tap sends one request.
 */
package cn.rallazo;

import android.os.AsyncTask;
import android.view.View;

import cn.obritor.com.MyCustom;

class PushToggleListener2 implements View.OnClickListener {

	final PushSettingAdapter adapter;
	
	final MyCustom pushItem;
	
	private PushUpdateTask2 runningTask;
	
	PushToggleListener2(PushSettingAdapter adapter, MyCustom pushItem){
		this.adapter = adapter;
		this.pushItem = pushItem;
	}

	@Override
	public void onClick(View v) {
		if (runningTask != null && runningTask.getStatus() != AsyncTask.Status.FINISHED) {
			return;
		}
		PushUpdateTask2 pushTask = new PushUpdateTask2(adapter, pushItem);
		runningTask = pushTask;
		pushTask.execute();
	}
	
}
