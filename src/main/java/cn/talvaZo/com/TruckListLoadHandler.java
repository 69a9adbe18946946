/*
 * Consumes load results in the format TruckListLoaderThread sends. what holds the number of trucks
 * returned, or -1 on error. obj holds the CheYuanGroup, and arg1 the load type: 1 and 2 replace
 * the list, 3 appends to it. It updates pageIndex, the footer text and the list tag state.
 * TruckListScrollListener2 checks that tag before loading another page.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.Date;
import java.util.List;

import cn.obritor.com.CheYuanGroup;
import cn.obritor.com.CheYuanTruck;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;

/**
 * 车源信息加载完成Handler，该handler接收服务器返回的车源信息并呈现
 */
class TruckListLoadHandler extends Handler {

	final CheyuanxinxiActivity activity;

	TruckListLoadHandler(CheyuanxinxiActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		// Placed before the destroyed check, so the loading animation fades out for every message.
		AppUtils.fadeOut(activity.loadingView);// 隐藏加载动画
		if (activity.destroyed || AppUtils.showSystemAlert(activity)) return;

		if (msg.what >= 0) {
			activity.group = (CheYuanGroup) msg.obj;
			List<CheYuanTruck> result = activity.group.getTruckData();

			if ("0".equals(activity.group.getCustomState()))
				activity.layout.setVisibility(View.VISIBLE);

			switch (msg.arg1) {
			case 1:
			case 2:
				// For types 1 and 2, pageIndex becomes the count returned, for example 30. Type 3
				// adds the count, so two full pages give 60.
				activity.pageIndex = msg.what;
				activity.trucks.clear();
				activity.trucks.addAll(result);
				break;
			case 3:
				activity.pageIndex += msg.what;
				activity.trucks.addAll(result);
				break;
			}

			// 返回结果不足一页时没有更多数据
			if (msg.what < 30) {
				// Tag 3 stops the scroll listener from starting further loads.
				activity.truckList.setTag(Integer.valueOf(3));
				activity.truckAdapter.notifyDataSetChanged();
				activity.footerText.setText(R.string.load_full);
			} else if (msg.what == 30) {// 可以加载更多
				// Tag 1 lets the next scroll to the footer start another load, unless the saved
				// page check below sets tag 3.
				activity.truckList.setTag(Integer.valueOf(1));
				activity.truckAdapter.notifyDataSetChanged();

				// 记录的页码为0时没有更多数据
				int page = Integer.parseInt(new PrefsHelper(activity)
						.getString2("CheYuanPage", "page", "1"));
				if (page == 0) {
					activity.truckList.setTag(Integer.valueOf(3));
					activity.footerText.setText(R.string.load_full);
				} else {
					activity.footerText.setText(R.string.load_more);
				}
			}

			// An empty list swaps in fadeView in place of the list.
			if (activity.trucks.size() == 0) {
				AppUtils.fadeIn(activity.fadeView);
				AppUtils.fadeOut(activity.truckList);
			} else {
				AppUtils.fadeIn(activity.truckList);
				AppUtils.fadeOut(activity.fadeView);
			}
		} else if (msg.what == -1) {
			// On error the tag goes back to 1, so scrolling to the footer retries. The list
			// contents are kept.
			activity.truckList.setTag(Integer.valueOf(1));
			activity.footerText.setText(R.string.load_error);
		}
		// The footer spinner is hidden after every message, including errors.
		activity.footerProgress.setVisibility(View.GONE);

		// 刷新动作更新列表头
		if (msg.arg1 == 2) {
			activity.truckList.setRefreshTime(activity.getString(R.string.pull_to_refresh_update)
					+ new Date().toLocaleString());
			activity.truckList.setSelection(0);
		}
	}

}
