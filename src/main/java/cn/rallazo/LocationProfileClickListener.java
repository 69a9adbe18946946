package cn.rallazo;

import android.content.Intent;
import android.view.View;

import cn.obritor.com.UserLocation;
import cn.talvaZo.com.PersonalCenterActivity;

//定义头像点击后前往个人中心的相关操作
class LocationProfileClickListener implements View.OnClickListener{

	final LocationRequestAdapter adapter;
	final UserLocation location;
	
	LocationProfileClickListener(LocationRequestAdapter adapter,UserLocation location){
		this.adapter=adapter;
		this.location=location;
	}
	/**
	 * Opens the personal center keyed by "centerUser" with this row's phone. The subscription
	 * avatar uses the same key but passes its start name instead.
	 */
	@Override
	public void onClick(View v) {
		Intent intent=new Intent(adapter.context,PersonalCenterActivity.class);
		intent.putExtra("centerUser", location.getPhone());//被查看用户的手机号
		intent.putExtra("usernum", adapter.userNum);//用户ID
		adapter.context.startActivity(intent);
	}}
