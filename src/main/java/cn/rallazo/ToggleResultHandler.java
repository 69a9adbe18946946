package cn.rallazo;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.obritor.com.MyCustom;
import cn.talvaZo.com.R;

class ToggleResultHandler extends Handler{
	final SubscriptionAdapter adapter;
	final MyCustom item;
	final SubscriptionHolder holder;
	
	ToggleResultHandler(SubscriptionAdapter adapter,MyCustom item,SubscriptionHolder holder){
		this.adapter=adapter;
		this.item=item;
		this.holder=holder;
		}
	 /**
	  * Runs on the UI thread where it was created, so toasts and icon changes are allowed. Message
	  * 100 counts as success when the shared response contains "1" anywhere. Only on success are
	  * the local push flag and icon flipped.
	  */
	 @Override
	 public void handleMessage(Message msg) {
		switch (msg.what) { // 判断发送的消息
		case 100:
			if (adapter.response!= null && adapter.response.contains("1")) {
				if (item.getTime().equals("0")) {
					Toast.makeText(adapter.context, "您将会收到本条关注的提醒。", Toast.LENGTH_LONG).show();
					item.setTime("1");
					holder.followButton.setImageResource(R.drawable.ic_dtb_rss_subscribe_following);//列表的更新合许开关切换
				} else {
					Toast.makeText(adapter.context, "您取消了本条关注的提醒。", Toast.LENGTH_LONG).show();
					item.setTime("0");
					holder.followButton.setImageResource(R.drawable.ic_dtb_rss_subscribe_follow);//列表的更新合许开关切换
				}
			} else {
				Toast.makeText(adapter.context, "修改失败", Toast.LENGTH_LONG).show();
			}
			break;}};}
