/*
 * Handles the add button by branching on the tab host's login mode: mode 1 shows a dialog built
 * from the activity's labels, and TabDialogClickListener handles the choice made there, while
 * modes 2 and 3 each open a publishing screen directly, passing the user number as the "usernum"
 * extra.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

// Different stuff to add depending on the login mode
class AddButtonClickListener implements View.OnClickListener {
	final MyTabhostActivity activity;
	
	AddButtonClickListener(MyTabhostActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Any login mode other than 1, 2 or 3 does nothing.
		switch(activity.loginMode) {
			case 1:
				AlertDialog dialog = new AlertDialog.Builder(activity).setItems(activity.labels, new TabDialogClickListener(this)).create();
				dialog.setCanceledOnTouchOutside(true);
				dialog.show();
				break;
		
			case 2:
				Intent intent = new Intent(activity, FaBuCheYuanActivity.class);
				intent.putExtra("usernum", activity.userNum);
				activity.startActivity(intent);
				break;
				
			case 3:
		    	Intent intent2 = new Intent(activity, FaBuHuoYuanActivity.class);
		    	intent2.putExtra("usernum", activity.userNum);
		    	activity.startActivity(intent2);
				break;
			
			default:
				break;
		}
	}
	
	
}
