/*
 * Asks the server, in the background, to set one truck record's Pstate to 1, then shows the
 * outcome in the list. requestMark builds the request from the truck's id and returns the raw
 * response, or null if the call throws. On the main thread, showMarkResult either shows a failure
 * toast or updates the record and redraws the list.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.TruckInfo;
import cn.dorvoza.com.HttpUtil;

class MarkContactedTask extends AsyncTask<String, Integer, String> {
    final LocateRequestListActivity activity;
    private TruckInfo truck;

    MarkContactedTask(LocateRequestListActivity activity, TruckInfo truck) {
        this.activity = activity;
        this.truck = truck;
    }

    @Override
    protected String doInBackground(String... params) {
        return this.requestMark(params);
    }

    @Override
    protected void onPostExecute(String result) {
        this.showMarkResult(result);
    }

    protected String requestMark(String... params) {
        String url = "http://app.freight.example/webservice/pManger.asmx/update_pstate?Id=" + this.truck.getId() + "&Pstate=1";
        String response = null;

        try {
            response = HttpUtil.getWithAuth(url, this.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    /**
     * A null result shows the failure message. Any response containing the character "0" counts as failure.
     */
    protected void showMarkResult(String result) {
        if(result != null) {
            if(result.contains("0")) {
                Toast.makeText(this.activity, "操作失败", Toast.LENGTH_SHORT).show();
            } else {
                // The TruckInfo held here is the object taken from the list, so setting its PState
                // and calling notifyDataSetChanged redraws the row without a new fetch.
                this.truck.setPState("1");
                this.activity.requestAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(this.activity, "操作失败", Toast.LENGTH_SHORT).show();
        }

    }
}
