/*
 * Loads express lines near a point in the background and shows them on the map and in a list.
 * doInBackground builds the query from the activity's userNum, start and destination ids and
 * coordinates, and the parser turns the response into line objects; any exception leaves the
 * result null. showLines runs on the UI thread. It appends the lines to expresses, adds a marker
 * overlay to the shared static map view, and binds the list with a click listener built from the
 * same list.
 */
package cn.talvaZo.com;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.ExpressOverlay;
import cn.obritor.com.ZhuanXianXiangXi;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;
import cn.rallazo.ZhuanXianAdapter;

import java.util.ArrayList;

class LoadExpressLinesTask extends AsyncTask<String, Integer, ArrayList<ZhuanXianXiangXi>> {
    final NearByExpressActivity expressActivity;

    LoadExpressLinesTask(NearByExpressActivity activity) {
        this.expressActivity = activity;
    }

    @Override
    protected ArrayList<ZhuanXianXiangXi> doInBackground(String... params) {
        ArrayList<ZhuanXianXiangXi> result = null;

        // pendingTitle is sent as lat and pendingAddress as lng, and the page is fixed at 1.
        String url = "http://app.freight.example/webservice/Line.asmx/getLines2?imei="
            + expressActivity.userNum + "&startid=" + expressActivity.startId + "&destinationid="
            + expressActivity.destinationId + "&lat=" + expressActivity.pendingTitle
            + "&lng=" + expressActivity.pendingAddress + "&pg=1";

        try {
            ServerResponseParser parser = new ServerResponseParser(expressActivity);
            result = parser.parseLineSearch(url);
        } catch (Exception e) {
            // Do nothing
        }

        // Returns null once cancelled, even if the parse succeeded.
        if (!isCancelled()) {
            return result;
        } else {
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<ZhuanXianXiangXi> result) {
        showLines(result);
    }

    protected void showLines(ArrayList<ZhuanXianXiangXi> lines) {
        AppUtils.fadeOut(expressActivity.listContainer);

        // Null means the request or the parse failed. A non-null empty list still builds the
        // overlay and the adapter, then shows the "nothing nearby" toast.
        if (lines != null) {
            expressActivity.expresses.addAll(lines);

            Drawable marker = expressActivity.getResources().getDrawable(R.drawable.marker);

            expressActivity.expressItem = new ExpressOverlay(
                    marker,
                    expressActivity,
                    lines,
                    expressActivity.search,
                    expressActivity.mapController,
                    expressActivity.geoPoint,
                    expressActivity.userNum);

            NearByExpressActivity.mapView.getOverlays().add(expressActivity.expressItem);

            ZhuanXianAdapter adapter = new ZhuanXianAdapter(expressActivity, lines, R.layout.zhuanxian_item);
            expressActivity.listView.setAdapter(adapter);
            expressActivity.listView.setOnItemClickListener(new ExpressLineClickListener(this, lines));

            if (lines.size() == 0) {
                Toast.makeText(expressActivity, "附近没有相关的专线", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(expressActivity, "获取失败，请重试。", Toast.LENGTH_LONG).show();
        }
    }
}
