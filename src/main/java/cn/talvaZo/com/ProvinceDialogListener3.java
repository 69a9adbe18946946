/*
 * Runs when the missing-province prompt from ProvinceClickListener is confirmed. It opens the
 * province grid, closes the city and district grids, and gives only the province button the
 * highlighted drawable. It reaches the activity through the listener that created it.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class ProvinceDialogListener3 implements DialogInterface.OnClickListener {
	final ProvinceClickListener listener;

	ProvinceDialogListener3(ProvinceClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		listener.activity.destProvinceGrid.setVisibility(View.VISIBLE);
		listener.activity.destProvinceButton
				.setBackgroundResource(R.drawable.combo2);
		listener.activity.destCityGrid.setVisibility(View.GONE);
		listener.activity.destCityButton
				.setBackgroundResource(R.drawable.combo1);
		listener.activity.destDistrictGrid.setVisibility(View.GONE);
		listener.activity.destDistrictButton
				.setBackgroundResource(R.drawable.combo1);
	}
}
