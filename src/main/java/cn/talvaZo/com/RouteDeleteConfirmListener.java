/*
 * Handles OK on the delete dialog. It runs DeleteCustomTask on the long-pressed history item,
 * using the activity held by the long-click listener that built the dialog.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

import cn.obritor.com.MyCustom;

class RouteDeleteConfirmListener implements
		DialogInterface.OnClickListener {

	final MyCustom item;
	final RouteHistoryItemLongClickListener parent;

	RouteDeleteConfirmListener(
			RouteHistoryItemLongClickListener parent, MyCustom item) {
		this.parent = parent;
		this.item = item;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new DeleteCustomTask(parent.activity, item).execute(new String[0]);
	}
}
