/*
 * Checks whether a call-log entry still exists before opening its detail screen. loadGoodsState
 * parses the id and type from the two string parameters, requests the state with authentication
 * and reads the "state" field of the JSON reply. openGoodsDetail then opens a detail activity
 * chosen by type, or shows a toast that the entry was deleted or that the request failed.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import org.json.JSONObject;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

/**
 * 此异步任务用于从通话记录打开详情前，
 * 先查询该信息是否仍存在。
 */
class GoodsStateCheckTask  extends AsyncTask<String, String, String> {
	/**
	 * Written in doInBackground and read in onPostExecute, which AsyncTask runs only after
	 * doInBackground returns.
	 */
	int goodsId, goodsType;
	//记录对应的activity
	CallLogActivity activity;

	GoodsStateCheckTask(CallLogActivity activity){
		this.activity = activity;
	}

	@Override
	protected String doInBackground(String... params) {
		return loadGoodsState(params);
	}

	@Override
	protected void onPostExecute(String result) {
		openGoodsDetail(result);
	}

	protected String loadGoodsState(String... params) {
		goodsId = Integer.parseInt(params[0]);
		goodsType = Integer.parseInt(params[1]);
		String address = "http://app.cargo.example"+
				"/webservice/PhoneRecord.asmx/GoodsIsNo2?id="// 具体路径
				+ goodsId + "&ltype=" + goodsType;

		String result = null;
		try {
			result = HttpUtil.getWithAuth(address, activity);
			// If this JSON parsing throws, result still holds the raw reply rather than null, so
			// openGoodsDetail shows the deleted message. A request that throws leaves null.
			JSONObject json = new JSONObject(result);
			result = json.getString("state");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	protected void openGoodsDetail(String result) {
		// 如果没有掉线
		if (!AppUtils.showSystemAlert(activity)) {
			if (result != null) {
				// 如果该信息没有被删除
				if (result.equals("1")) {
					Intent intent;
					// Types 1 and 2 pass the user as "imei", and type 3 passes it as "usernum".
					// Type 6 also passes the phone that CallLogItemClickListener saved in
					// activity.title. Any other type opens nothing.
					switch (goodsType) {
					// 货源
					case 1:
						intent = new Intent(activity,
								HuoyuanxiangxiActivity.class);
						intent.putExtra("id", String.valueOf(goodsId));
						intent.putExtra("imei", activity.userNum);
						activity.startActivity(intent);
						break;
					// 车源
					case 2:
						intent = new Intent(activity,
								CheyuanxiangxiActivity.class);
						intent.putExtra("id", String.valueOf(goodsId));
						intent.putExtra("imei", activity.userNum);
						activity.startActivity(intent);
						break;
					// 专线
					case 3:
						intent = new Intent(activity, ZhuanXianXianXiActivity.class);
						intent.putExtra("id", String.valueOf(goodsId));
						intent.putExtra("usernum", activity.userNum);
						activity.startActivity(intent);
						break;
					// 短驳
					case 6:
						intent = new Intent(activity, DuanboXiangxiActivity.class);
						intent.putExtra("id", String.valueOf(goodsId));
						intent.putExtra("phone", activity.title);
						intent.putExtra("usernum", activity.userNum);
						activity.startActivity(intent);
						break;
					default:
						break;
					}
				}
				// 如果该信息被删除
				else {
					Toast.makeText(activity, "该信息已被删除", Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(activity, "返回出错，请重试", Toast.LENGTH_LONG)
						.show();
			}
		}
	}
}
