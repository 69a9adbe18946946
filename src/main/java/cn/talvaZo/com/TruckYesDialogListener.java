/*
 * Sends the list dialog choice to the server for the activity's user: index 0 sets truckyes to 1
 * and index 1 sets it to 0. Each goes through a new SettingSubmitTask, and any other index does
 * nothing.
 */
package cn.talvaZo.com;

import cn.dorvoza.com.ChoiceCallback;

class TruckYesDialogListener implements ChoiceCallback{
	private final OwnerTruckClickListener ownerTruckClickListener;
    TruckYesDialogListener(OwnerTruckClickListener ortcl)
    {
        ownerTruckClickListener = ortcl;
    }
	public void onChoice(int listItemIndex) {
		switch(listItemIndex)
		{
			case 0:
				String url = "http://app.freight.example/webservice/truck.asmx/UpdateTruckYes"
					+"?UserName="+ownerTruckClickListener.activity.userNum+"&truckyes=1";
				SettingSubmitTask task = new SettingSubmitTask(ownerTruckClickListener.activity);
				task.execute(url);
				break;
			case 1:
				 url = "http://app.freight.example/webservice/truck.asmx/UpdateTruckYes"
					+"?UserName="+ownerTruckClickListener.activity.userNum+"&truckyes=0";
				task = new SettingSubmitTask(ownerTruckClickListener.activity);
				task.execute(url);
				break;
		}
	}

}
