/*
 * Applies FullTextSearchThread's results on the UI thread. msg.what carries the number of rows
 * fetched, or -1 on error. msg.arg1 carries the mode: 1 for first load, 2 for refresh, 3 for
 * append. msg.obj carries the CargoResult. The handler replaces or extends infoList, sets the list
 * tag that FullTextScrollListener reads, updates the footer, and switches between the list and the
 * empty view.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import java.util.Date;
import java.util.List;

import cn.obritor.com.CargoInfo3;
import cn.obritor.com.CargoResult;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;

/**
 * 接收到页面请求结果,并显示结果列表
 *
 */
class FullTextSearchResultHandler extends Handler {

	final HuoyuanxinxiFullTextActivity activity;
	
	FullTextSearchResultHandler(HuoyuanxinxiFullTextActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {

		// The bottom bar is faded out for every message, before the destroyed and alert checks.
		AppUtils.fadeOut(activity.bottomBar);
		
		// Stop here if the activity has been destroyed
		if (activity.destroyed) return;

		// Stop here if a system alert is shown
		if (AppUtils.showSystemAlert(activity)) return;
		
		int requestResult = msg.what;
		if (msg.what >= 0) {
			CargoResult result = (CargoResult) msg.obj;
			activity.cargoResult = result;											// 保存请求结果

			if ("0".equals(activity.cargoResult.getStatus()))						// 状态为 0 时显示该布局
				activity.rootLayout.setVisibility(View.VISIBLE);
			
			if (!("null".equals(activity.cargoResult.getMessage())))				// 如果有服务端的状态消息，则显示一下
				Toast.makeText(activity, activity.cargoResult.getMessage(), Toast.LENGTH_LONG).show();
			
			// 接收到结果以后，显示出来或者追加到最后一行
			List<CargoInfo3> everydata = result.getList();
			switch(msg.arg1){
			case 1: // 第一次打开的加载
			case 2: // 刷新的动作
				// pageIndex counts rows loaded so far. For example, a 30-row first load sets it to
				// 30, and a later 12-row append raises it to 42.
				activity.pageIndex = msg.what;
				activity.infoList.clear();
				activity.infoList.addAll(everydata);
				break;
			case 3: // 追加页面的动作
				activity.pageIndex += msg.what;
				activity.infoList.addAll(everydata);
				break;
			}
			
			// 30 rows make a full page, and anything fewer is taken as the last page. The tag then
			// becomes 3, so scrolling stops paging.
			if(msg.what < 30){
				activity.listView.setTag(3);
				activity.adapter.notifyDataSetChanged();					// 通知ListView对象内容发生改变,自动的进行刷新
				activity.footerText.setText(R.string.text_list_end);
			}else if(msg.what==30){
				activity.listView.setTag(1);
				activity.adapter.notifyDataSetChanged();
				// After a full page, the stored page preference decides: 0 marks the end, and any
				// other value allows another load.
				int page = Integer.parseInt(new PrefsHelper(activity).getString2("HuoYuanPageFullText", "page", "1"));
				if(page==0){
					activity.listView.setTag(3);
					activity.footerText.setText(R.string.text_list_end);
				}else{
					activity.footerText.setText(R.string.text_list_continue);
				}
				
			}
			
			// Empty state is only checked on success; on error the list and empty view keep their
			// current visibility.
			if (activity.infoList.size() == 0) {
				AppUtils.fadeIn(activity.emptyView);
				AppUtils.fadeOut(activity.listView);
			}else {
				AppUtils.fadeIn(activity.listView);
				AppUtils.fadeOut(activity.emptyView);
			}
			
		}else if(msg.what==-1){
			// On error the tag goes back to 1, so scrolling to the footer again retries the load.
			activity.listView.setTag(1);
			activity.footerText.setText(R.string.text_list_error);       //发生意外返回错误信息
		}
		
		// 隐藏加载进度条
		activity.footerProgress.setVisibility(View.GONE);
		
		// 如果是刷新动作，那么刷新完成后显示时间，并且选择列表头部
		if (msg.arg1 == 2) {										// 下拉刷新以后，主要用于判断是刷新以后需要有的操作
			// For a refresh, the update time is stamped and the list scrolls to the top, whether
			// or not the request succeeded.
			activity.listView.setLastUpdated(activity.getString(R.string.text_list_lastupdate) + new Date().toLocaleString());
			activity.listView.setSelection(0);
		}
		
	}
	
}
