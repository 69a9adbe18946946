/*
 * Positive-button handler for the cargo delete dialog. It builds a del_cargo request from the
 * detail screen's user number and the record's _id and sends it on a new background thread. Back
 * on the UI thread, it shows a success toast and closes the detail screen, or shows a failure
 * toast.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.widget.Toast;

import cn.dorvoza.com.HttpUtil;

class CargoDeleteConfirmListener implements DialogInterface.OnClickListener {
	final CargoDetailClickListener parent;

	CargoDeleteConfirmListener(CargoDetailClickListener parent){
		this.parent=parent;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String url="http://app.freight.example/webservice/Cargo.asmx/del_cargo?imei="
				+parent.activity.userNum+"&id="+(String) parent.activity.infoMap.get("_id");
		// The request goes out off the main thread; the answer is shown on it.
		new Thread(() -> {
		try {
			String backStr=HttpUtil.getWithAuth(url, parent.activity);
			// Any occurrence of the character 1 in the response counts as deleted; if the request
			// throws, no toast is shown at all.
			boolean deleted=backStr.indexOf("1")!=-1;
			parent.activity.runOnUiThread(() -> {
			if(deleted){
				Toast.makeText(parent.activity, "删除成功", Toast.LENGTH_SHORT)
				.show();
				parent.activity.finish();
			}
			else{
				Toast.makeText(parent.activity, "删除失败", Toast.LENGTH_SHORT)
				.show();
			}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
		}).start();
		
	}
	
}
