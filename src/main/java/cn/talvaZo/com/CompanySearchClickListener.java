/*
 * Opens CompanyListActivity with the search keyword and the selected place. If no place is
 * selected (null, empty or "0"), a keyword is required, and its absence shows a toast instead. If
 * a place is selected, the search runs even with an empty keyword. Both paths send the same four
 * extras.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class CompanySearchClickListener implements View.OnClickListener
{
	final QiYeMingLuActivity activity;

	CompanySearchClickListener(QiYeMingLuActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// SDK is the API level in string form; the slide animation is applied only at level 5 and
		// above.
		int version=Integer.valueOf(android.os.Build.VERSION.SDK);
		// Trimmed, so input of only spaces counts as empty.
		activity.searchKeyword=activity.searchInput.getText().toString().trim();
		if(activity.selectedId == null || activity.selectedId.length() == 0|| activity.selectedId.equals("0")){
        	if(!activity.searchKeyword.equals("")){
        			Intent intent = new Intent();
        			intent.setClass(activity,CompanyListActivity.class);
        			intent.putExtra("usernum", activity.userNum);
        			intent.putExtra("startid",activity.selectedId);
        			intent.putExtra("key",activity.searchKeyword);
        			// One deeper than the current level; for example, a currentDepth of 2 sends
        			// type 3.
        			intent.putExtra("type", activity.currentDepth+1);
        			activity.startActivity(intent);
        			if(version>=5){
        				activity.overridePendingTransition(R.anim.fade_in_right, R.anim.fade_out_left);
        			}
        	}
        	else{
        		Toast.makeText(activity, "您还未选择所在地", Toast.LENGTH_SHORT).show();
        	}
        }else{
        	Intent intent = new Intent();
   			intent.setClass(activity,CompanyListActivity.class);
   			intent.putExtra("usernum",activity.userNum);
   			intent.putExtra("startid",activity.selectedId);
   			intent.putExtra("key",activity.searchKeyword);
			intent.putExtra("type", activity.currentDepth+1);
   			activity.startActivity(intent);
   			if(version>=5){
   				activity.overridePendingTransition(R.anim.fade_in_right, R.anim.fade_out_left);
   			}
		}
	}
	
}
