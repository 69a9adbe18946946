package cn.talvaZo.com;

import android.view.View;

/**
 * 全文搜索结果顶部按钮:返回;关注当前线路(后台发送关注请求)。
 */
class ButtonClickListener implements View.OnClickListener {

	final HuoyuanxinxiFullTextActivity activity;

	ButtonClickListener(HuoyuanxinxiFullTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.huoyuanxinxi_back) {
			activity.finish();
		} else if (v.getId() == R.id.huoyuanxinxi_yijihuoyuan_button) {
			activity.loadingProgress.setVisibility(View.VISIBLE);
			activity.loadThread = new Thread(activity.loadRunnable);
			activity.loadThread.start();
		}
	}
}
