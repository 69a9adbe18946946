package cn.rallazo;

import android.content.Intent;
import android.view.View;

import cn.obritor.com.MyCustom;
import cn.talvaZo.com.PersonalCenterActivity;

//定义个人图标点击相关操作
class SubscriptionProfileClickListener implements View.OnClickListener{

	final SubscriptionAdapter adapter;
	final MyCustom item;
	
	SubscriptionProfileClickListener(SubscriptionAdapter adapter,MyCustom item){
		this.adapter=adapter;
		this.item=item;
	}
	
	/**
	 * For personal follows, startName is the user opened in the personal center, the same value
	 * shown as the detail text.
	 */
	@Override
	public void onClick(View arg0) {
		Intent intent=new Intent(adapter.context,PersonalCenterActivity.class);
		intent.putExtra("centerUser", item.getStartName());
		intent.putExtra("usernum",adapter.userNum);
		adapter.context.startActivity(intent);
	}
}
