package cn.rallazo;

import android.view.View;

import cn.obritor.com.MyCustom;

class PushToggleListener2 implements View.OnClickListener {

	final PushSettingAdapter adapter;
	
	final MyCustom pushItem;
	
	PushToggleListener2(PushSettingAdapter adapter, MyCustom pushItem){
		this.adapter = adapter;
		this.pushItem = pushItem;
	}

	@Override
	public void onClick(View v) {
		PushUpdateTask2 pushTask = new PushUpdateTask2(adapter, pushItem);
		pushTask.execute();
	}
	
}
