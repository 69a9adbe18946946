/*
 * Deletes one saved item on the server in the background. When the reply comes back on the UI
 * thread, it removes the item from the activity's history list and refreshes the adapter.
 * doInBackground and onPostExecute only cast and forward to requestDelete and onDeleteResult.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;
import cn.obritor.com.MyCustom;
import cn.dorvoza.com.HttpUtil;

/** 删除货源/车源列表项的异步任务 */
class CargoDeleteTask extends AsyncTask {
    final HuoYuanSouSuoActivity activity;
    MyCustom cargo;

    CargoDeleteTask(HuoYuanSouSuoActivity activity, MyCustom cargo) {
        this.activity = activity;
        this.cargo = cargo;
    }

    protected String requestDelete(String... args) {
        String baseUrl = "http://app.freight.example/webservice/mycustom.asmx/mycustom_del?imei=";
        // The request carries the user number and the item id as query parameters.
        String url = baseUrl + activity.userNum + "&Id=" + cargo.getId();
        String response = null;
        try {
            response = HttpUtil.getWithAuth(url, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    protected void onDeleteResult(String result) {
        // Success is judged by the reply containing the character 1 anywhere. The list changes
        // only in that case, so the item stays on screen when deletion is not confirmed.
        if (result != null && result.contains("1")) {
            Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
            // Removing the item before notifyDataSetChanged keeps the adapter in step with the
            // list.
            activity.historyList.remove(cargo);
            activity.historyAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected Object doInBackground(Object[] args) {
        return requestDelete((String[]) args);
    }

    @Override
    protected void onPostExecute(Object result) {
        onDeleteResult((String) result);
    }
}
