package cn.rallazo;

import android.content.Intent;
import android.view.View;

import cn.obritor.com.UserLocation;
import cn.talvaZo.com.MapLocationActivity;

//定义跳转到地图的相关操作
class MapClickListener implements View.OnClickListener{

	final LocationRequestAdapter adapter;
	final UserLocation location;
	
	MapClickListener(LocationRequestAdapter adapter,UserLocation location){
		this.adapter=adapter;
		this.location=location;
	}
	/**
	 * The whole UserLocation is passed as the "message" extra, so it must be Serializable or
	 * Parcelable for putExtra to accept it.
	 */
	@Override
	public void onClick(View v) {
		Intent intent=new Intent(adapter.context,MapLocationActivity.class);
		intent.putExtra("message", location);//该定位请求的详细信息
		intent.putExtra("usernum", adapter.userNum);//用户ID
		adapter.context.startActivity(intent);
	}}
