/*
 * Builds and shows a per-item action menu when a full-text search row is tapped. The labels are
 * collected in the activity's historyQueue, copied to sourceItems, and handed to
 * ItemMenuClickListener. That listener maps the chosen label back to an action through the
 * activity's actionMap, so every label added here must be a key of that map.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.CargoInfo3;
import cn.quarivel.db.FavouriteDao;

class FullTextItemClickListener implements AdapterView.OnItemClickListener {

	final HuoyuanxinxiFullTextActivity activity;
	
	/**
	 * 构造函数，传入 Activity 对象
	 */
	FullTextItemClickListener(HuoyuanxinxiFullTextActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {

		// Position 0 is the list header, so data rows start at 1 and are read at position-1.
		if (position == 0) return;
		if (view == activity.footerView) return;
		
		final CargoInfo3 item = (CargoInfo3) activity.infoList.get(position-1);
		if (item == null) return;
		// Rows whose phone state is "1" get no menu at all.
		if (item.getPhoneState().equals("1")) return;
		
		activity.historyQueue.clear();
		FavouriteDao favdao =  new FavouriteDao(activity);
		// The first entry depends on whether this id is already stored locally, e.g. a stored id
		// offers removal instead of adding.
		boolean sign = favdao.isFavourite(item.getId());
		if (sign) {
			activity.historyQueue.add("取消收藏");
		}else {
			activity.historyQueue.add("收藏");
		}
		// The personal-center entry needs a non-empty customPhone. The follow entry also needs
		// customState "0".
		if (item.getCustomPhone().length() > 0) {
			if(item.getCustomState().equals("0"))
				activity.historyQueue.add("关注货主");
			activity.historyQueue.add("个人中心");
				
		}
		activity.historyQueue.add("分享");
		activity.historyQueue.add("返回");
		
		// sourceItems must be set before the dialog shows, because the menu listener looks up the
		// picked index in it.
		activity.sourceItems = (String[]) activity.historyQueue.toArray(new String[activity.historyQueue.size()]);
		AlertDialog historyMenu = new AlertDialog.Builder(activity)
			.setCancelable(true)
			.setItems(activity.sourceItems, new ItemMenuClickListener(this,item)).create();
		
		historyMenu.setCanceledOnTouchOutside(true);
		historyMenu.show();
	}		

}
