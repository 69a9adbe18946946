/*
 * Loads the vehicle and contact details for fragment.userNum and fills the form with them. The
 * background step stores the parsed result straight into fragment.vehicleInfo, or null on any
 * exception. onPostExecute reads that field back, so the task passes its data through the fragment
 * rather than its return value. The shared progress dialog is shown before the request and
 * dismissed whatever the outcome.
 */
package cn.torvovio;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;

class LoadUserInfoTask extends AsyncTask<Void, Void, Void> {
	final VehicleInfoFragment fragment;

	LoadUserInfoTask(VehicleInfoFragment outter) {
		fragment = outter;
	}

	@Override
	protected void onPreExecute() {
		fragment.progressDialog.setMessage("数据加载中，请稍等....");
		fragment.progressDialog.show();
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		String reqUrl = "http://app.logistics.example/WebService/userInfo.asmx/getInfo?userName=" + fragment.userNum;
		try {
			ServerResponseParser srp = new ServerResponseParser(fragment.getActivity());
			fragment.vehicleInfo = srp.parseMyTruckInfo(reqUrl);
		} catch (Exception e) {
			fragment.vehicleInfo = null;
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		fragment.progressDialog.dismiss();
		if (AppUtils.showSystemAlert(fragment.getActivity()))
			return;
		if (fragment.vehicleInfo != null) {
			fragment.plateEdit.setText(fragment.vehicleInfo.getPlateNumber());
			fragment.lengthEdit.setText(fragment.vehicleInfo.getVehicleLength());
			fragment.loadEdit.setText(fragment.vehicleInfo.getLoad());
			// Finds the spinner position for the vehicle type in truckCategoryIndex; an unknown
			// type selects position 0. For example, with categories A, B, C a type of B selects 1.
			fragment.truckSpinner.setSelection(fragment.truckCategoryIndex
							.get(fragment.vehicleInfo.getVehicleType()) != null ? (Integer) fragment.truckCategoryIndex
							.get(fragment.vehicleInfo.getVehicleType()) : 0);
			fragment.contactEdit.setText(fragment.vehicleInfo.getContact());
			fragment.telEdit.setText(fragment.vehicleInfo.getPhone());
			fragment.qqEdit.setText(fragment.vehicleInfo.getQq());
			// Reapplies the current edit mode now that the fields hold data.
			fragment.setEditable(fragment.isEditing);
		} else {
			Toast.makeText(fragment.getActivity(), "数据加载出错，请重试",
					Toast.LENGTH_LONG).show();
		}
	}
}
