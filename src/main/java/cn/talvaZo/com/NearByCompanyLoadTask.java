package cn.talvaZo.com;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.CompanyOverlay;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;
import cn.rallazo.CompanyAdapter;

import java.util.ArrayList;

/**
 * 按我的位置加载附近的公司（物流公司、车主车队、企业货主），显示在地图和列表上
 */
class NearByCompanyLoadTask extends AsyncTask<String, Integer, ArrayList> {
	final NearByCompanyActivity companyActivity;

	NearByCompanyLoadTask(NearByCompanyActivity activity) {
		this.companyActivity = activity;
	}

	@Override
	protected ArrayList doInBackground(String... params) {
		ArrayList result = null;

		String url = "http://app.freightline.example/WebService/companyInfo.asmx/GetListCompany2?imei="
				+ companyActivity.userNum + "&StartID=" + companyActivity.startId + "&key="
				+ companyActivity.key + "&Type=" + companyActivity.type
				+ "&lat=" + companyActivity.pendingTitle + "&lng=" + companyActivity.pendingAddress;

		try {
			result = new ServerResponseParser(companyActivity).parseNearbyCompanies(url);
		} catch (Exception e) {
			// Do nothing
		}

		if (!isCancelled()) {
			return result;
		} else {
			return null;
		}
	}

	@Override
	protected void onPostExecute(ArrayList result) {
		AppUtils.fadeOut(companyActivity.listContainer);
		if (AppUtils.showSystemAlert(companyActivity))
			return;

		if (result != null) {
			companyActivity.companies.addAll(result);

			Drawable marker = companyActivity.getResources().getDrawable(R.drawable.marker);
			companyActivity.companyItem = new CompanyOverlay(marker, companyActivity, result,
					companyActivity.search, companyActivity.mapController, companyActivity.geoPoint,
					companyActivity.userNum, companyActivity.type);
			NearByCompanyActivity.mapView.getOverlays().add(companyActivity.companyItem);

			CompanyAdapter adapter = new CompanyAdapter(companyActivity, companyActivity.companies,
					R.layout.company_list_item2);
			companyActivity.listView.setAdapter(adapter);
			companyActivity.listView.setOnItemClickListener(new NearByCompanyItemClickListener(companyActivity));

			if (result.size() == 0) {
				Toast.makeText(companyActivity, "附近没有相关的公司", Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(companyActivity, "获取失败，请重试。", Toast.LENGTH_LONG).show();
		}
	}
}
