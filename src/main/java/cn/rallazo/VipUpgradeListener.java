/*
 * Handles the confirm button of the VIP prompt by opening WapActivity with act set to 4; which is
 * ignored because only that button uses this listener.
 */
package cn.rallazo;

import android.content.DialogInterface;
import android.content.Intent;

import cn.talvaZo.com.WapActivity;

class VipUpgradeListener implements DialogInterface.OnClickListener {
	
	final CallPromptListener callPrompt;
	
	VipUpgradeListener(CallPromptListener callPrompt){
		this.callPrompt = callPrompt;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(callPrompt.adapter.context, WapActivity.class);
		intent.putExtra("act", 4);
		callPrompt.adapter.context.startActivity(intent);
	}
	
}
