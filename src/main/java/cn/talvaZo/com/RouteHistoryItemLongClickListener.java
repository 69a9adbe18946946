/*
 * Handles a long press on a history entry by asking the user to confirm deletion; confirming hands
 * the entry to RouteDeleteConfirmListener.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.MyCustom;

class RouteHistoryItemLongClickListener implements
		AdapterView.OnItemLongClickListener {

	final CheYuanSouSuoActivity activity;

	RouteHistoryItemLongClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View v,
			int position, long id) {
		boolean returnValue = false;

		// The item comes from the adapter, unlike the click handler, which reads historyItems.
		MyCustom mc = (MyCustom) parent.getItemAtPosition(position);
		// A null item shows no dialog and returns false, so the press is not consumed. Returning
		// true marks it handled, so no normal click follows.
		if (mc != null) {
			AlertDialog dialog = new AlertDialog.Builder(activity)
					.setTitle("系统提示").setMessage("您确定要删除吗?").setCancelable(
							true).setNegativeButton("取消", null)
					.setPositiveButton("确认",
							new RouteDeleteConfirmListener(this, mc)).create();
			// A touch outside, the back key and the cancel button (which has no listener) all
			// close the dialog without deleting anything.
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
			returnValue = true;
		}
		return returnValue;
	}
}
