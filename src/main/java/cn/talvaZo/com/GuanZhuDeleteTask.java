/*
 * Sends a delete request for one followed item in the background. Back on the UI thread, it toasts
 * the result and, on success, drops the item from the activity's list. The item type given at
 * construction selects which server method the URL targets, and the item id is the single execute
 * argument.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.MyCustom;
import cn.dorvoza.com.HttpUtil;

/**
 * 关注好友删除任务，分别调用不同的URL发起删除请求
 */
class GuanZhuDeleteTask extends AsyncTask {
    String url;
    final WoDeGuanZhuActivity activity;
    int operation;
    MyCustom item;

    GuanZhuDeleteTask(WoDeGuanZhuActivity woDeGuanZhuActivity, MyCustom myCustom, int i) {
        this.activity = woDeGuanZhuActivity;
        this.item = myCustom;
        this.operation = i;
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return requestDelete((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        showDeleteResult((String) obj);
    }

    protected String requestDelete(String... strArr) {
        String str;
        String str2 = strArr[0];
        // Types 1 and 2 share one delete method and type 4 uses another. Any other type leaves url
        // as it already was.
        switch (this.operation) {
            case 1:
            case 2:
                this.url = "http://app.logistics.example/webservice/mycustom.asmx/mycustom_del?imei=" + this.activity.userName + "&Id=" + str2;
                break;
            case 4:
                this.url = "http://app.logistics.example/WebService/mycustom.asmx/Customfriend_DELETE?imei=" + this.activity.userName + "&ID=" + str2;
                break;
        }
        try {
            // An exception yields null, which showDeleteResult reports as failure.
            str = HttpUtil.getWithAuth(this.url, this.activity);
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    protected void showDeleteResult(String str) {
        // Success is any reply containing '1'. Only then is this exact item object removed from
        // dataList and the adapter notified, so its row disappears.
        if (str != null && str.contains("1")) {
            Toast.makeText(this.activity, "删除成功", Toast.LENGTH_SHORT).show();
            this.activity.dataList.remove(this.item);
            this.activity.listAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this.activity, "删除失败", Toast.LENGTH_SHORT).show();
        }
    }
}
