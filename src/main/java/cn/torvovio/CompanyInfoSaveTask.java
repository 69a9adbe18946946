/*
 * Saves the edited profile in the background. onPreExecute shows the shared progress dialog, and
 * saveCompanyInfo sends the trimmed inputs and selectedCode as one GET request. showSaveResult
 * then leaves edit mode and updates the host activity on success, or shows a failure toast.
 */
package cn.torvovio;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;
import cn.dorvoza.com.PhoneValidator;
import cn.dorvoza.com.PrefsHelper;
import cn.talvaZo.com.PersonalInfoActivity;

	class CompanyInfoSaveTask extends AsyncTask<Void, Void,String>{

		final CompanyInfoFragment fragment;
		
		CompanyInfoSaveTask(CompanyInfoFragment fragment){
			this.fragment=fragment;
		}
		
		@Override
		protected String doInBackground(Void... params) {
			return saveCompanyInfo(params);
		}
		
		@Override
		protected void onPostExecute(String result) {
			showSaveResult(result);
		}
		
		@Override
		protected void onPreExecute() {
			fragment.progressDialog.setMessage("数据保存中，请稍等....");
			fragment.progressDialog.show();
		}
		
		protected String saveCompanyInfo(Void... params){
			
			String deviceId = PhoneValidator.getLocalIpAddress();
			final String name=fragment.nameInput.getText().toString().trim();
			final String address=fragment.addressInput.getText().toString().trim();
			final String remark=fragment.remarkInput.getText().toString().trim();
			final String contact=fragment.contactInput.getText().toString().trim();
			final String tel=fragment.telInput.getText().toString().trim();
			final String qq=fragment.qqInput.getText().toString().trim();
			
			// The free-text values are URL-encoded; the login number, the address from
			// getLocalIpAddress and selectedCode are appended as they are.
			String s="http://service.example/WebService/companyinfo.asmx/updateCompanyInfo?LoginID="+fragment.usernum
					+"&name="+AppUtils.urlEncode(name)+"&LastLoginIP="+deviceId +"&address="
					+AppUtils.urlEncode(address)+"&cityid="+ fragment.selectedCode+"&remark="
					+AppUtils.urlEncode(remark)+"&linkman="+AppUtils.urlEncode(contact)+"&tel="+AppUtils.urlEncode(tel)+"&QQ="+AppUtils.urlEncode(qq);
			
			String res = null;
			try {
				// Any exception leaves res null, which showSaveResult treats as a failed save.
				res = HttpUtil.getWithAuth(s,fragment.getActivity());
			} catch (Exception e) {
			}
			return res;
		}
		
		protected void showSaveResult(String result){
			
			fragment.progressDialog.dismiss();
			if (AppUtils.showSystemAlert(fragment.getActivity())) {
				return;
			}
			// A save counts as successful only for a non-null response containing no '0'
			// character. For example, "1" counts as saved, while "0", or any text with a zero in
			// it, counts as failed.
			if (result!=null&&!result.contains("0")) {
				fragment.editMode=false;
				fragment.setEditable(fragment.editMode);
				// After the toast, the stored user status is set to "1". A PersonalInfoActivity
				// host also refreshes its edit button and receives the new contact name, phone and
				// qq.
				Toast.makeText(fragment.getActivity(), "保存成功", Toast.LENGTH_LONG).show();
				//修改保存在本地的用户状态
				new PrefsHelper(fragment.getActivity()).saveString("Userstatus", "userstatus", "1");
				//更新PersonalInfoActivity
				if(fragment.getActivity() instanceof PersonalInfoActivity){
					((PersonalInfoActivity)fragment.getActivity()).updateEditButton();
					((PersonalInfoActivity)fragment.getActivity()).updateFragmentInfo(fragment.contactInput.getText().toString(),fragment.telInput.getText().toString(),fragment.qqInput.getText().toString());
					
				}
					
			}else {
				Toast.makeText(fragment.getActivity(), "保存失败，请重试", Toast.LENGTH_LONG).show();
			}
		}
	}
