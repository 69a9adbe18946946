/*
 * Receives Baidu location fixes for DuanBoCheActivity. A fix of type 161 stores latitude,
 * longitude and address on the activity and fills the address input and label. Any other type
 * marks the label as failed. A null location changes nothing after the dialog check.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

class DuanBoCheLocationListener implements BDLocationListener {
    final DuanBoCheActivity activity;

    DuanBoCheLocationListener(DuanBoCheActivity activity) {
        this.activity = activity;
    }

    public void onReceiveLocation(BDLocation location) {
        // The dialog is dismissed here only once loadTask has finished; a fix arriving mid-load
        // leaves it for CoachInfoLoadTask to close. loadTask must be non-null.
        if (activity.loadTask.getStatus() == AsyncTask.Status.FINISHED) {
            activity.progressDialog.dismiss();
        }
        if (location == null) {

        } else if (location.getLocType() == 161) {

            activity.latitude = String.valueOf(location.getLatitude());
            activity.longitude = String.valueOf(location.getLongitude());
            activity.savedAddress = location.getAddrStr();
            activity.hasAddress = true;
            if (activity.addressInput != null) {
                String value = activity.addressInput.getText().toString().trim();
                // The input is overwritten only when it is empty or locationRequested is set, so
                // typed text survives routine fixes. The flag is cleared after one use.
                if (TextUtils.isEmpty(value) ||
                        activity.locationRequested) {
                    activity.addressInput.setText(activity.savedAddress);
                    activity.locationRequested = false;
                }
            }

            //update view state
            if (activity.loadingBar != null) {
                activity.loadingBar.setVisibility(View.GONE);
                activity.addressText.setText(activity.savedAddress);
            }
        } else {
            if (activity.loadingBar != null) {
                activity.loadingBar.setVisibility(View.GONE);
                activity.addressText.setText("位置获取失败");
            }
        }
    }


    public void onReceivePoi(BDLocation poiLocation) {
    }

}
