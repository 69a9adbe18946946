/*
 * Stores the tapped contact in activity.userManager. If the contact is unregistered or not yet
 * added ("0" in either field), it also calls checkUser with the contact's id; other taps only
 * update the stored contact.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ContactInfo2;

class RecommendItemClickListener2 implements AdapterView.OnItemClickListener
{
	final RecommendCargoFriendsActivity activity;

	RecommendItemClickListener2(RecommendCargoFriendsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id)
	{
		activity.userManager=(ContactInfo2)parent.getItemAtPosition(position);
		if(activity.userManager!=null && (activity.userManager.getRegistered().equals("0") || activity.userManager.getAdded().equals("0")) ){
			activity.checkUser(activity.userManager.getUserId());
		}
	}
	
}
