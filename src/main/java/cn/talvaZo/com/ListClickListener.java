/*
 * Handles the cargo list's top bar. backButton closes the screen. refreshButton shows the spinner
 * and runs activity.refreshHandler on a new thread. followButton empties the list, shows the
 * loading footer, requests the first page, and attaches a new CargoAdapter over infoList.
 */
package cn.talvaZo.com;

import android.view.View;

import cn.rallazo.CargoAdapter;

/**
 * 实现绑定顶部的响应事件，其中 - 
 * 绑定：刷新，关注，返回
 *
 */
class ListClickListener implements View.OnClickListener {

	final HuoyuanxinxiActivity activity;
	
	ListClickListener(HuoyuanxinxiActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {

		// 按钮返回
		if(v.getId()==R.id.backButton){
			activity.finish();
		}

		// 按钮关注，后台发送关注请求
		if(v.getId()==R.id.refreshButton){
			activity.loadingProgress.setVisibility(View.VISIBLE);						// 请求的时候加载动画显示
			activity.loadThread = new Thread(activity.refreshHandler);
			activity.loadThread.start();
		}
		
		// 按钮刷新，重新加载第一页
		if (v.getId() == R.id.followButton) {
			// Removing the list from itself empties it in place, so the same infoList object is
			// kept and handed to the new adapter.
			activity.infoList.removeAll(activity.infoList);
			activity.footerView.setVisibility(View.VISIBLE);
			activity.footerText.setText("加载中···");
			activity.footerProgress.setVisibility(View.VISIBLE);	
			activity.loadFirstPage();
			activity.infoAdapter = new CargoAdapter(activity, activity.infoList, R.layout.common_huoyuanxinxiitem);
			activity.listView.setAdapter(activity.infoAdapter);
		}
	}

}
