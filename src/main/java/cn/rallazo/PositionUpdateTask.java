/*
 * On a background thread, sends a request that sets one order's Pstate to 1. Back on the main
 * thread, it records a success on the order and refreshes the adapter. The params given to execute
 * are cast to String[] and not otherwise read.
 */
package cn.rallazo;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.TruckInfo;
import cn.dorvoza.com.HttpUtil;

class PositionUpdateTask extends AsyncTask {
    final PositioningAdapter adapter;
    TruckInfo order;
    String url;

    @Override
    protected Object doInBackground(Object[] params) {
        return requestUpdate((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showResult((String) result);
    }

    PositionUpdateTask(PositioningAdapter adapter, TruckInfo order) {
        this.adapter = adapter;
        this.order = order;
    }

    protected String requestUpdate(String... params) {
        String result = null;

        // The order id is the only value in the query string that varies.
        url = "http://app.cargo-net.example/webservice/pManger.asmx/update_pstate?Id=" + order.getId() + "&Pstate=1";

        try {
            result = HttpUtil.getWithAuth(url, adapter.context);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    protected void showResult(String result) {
        // Any response body containing the character 1 counts as success. A null result from a
        // failed request shows the toast.
        if (result != null && result.contains("1")) {
            order.setPState("1");

        } else {
            Toast.makeText(adapter.context, "定位失败", Toast.LENGTH_SHORT)
                    .show();
        }

        // The list is redrawn either way. On failure pState is unchanged, so a row with dStatus
        // "0" shows again the apply button that was hidden on click.
        adapter.notifyDataSetChanged();
    }
}
