/*
 * Tells the user that only VIP members may view the numbers; confirming opens the page on becoming
 * VIP through VipUpgradeListener, and cancel just closes the dialog.
 */
package cn.rallazo;

import android.app.AlertDialog;
import android.view.View;

class CallPromptListener implements View.OnClickListener {

	final CargoAdapter adapter;
	
	CallPromptListener(CargoAdapter adapter){
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(adapter.context)
		.setTitle("提示")
		.setMessage("仅限VIP查看号码，点击确定查看如何成为VIP会员。")
		.setPositiveButton("确定", new VipUpgradeListener(this))
		.setNeutralButton("取消", null)
		.create().show();
	}
	
}
