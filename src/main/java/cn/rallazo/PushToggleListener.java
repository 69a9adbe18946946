package cn.rallazo;

import android.os.Handler;
import android.view.View;

import cn.obritor.com.MyCustom;
import cn.dorvoza.com.AppUtils;

// 定义关注切换的相关操作
class PushToggleListener implements View.OnClickListener {

	final SubscriptionAdapter adapter;
	final MyCustom item;
	final int type;
	final Handler handler;
	
	PushToggleListener(SubscriptionAdapter adapter, MyCustom item, int type, Handler handler){
		this.adapter=adapter;
		this.item=item;
		this.type=type;
		this.handler=handler;
	}

	/**
	 * Fast repeated clicks are dropped. Time "0" requests PushState=1 and "1" requests 0. Any
	 * other value leaves url as the last toggle set it, and a non-numeric time throws.
	 */
	@Override
	public void onClick(View view) {
		if (!AppUtils.isFastDoubleClick()) {					
				switch(Integer.valueOf(item.getTime())){
				case 0:adapter.url = "http://app.freight.example/WebService/mycustom.asmx/CustomPush_UPDATE?imei="+ adapter.userNum+ "&Id=" + item.getId()+ "&Type=" + type+ "&PushState=1";break; // 增加关注
				case 1:adapter.url = "http://app.freight.example/WebService/mycustom.asmx/CustomPush_UPDATE?imei="+ adapter.userNum+ "&Id=" + item.getId()+ "&Type=" + type+ "&PushState=0";break; // 取消关注
				}				
		new Thread(new PushUpdateTask(this)).start();
		}
	}

}
