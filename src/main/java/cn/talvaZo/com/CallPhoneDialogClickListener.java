/*
 * Offers a choice of numbers to dial: the activity's service numbers first, then its tag numbers.
 * The same array goes to CallPhoneItemClickListener, which resolves the tapped index against it.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;

class CallPhoneDialogClickListener implements View.OnClickListener
{
	final ShouCangZhuanXianXiangXiActivity activity;

	CallPhoneDialogClickListener(ShouCangZhuanXianXiangXiActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		ArrayList temp=new ArrayList();
		temp.addAll(activity.serviceItems);
		temp.addAll(activity.tagItems);
		String[] items=(String[])temp.toArray(new String[temp.size()]);
		new AlertDialog.Builder(activity).setTitle("请选择要拨打的电话").setItems(items, new CallPhoneItemClickListener(this,items)).show();
	}
	
}
