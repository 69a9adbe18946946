/*
 * Sends the form's vehicle and contact values to the server and updates the screen from the reply.
 * The request is built from the current field values in the background step. Any exception leaves
 * the reply null, and onPostExecute treats null as failure. On success it leaves edit mode and
 * stores the user status as "1" in preferences. When the host is PersonalInfoActivity, it also
 * refreshes that activity's edit button and contact summary.
 */
package cn.torvovio;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;
import cn.dorvoza.com.PrefsHelper;
import cn.talvaZo.com.PersonalInfoActivity;

class SaveUserInfoTask extends AsyncTask<Void, Void, String> {
	final VehicleInfoFragment fragment;

	SaveUserInfoTask(VehicleInfoFragment outter) {
		fragment = outter;
	}

	@Override
	protected void onPreExecute() {
		fragment.progressDialog.setMessage("数据保存中，请稍等....");
		fragment.progressDialog.show();
	}

	@Override
	protected String doInBackground(Void... params) {
		// Plate, contact, phone and QQ are URL-encoded. Length, load and the spinner's selected
		// item are inserted as they are; length and load are numeric after save()'s checks.
		String reqUrl = "http://app.logistics.example/webservice/userInfo.asmx/updateUserInfo?LoginID=" +
				fragment.userNum + "&LicensePlate="
						+ AppUtils.urlEncode(fragment.plateEdit.getText().toString().trim())
						+ "&Length="
						+ fragment.lengthEdit.getText().toString().trim() + "&Load="
						+ fragment.loadEdit.getText().toString().trim()
						+ "&TruckCategory="
						+ fragment.truckSpinner.getSelectedItem() + "&Contact="
						+ AppUtils.urlEncode(fragment.contactEdit.getText().toString().trim()) + "&Tel="
						+ AppUtils.urlEncode(fragment.telEdit.getText().toString().trim()) + "&QQ="
						+ AppUtils.urlEncode(fragment.qqEdit.getText().toString().trim());
		String responseText = null;
		try {
			responseText = HttpUtil.getWithAuth(reqUrl, fragment.getActivity());
		} catch (Exception e) {

		}
		return responseText;
	}

	@Override
	protected void onPostExecute(String result) {
		fragment.progressDialog.dismiss();
		if (AppUtils.showSystemAlert(fragment.getActivity()))
			return;
		// Any '0' anywhere in the reply counts as failure, so "1" succeeds but "10" fails.
		if (result != null && !result.contains("0")) {
			fragment.isEditing = false;
			fragment.setEditable(fragment.isEditing);
			Toast.makeText(fragment.getActivity(), "保存成功", Toast.LENGTH_LONG).show();
			new PrefsHelper(fragment.getActivity()).saveString(
					"Userstatus",
					"userstatus", "1");
			if (fragment.getActivity() instanceof PersonalInfoActivity) {
				((PersonalInfoActivity) fragment.getActivity())
						.updateEditButton();
				((PersonalInfoActivity)fragment.getActivity())
						.updateFragmentInfo(fragment.contactEdit.getText().toString(),
								fragment.telEdit.getText().toString(), fragment.qqEdit.getText()
										.toString());
			}
		} else {
			Toast.makeText(fragment.getActivity(), "保存失败，请重试",
					Toast.LENGTH_LONG).show();
		}
	}
}
