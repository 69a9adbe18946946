/*
 * Applies one my-cargo page result on the UI thread. msg.what is the record count or -1 on error,
 * obj holds the records, and arg1 is the request kind: 1 and 2 replace dataList, while 3 appends
 * and adds the count to type. The list view's tag keeps the footer state (1 more may follow, 3 all
 * loaded), and the footer text and progress indicator are set to match.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.Date;
import java.util.List;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;

class CargoListHandler extends Handler{
	final WoDeHuoYuanActivity activity;

	CargoListHandler(WoDeHuoYuanActivity act){
		activity=act;
	}
	/**
	 * 消息处理器，UI线程，完成ListView数据的显示。
	 */
	@Override
	public void handleMessage(Message msg) {
		if(!activity.destroyed&&!AppUtils.showSystemAlert(activity)){
			AppUtils.fadeOut(activity.topView);
			if(msg.what>=0){
				@SuppressWarnings("unchecked")
				List everyData=(List)msg.obj;
				switch(msg.arg1){
				case 1://初始页面加载
				case 2://下拉刷新
					activity.type=msg.what;
					activity.dataList.clear();
					activity.dataList.addAll(everyData);
					break;
				case 3://拖动加载
					activity.type+=msg.what;
					activity.dataList.addAll(everyData);
					break;
				}
				// The page size is 30. For example, 12 records means this was the last page, while
				// exactly 30 leaves loading open unless the stored WoDeHuoYuanPage page value is
				// 0.
				if(msg.what<30){//获取的记录数小于每页记录数，表示加载完毕，所有数据全部加载成功。
					activity.listView.setTag(3);
					activity.adapter.notifyDataSetChanged();
					activity.footerText.setText(R.string.footer_loaded_all);
				}
				else if(msg.what==30){//获取记录数等于每页记录数，说明可能还有下一页数据。
					activity.listView.setTag(1);
					activity.adapter.notifyDataSetChanged();
					PrefsHelper ph=new PrefsHelper(activity);
					int nxpage=Integer.parseInt(ph.getString2("WoDeHuoYuanPage", "page", "1"));
					if(nxpage==0){
						activity.listView.setTag(3);
						activity.footerText.setText(R.string.footer_loaded_all);
					}
					else
						activity.footerText.setText(R.string.footer_loading);
				}
				activity.updateListVisibility();
			}else if(msg.what==-1){//错误
				activity.listView.setTag(1);
				activity.footerText.setText(R.string.footer_failed);
			}
			activity.footerProgress.setVisibility(View.GONE);
			if(msg.arg1==2){
				activity.listView.onRefreshComplete(activity.getString(R.string.list_last_update)+(new Date()).toLocaleString());//默认显示当前时间
				activity.listView.setSelection(0);
			}
		}
	};
}
