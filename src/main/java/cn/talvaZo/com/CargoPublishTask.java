/*
 * Sends a quick cargo publish request built from the activity's brief, contact, phone, landline
 * and company id, and then reports the outcome. postCargo URL-encodes the free-text fields and
 * sends an authenticated GET. onCargoPublished dismisses the submit dialog and, on success, opens
 * the my-cargo screen and finishes this one.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

/**
 * 此异步任务用于【发布货盘】，发送真正的发布指令，
 * 此外，成功发布货源后还会自动打开“我的货源”界面
 */
class CargoPublishTask extends AsyncTask<String, String, String> {
	CargoBriefSubmitActivity activity;
	
	CargoPublishTask(CargoBriefSubmitActivity activity){
		this.activity = activity;
	}

	@Override
	protected String doInBackground(String... params) {
		return postCargo(params);
	}

	@Override
	protected void onPostExecute(String result) {
		onCargoPublished(result);
	}

	protected String postCargo(String... params) {
		// 请求的服务器地址
		String address = "http://app.cargo.example"
				+ "/WebService/Goods.asmx/Insert_fast?Remark="// 具体路径
				+ AppUtils.urlEncode(activity.brief) // 备注的编码
				+ "&LinkMan=" + AppUtils.urlEncode(activity.contact) + "&Phone="// 联系人的编码
				+ activity.userNum // 手机号
				+ "&Tel=" + AppUtils.urlEncode(activity.tel) // 固定电话号码的编码
				+ "&CompanyId=" + activity.companyId; // 公司编号

		// Stays null if the request throws, because the exception is discarded; onCargoPublished
		// treats null as a failure.
		String result = null;
		try {
			result = HttpUtil.getWithAuth(address, activity);
		} catch (Exception e) {
		}
		return result;
	}

	protected void onCargoPublished(String result) {
		// 消息框消失
		activity.submitDialog.dismiss();
		// 如果没有掉线
		if (!AppUtils.showSystemAlert(activity)) {
			// A reply that contains the character 0 anywhere counts as a failure. For example,
			// "10" fails in the same way as "0".
			if (result == null || result.contains("0")) {
				Toast.makeText(activity, "发布失败,请重试。", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(activity, "发布成功", Toast.LENGTH_SHORT).show();

				// 如果发布成功则打开“我的货源”界面并关闭发布界面
				Intent intent = new Intent(activity, WoDeHuoYuanActivity.class);
				intent.putExtra("usernum", activity.userNum);
				activity.startActivity(intent);

				// 设置activity切换动画（仅在API 5及以上执行）
				if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 5) {
					activity.overridePendingTransition(R.anim.zoom_enter,
							R.anim.zoom_exit);
				}
				// Finishing after starting the next screen means that pressing back from my-cargo
				// does not return to the publish form.
				activity.finish();
			}
		}
	}
}
