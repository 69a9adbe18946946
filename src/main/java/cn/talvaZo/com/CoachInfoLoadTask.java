/*
 * Loads the user's coach record in the background and, on the UI thread, puts DuanBoCheActivity
 * into one of two modes. An unpublished record opens the edit form, prefilled from the record. Any
 * other record opens the detail view, where the toggle button's style follows the record's valid
 * flag. A null result, produced by any exception while fetching or parsing, shows a retry toast.
 * The activity's progress dialog is dismissed here, so it is expected to be showing when the task
 * starts.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.OrderDetail2;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;

class CoachInfoLoadTask extends AsyncTask<Void, Long, OrderDetail2> {
    final DuanBoCheActivity activity;

    CoachInfoLoadTask(DuanBoCheActivity activity) {
        this.activity = activity;
    }

    protected OrderDetail2 doInBackground(Void... params) {
        return fetchCoachInfo(params);
    }

    protected void onPostExecute(OrderDetail2 result) {
        showCoachInfo(result);
    }

    protected OrderDetail2 fetchCoachInfo(Void... params) {
        String requestUrl = "http://app.freightline.example/webservice/Coach.asmx/getCoachInfo?LoginName=" + activity.userNum;
        // Null is the failure signal that showCoachInfo turns into a retry toast.
        OrderDetail2 entity = null;
        try {
            ServerResponseParser parser = new ServerResponseParser(activity);
            entity = parser.parseTruckDetailPlain(requestUrl);
        } catch (Exception e) {
            entity = null;
            e.printStackTrace();
        }
        return entity;
    }

    protected void showCoachInfo(OrderDetail2 result) {
        activity.progressDialog.dismiss();
        AppUtils.showSystemAlert(activity);
        if (result != null) {
            // Kept on the activity as the shared copy of the loaded record.
            activity.vehicle = result;
            if (result.isUnpublished()) {
                activity.titleText.setText("发布短驳");
                //edit mode
                activity.initEditForm();
                AppUtils.fadeIn(activity.scrollView);
                //bind info
                activity.plateInput.setText(result.getTruckPlate());
                activity.lengthInput.setText(result.getTruckLength());
                activity.weightInput.setText(result.getTruckLoad());
                // Selects the first spinner entry whose text equals the record's category. If none
                // matches, the spinner keeps its current selection.
                for (int i = 0; i < activity.vehicleTypes.length; i++) {
                    if (result.getCategory().equals(activity.vehicleTypes[i])) {
                        activity.typeSpinner.setSelection(i);
                        break;
                    }
                }
            } else {
                activity.titleText.setText("我的短驳车");
                //detail mode
                activity.pendingState = Integer.parseInt(result.getValid());
                activity.initDetailView();
                AppUtils.fadeIn(activity.editButton);
                AppUtils.fadeIn(activity.contentView);
                // State 1 shows button_orange with dark gray status text. Any other value shows
                // button_orange2 with blue text, the same pairing CoachToggleStatusTask uses after
                // a toggle.
                if (activity.pendingState == 1) {
                    activity.toggleButton.setBackgroundResource(R.drawable.button_orange);
                    activity.toggleButton.setText("开始揽活");
                    activity.stateText.setText("我没空");
                    activity.stateText.setTextColor(activity.getResources().getColor(R.color.dark_gray));
                } else {
                    activity.toggleButton.setBackgroundResource(R.drawable.button_orange2);
                    activity.toggleButton.setText("结束揽活");
                    activity.stateText.setText("我有空");
                    activity.stateText.setTextColor(activity.getResources().getColor(R.color.blue));
                }
                //bind info
                activity.typeText.setText(result.getCoachAddress());
                activity.lengthText.setText(result.getTruckPlate());
                activity.weightText.setText(result.getTruckLength());
                activity.plateText.setText(result.getTruckLoad());
                activity.remarkText.setText(result.getCategory());
                activity.statusText.setText(result.getPrice());
            }
        } else {
            Toast.makeText(activity, "加载失败，请重试", Toast.LENGTH_LONG).show();
        }
    }
}
