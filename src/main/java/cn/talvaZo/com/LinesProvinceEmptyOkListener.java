package cn.talvaZo.com;

import android.content.DialogInterface;

    class LinesProvinceEmptyOkListener
    implements android.content.DialogInterface.OnClickListener
{

    /**
     * Leaves the same state as opening the province tab: province grid visible and highlighted,
     * city and county grids hidden.
     */
    public void onClick(DialogInterface dialoginterface, int i)
    {
        owner.activity.provinceGrid.setVisibility(0);
        owner.activity.provinceButton.setBackgroundResource(0x7f020071);
        owner.activity.cityGrid.setVisibility(8);
        owner.activity.cityButton.setBackgroundResource(0x7f020070);
        owner.activity.countyGrid.setVisibility(8);
        owner.activity.countyButton.setBackgroundResource(0x7f020070);
    }

    final LinesCityClickListener owner;

    LinesProvinceEmptyOkListener(LinesCityClickListener linescityclicklistener)
    {
        super();
        owner = linescityclicklistener;
    }
}
