package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.Company;

/**
 * 附近公司列表的点击：打开公司详情
 */
class NearByCompanyItemClickListener implements AdapterView.OnItemClickListener {
	private final NearByCompanyActivity activity;

	NearByCompanyItemClickListener(NearByCompanyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// CompanyAdapter.getItem returns null, so the row is read from the backing list
		Company company = (Company) activity.companies.get(position);
		if (company == null) return;
		Intent intent = new Intent(activity, CompanyDetailActivity.class);
		intent.putExtra("id", company.getCompanyId());
		intent.putExtra("usernum", activity.userNum);
		intent.putExtra("type", activity.type);
		activity.startActivity(intent);
	}
}
