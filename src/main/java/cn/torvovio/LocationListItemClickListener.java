/*
 * Handles taps on the location list. A tap on the footer starts a load-more only when the list tag
 * is 1, and a tap on an entry opens the locate-request screen for that contact's phone.
 */
package cn.torvovio;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.TagUtils;
import cn.talvaZo.com.LocateRequestListActivity;
import cn.talvaZo.com.R;

/**
 * 定位列表项点击事件
 * 
 */
class LocationListItemClickListener implements AdapterView.OnItemClickListener {
	final LocationListFragment fragment;

	LocationListItemClickListener(LocationListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (view == fragment.footerView) {
			// 点击了正在加载更多状态
			if (TagUtils.toInt(fragment.listView.getTag()) == 1) {
				// 设置为加载状态
				fragment.listView.setTag(2);
				// 加载中
				fragment.footerText.setText(R.string.more_loading);
				// 显示加载动画
				fragment.progressBar.setVisibility(View.VISIBLE);
				// The page to request comes from preferences, defaulting to "1"; a stored value
				// that is not a number makes parseInt throw here.
				PrefsHelper spf = new PrefsHelper(fragment.getActivity());
				String temp = spf.getString2("DingWeiLieBiaoPage", "page", "1");
				int pg = Integer.parseInt(temp);
				fragment.loadPage(pg, fragment.handler, 3);
			}
			return;
		}
		
		// Rows that are not entries, such as the footer, yield null here, which the null check
		// skips.
		cn.obritor.com.TruckInfo friend = (cn.obritor.com.TruckInfo) parent.getItemAtPosition(position);
		if (friend != null) {
			Intent intent = new Intent(fragment.getActivity(),LocateRequestListActivity.class);
			intent.putExtra("usernum", fragment.usernum);
			intent.putExtra("friendPhone", friend.getPhone());
			fragment.startActivity(intent);
		}
	}
}
