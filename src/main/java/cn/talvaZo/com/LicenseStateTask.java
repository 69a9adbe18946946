/*
 * Asks the server whether the viewer may see centerUser's license photos, then acts on the answer
 * in PersonalCenterActivity. The request carries centerUser and userNum, both encoded.
 * ServerResponseParser returns a map, or the task returns null on any exception. On the main
 * thread, the loading view fades out first. Then the map's _IsSuccess value decides: "1" opens
 * LicensePhotosActivity, any other value offers to request authorization, and a null map shows a
 * read-failure toast.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.DialogUtil;
import cn.dorvoza.com.ServerResponseParser;

class LicenseStateTask extends AsyncTask {
    final PersonalCenterActivity activity;

    LicenseStateTask(PersonalCenterActivity personalcenteractivity) {
        activity = personalcenteractivity;
    }

    @Override
    protected Object doInBackground(Object aobj[]) {
        return doInBackground((String[]) aobj);
    }

    protected HashMap doInBackground(String as[]) {
		HashMap map;
		map = null;
		String url = "http://app.freight.example/WebService/LicenseFriend.asmx/getLicenseState?userName="
				+ encodeParam(activity.centerUser) + "&imei=" + encodeParam(activity.userNum);
		try {
			map = new ServerResponseParser(activity).parseSuccessMap(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
    }

    private static String encodeParam(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    @Override
    protected void onPostExecute(Object obj) {
        onPostExecute((HashMap) obj);
    }

    protected void onPostExecute(HashMap hashmap) {
		// The loading view fades out whatever the outcome, before any branch runs.
		AppUtils.fadeOut(activity.loadingView);
		if (hashmap != null) {
			String success = (String) hashmap.get("_IsSuccess");
			// Any non-null map must contain _IsSuccess as a String for this comparison.
			if (success.equals("1")) {
				Intent intent = new Intent(activity,
						LicensePhotosActivity.class);
				// LicensePhotosActivity receives both ids under the extras centerUser and usernum.
				intent.putExtra("centerUser", activity.centerUser);
				intent.putExtra("usernum", activity.userNum);
				activity.startActivity(intent);
			} else {
				// The request button runs LicenseRequestDialogListener, which starts
				// AddLicenseFriendTask; null is passed as the cancel button's listener.
				DialogUtil.showConfirmDialog(
						activity, "您需要好友授权才能查看TA的证照",
						"提示：", "申请授权", "取消",
						new LicenseRequestDialogListener(this), null);
			}
		} else {
			Toast.makeText(activity, "读取数据失败，请重试",
					Toast.LENGTH_LONG).show();
		}
    }
}
