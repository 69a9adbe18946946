/*
 * On a tap, opens PersonalCenterActivity for the call record's getWasPhone value as centerUser,
 * along with the adapter's user number, the same extras ContactProfileListener sends for contacts.
 */
package cn.rallazo;

import android.content.Intent;
import android.view.View;

import cn.obritor.com.TruckRecord;
import cn.talvaZo.com.PersonalCenterActivity;

class ProfileClickListener implements View.OnClickListener {

	final CallRecordAdapter adapter;
	
	final TruckRecord profile;
	
	ProfileClickListener(CallRecordAdapter adapter, TruckRecord profile){
		this.adapter = adapter;
		this.profile = profile;
	}

	@Override
	public void onClick(View v) {
		Intent infoIntent = new Intent(adapter.context, PersonalCenterActivity.class);
		infoIntent.putExtra("centerUser", profile.getWasPhone());
		infoIntent.putExtra("usernum", adapter.userNum);
		adapter.context.startActivity(infoIntent);
	}
	
}
