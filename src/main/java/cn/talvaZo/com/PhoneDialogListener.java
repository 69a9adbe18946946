/*
 * Opens a chooser listing the line's mobile numbers and then its landline numbers, and hands the
 * tap to PhoneCallItemListener.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class PhoneDialogListener implements View.OnClickListener {
    final ZhuanXianXianXiActivity activity;

    PhoneDialogListener(ZhuanXianXianXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        List listAll = new ArrayList();
        // Mobile numbers come first, then telephone numbers; the dialog rows follow this order.
        listAll.addAll(activity.mobileNumbers);
        listAll.addAll(activity.telephoneNumbers);
        // One array feeds both the dialog rows and the item listener, so their indexes line up.
        final String[] arr = (String[]) listAll.toArray(new String[listAll.size()]);
        new AlertDialog.Builder(activity).setTitle("请选择要拨打的电话").setItems(arr, new PhoneCallItemListener(this, arr)).show();
    }
}
