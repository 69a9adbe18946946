package cn.rallazo;

import android.view.View;

import cn.obritor.com.ContactInfo2;

//定义操作按钮点击后查询定位信息的相关操作
class SendRequestClickListener implements View.OnClickListener{

	final LocationImageAdapter adapter;
	final ContactInfo2 item;
	
	SendRequestClickListener(LocationImageAdapter adapter,ContactInfo2 item){
		this.adapter=adapter;
		this.item=item;
	}
	/**
	 * Only starts the background query for this contact's user id. Navigation happens when the
	 * task finishes.
	 */
	@Override
	public void onClick(View v) {
		new LocationQueryTask(adapter).execute(new String[]{item.getUserId()});
		//查询后根据结果跳转到对应的activity
		
	}}
