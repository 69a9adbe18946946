/*
 * Looks up a user's location in the background, then moves on to the next screen. queryLocation
 * passes the URL given as the first execute argument to ServerResponseParser and turns any
 * exception into a null result. On the main thread, onLocationResult re-enables the confirm button
 * and dismisses the loading dialog before routing. State "1" opens SendLocatingRequestActivity and
 * finishes this screen; any other state opens SendMessageActivity and keeps this one. Both intents
 * carry the user number, the phone and the returned code.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.UserLocation;
import cn.dorvoza.com.ServerResponseParser;

class LocationQueryTask extends AsyncTask<String, Integer, UserLocation> {
    final LocationInputNumberActivity activity;

    LocationQueryTask(LocationInputNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    protected UserLocation doInBackground(String... params) {
        return this.queryLocation(params);
    }

    @Override
    protected void onPostExecute(UserLocation location) {
        this.onLocationResult(location);
    }

    protected UserLocation queryLocation(String... params) {
        UserLocation location = null;
        String url = params[0];

        try {
            location = (new ServerResponseParser(this.activity)).parseUserLocation(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return location;
    }

    protected void onLocationResult(UserLocation location) {
        // Done first so the screen is usable again whatever the outcome, including the failure
        // toast below.
        this.activity.confirmButton.setEnabled(true);
        this.activity.loadingDialog.dismiss();
        if(location != null) {
            Intent intent;
            if(location.getState().equals("1")) {
                intent = new Intent(this.activity, SendLocatingRequestActivity.class);
                intent.putExtra("usernum", this.activity.userNumber);
                intent.putExtra("phone", this.activity.phoneNumber);
                intent.putExtra("message", location.getCode());
                this.activity.startActivity(intent);
                this.activity.finish();
            } else {
                intent = new Intent(this.activity, SendMessageActivity.class);
                intent.putExtra("usernum", this.activity.userNumber);
                intent.putExtra("phone", this.activity.phoneNumber);
                intent.putExtra("message", location.getCode());
                this.activity.startActivity(intent);
            }
        } else {
            Toast.makeText(this.activity, "获取位置信息失败", Toast.LENGTH_SHORT).show();
        }

    }
}
