/*
 * Runs on a worker thread to fetch one cargo record by activity.cargoId and activity.userNum and
 * stores the parsed result in activity.cargoInfo. It then sends message 100 to the activity's
 * handler whether or not the fetch succeeded; on failure, cargoInfo keeps its previous value.
 */
package cn.talvaZo.com;

import android.os.Looper;

import cn.dorvoza.com.ServerResponseParser;

/**
 * 从服务器拉取货源详情数据的线程
 */
class LoadCargoDetailRunnable implements Runnable {

	BianJiHuoYuanActivity activity;

	LoadCargoDetailRunnable(BianJiHuoYuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Looper.prepare();
		// 查询货源详情的服务器地址
		String address = "http://app.cargo.example"
				+ "/WebService/Goods.asmx/GetgoodsDetailById?Id=" // 具体路径
				+ activity.cargoId // 货源ID
				+ "&Phone=" + activity.userNum; // 请求货源客户的登录用户名
		try {
			// 从服务端获取货源信息
			activity.cargoInfo = new ServerResponseParser(activity)
					.parseGoodsDetail(address);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 提示handler更新UI
		activity.handler.sendEmptyMessage(100);
		Looper.myLooper().quit();
		Looper.loop();
	}
}
