/*
 * Fetches the detail of the activity's companyId in the background and stores it on the activity.
 * Back on the UI thread it hides contentLayout, then either binds the company to the screen or
 * shows an error toast.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import cn.obritor.com.Company;
import cn.dorvoza.com.ServerResponseParser;

class CompanyDetailLoadTask extends AsyncTask<String, Long, Company> {
    final CompanyDetailActivity activity;

    CompanyDetailLoadTask(CompanyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Company doInBackground(String... temp) {
        return loadCompanyDetail(temp);
    }

    @Override
    protected void onPostExecute(Company result) {
        showCompanyDetail(result);
    }

    protected Company loadCompanyDetail(String... temp) {
        String requestUrl = "http://app.freightline.example/WebService/companyInfo.asmx/getcompanydetail?imei=" + activity.userNum + "&companyid=" + activity.companyId;
        try {
            ServerResponseParser parser = new ServerResponseParser(activity);
            // Written from the background thread. If parsing throws, activity.company keeps
            // whatever it held before, so the returned value may be an earlier company rather than
            // null.
            activity.company = parser.parseCompanyDetail(requestUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activity.company;
    }

    protected void showCompanyDetail(Company result) {
        // Hidden whether or not the load succeeded.
        activity.contentLayout.setVisibility(View.GONE);
        if (result != null) {
            activity.company = result;
            activity.bindCompanyInfo();
        } else {
            Toast.makeText(activity, "获取数据失败，请重试。", Toast.LENGTH_LONG).show();
        }
    }
}
