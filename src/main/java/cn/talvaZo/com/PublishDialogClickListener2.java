/*
 * Click handler that only shows XiangJiNewActivity's chooserDialog.
 */
package cn.talvaZo.com;

import android.view.View;

class PublishDialogClickListener2 implements View.OnClickListener{
	final XiangJiNewActivity activity;
	PublishDialogClickListener2(XiangJiNewActivity act){
		activity=act;
	}

	@Override
	public void onClick(View v) {
		activity.chooserDialog.show();
	}

}
