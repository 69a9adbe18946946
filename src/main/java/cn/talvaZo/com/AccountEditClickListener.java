/*
 * Handles every click on the account edit screen, which has a vehicle tab and a company tab. It
 * works directly on the activity's views and fields and keeps no state of its own. The tab buttons
 * swap which form is visible and save the chosen tab in preferences. The save buttons check the
 * visible form's fields and show an alert that lists any that are missing. When every check
 * passes, the listener shows a progress dialog and starts a worker thread that runs one of the
 * activity's runnables.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.view.View;
import cn.dorvoza.com.PhoneValidator;
import cn.dorvoza.com.PrefsHelper;

class AccountEditClickListener implements View.OnClickListener {
    /**
     * The screen whose views, dialogs, thread slot and runnables this listener reads and replaces;
     * the reference is set once in the constructor.
     */
    final ZhangHaoXinXiXiuGaiActivity activity;

    AccountEditClickListener(ZhangHaoXinXiXiuGaiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The ids are tested with separate ifs, not else-if, but a view has only one id, so each
        // click runs at most one branch; after finish() the remaining tests simply fail.
        if (v.getId() == R.id.edit_back) {
            activity.finish();
        }
        if (v.getId() == R.id.button_yonghuxinxiedit_chelaingxinxi) {
            PrefsHelper chexinxibiaoji = new PrefsHelper(activity);
            // Stores "0" (vehicle) under key "biaoji" in the "Biaoji" preferences; the account
            // info screen's load handler reads the same key to decide which tab to open, so the
            // choice carries across screens.
            chexinxibiaoji.saveString("Biaoji", "biaoji", "0");
            activity.vehicleTabButton.setBackgroundResource(R.drawable.tab_info_selected);
            activity.companyTabButton.setBackgroundResource(R.drawable.tab_info_normal);
            // The vehicle tables, divider and save button become visible and all their company
            // counterparts become GONE, so only one form and one save button show at a time.
            activity.vehicleInfoTable.setVisibility(View.VISIBLE);
            activity.vehicleDetailTable.setVisibility(View.VISIBLE);
            activity.vehicleDividerView.setVisibility(View.VISIBLE);
            activity.companyInfoTable.setVisibility(View.GONE);
            activity.companyDetailTable.setVisibility(View.GONE);
            activity.companyDividerView.setVisibility(View.GONE);
            activity.vehicleSaveButton.setVisibility(View.VISIBLE);
            activity.companySaveButton.setVisibility(View.GONE);
            activity.vehicleTabButton.setTextColor(Color.WHITE);
            activity.companyTabButton.setTextColor(Color.BLACK);
        }
        if (v.getId() == R.id.button_yonghuxinxiedit_gongsixinxi) {
            PrefsHelper chexinxibiaoji = new PrefsHelper(activity);
            // Same as the vehicle tab with the roles swapped, storing "1" so the company tab is
            // restored next time.
            chexinxibiaoji.saveString("Biaoji", "biaoji", "1");
            activity.vehicleTabButton.setBackgroundResource(R.drawable.tab_info_normal);
            activity.companyTabButton.setBackgroundResource(R.drawable.tab_info_selected);
            activity.vehicleInfoTable.setVisibility(View.GONE);
            activity.vehicleDetailTable.setVisibility(View.GONE);
            activity.vehicleDividerView.setVisibility(View.GONE);
            activity.companyInfoTable.setVisibility(View.VISIBLE);
            activity.companyDetailTable.setVisibility(View.VISIBLE);
            activity.companyDividerView.setVisibility(View.VISIBLE);
            activity.vehicleSaveButton.setVisibility(View.GONE);
            activity.companySaveButton.setVisibility(View.VISIBLE);
            activity.vehicleTabButton.setTextColor(Color.BLACK);
            activity.companyTabButton.setTextColor(Color.WHITE);
        }
        if (v.getId() == R.id.button_yonghuxinxiedit_baocunchelianginfo) {
            // All four must hold: plate, length, load and the field that the alert below calls the
            // contact are non-empty after trimming, and length and load are not exactly "0". A
            // length of "0" fails, but "00" passes because only the exact text is compared.
            if (activity.plateNumberEdit.getText().toString().trim().length() != 0 && activity.lengthEdit.getText().toString().trim().length() != 0 && !"0".equals(activity.lengthEdit.getText().toString().trim()) && activity.loadEdit.getText().toString().trim().length() != 0 && !"0".equals(activity.loadEdit.getText().toString().trim()) && activity.vehicleNoteEdit.getText().toString().trim().length() != 0) {
                // phoneflag gates the submit; it turns true when the phone field is empty, so the
                // phone is optional, or when a non-empty number passes isValidPhone.
                Boolean phoneflag = false;
                String phonenum = activity.vehicleRemarkEdit.getText().toString().trim();
                if (phonenum.length() == 0) {
                    phoneflag = true;
                }
                if (phonenum != null && phonenum.length() != 0) {
                    new PhoneValidator(activity);
                    phoneflag = PhoneValidator.isValidPhone(phonenum);
                    // A bad number shows this alert and skips the submit, so the user stays on the
                    // form with the values still filled in.
                    if (!phoneflag) {
                        new AlertDialog.Builder(activity).setTitle("提醒").setMessage("电话号码格式错误，请检查...").setPositiveButton("确定", null).create().show();
                    }
                }
                if (phoneflag) {
                    // A new dialog is created for each submit and stored on the activity,
                    // presumably so other code can dismiss it once the thread finishes. Because it
                    // is cancelable, the user can close it with Back, but that does not stop the
                    // running thread.
                    activity.loadingDialog = new ProgressDialog(activity);
                    activity.loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    activity.loadingDialog.setTitle("提示");
                    activity.loadingDialog.setMessage("提交中，请稍等....");
                    activity.loadingDialog.setIndeterminate(false);
                    activity.loadingDialog.setCancelable(true);
                    activity.loadingDialog.show();
                    // loadThread is shared with the company submit, so starting either one
                    // replaces the stored reference.
                    activity.loadThread = new java.lang.Thread(activity.provinceListener);
                    activity.loadThread.start();
                }
            } else {
                // Lists every failed vehicle field, one per line. Only the plate entry has no
                // leading newline, so if the plate is filled in but length is empty the message
                // starts with a blank line; with plate and load empty it reads "车牌\n载重".
                StringBuffer strBuffer = new StringBuffer();
                if (activity.plateNumberEdit.getText().toString().trim().length() == 0) {
                    strBuffer.append("车牌");
                }
                if (activity.lengthEdit.getText().toString().trim().length() == 0 || "0".equals(activity.lengthEdit.getText().toString().trim())) {
                    strBuffer.append("\n");
                    strBuffer.append("车长");
                }
                if (activity.loadEdit.getText().toString().trim().length() == 0 || "0".equals(activity.loadEdit.getText().toString().trim())) {
                    strBuffer.append("\n");
                    strBuffer.append("载重");
                }
                if (activity.vehicleNoteEdit.getText().toString().trim().length() == 0) {
                    strBuffer.append("\n");
                    strBuffer.append("联系人");
                }
                // The title tells the user the lines below have not been filled in; tapping the
                // button only closes the alert.
                new AlertDialog.Builder(activity).setTitle("您还未填写以下信息：").setMessage(strBuffer.toString()).setPositiveButton("确定", null).create().show();
            }
        }
        if (v.getId() == R.id.button_yonghuxinxiedit_baocungongsixinfo) {
            // Name, address, intro and contact must be non-empty. selectedCode must be non-null and not
            // "0", so "0" counts as no city chosen. The phone rule is the same as for the vehicle
            // form.
            if (activity.companyNameEdit.getText().toString().trim().length() != 0 && activity.addressEdit.getText().toString().trim().length() != 0 && activity.selectedCode != null && !activity.selectedCode.equals("0") && activity.remarkEdit.getText().toString().trim().length() != 0 && activity.contactEdit.getText().toString().trim().length() != 0) {
                // The phone here comes from phoneEdit and follows the vehicle form's rule: empty
                // passes, non-empty must validate.
                Boolean phoneflag = false;
                String phonenum = activity.phoneEdit.getText().toString().trim();
                if (phonenum.length() == 0) {
                    phoneflag = true;
                }
                if (phonenum != null && phonenum.length() != 0) {
                    new PhoneValidator(activity);
                    phoneflag = PhoneValidator.isValidPhone(phonenum);
                    if (!phoneflag) {
                        new AlertDialog.Builder(activity).setTitle("提醒").setMessage("电话号码格式错误，请检查...").setPositiveButton("确定", null).create().show();
                    }
                }
                if (phoneflag) {
                    // The company submit uses saveDialog, not loadingDialog, so each form has its
                    // own progress dialog field on the activity.
                    activity.saveDialog = new ProgressDialog(activity);
                    activity.saveDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    activity.saveDialog.setTitle("提示");
                    activity.saveDialog.setMessage("提交中，请稍等....");
                    activity.saveDialog.setIndeterminate(false);
                    activity.saveDialog.setCancelable(true);
                    activity.saveDialog.show();
                    // Runs cityListener rather than provinceListener; this one choice of runnable
                    // is what decides which form's data is sent.
                    activity.loadThread = new java.lang.Thread(activity.cityListener);
                    activity.loadThread.start();
                }
            } else {
                // Lists each failed company field, including the city when selectedCode is null or "0".
                StringBuffer strBuffer = new StringBuffer();
                if (activity.companyNameEdit.getText().toString().trim().length() == 0) {
                    // The first entry has no newline before it, the same way as in the vehicle
                    // list.
                    strBuffer.append("公司名称");
                }
                if (activity.addressEdit.getText().toString().trim().length() == 0) {
                    strBuffer.append("\n");
                    strBuffer.append("公司地址");
                }
                if (activity.selectedCode == null || activity.selectedCode.equals("0")) {
                    strBuffer.append("\n");
                    strBuffer.append("城市");
                }
                if (activity.remarkEdit.getText().toString().trim().length() == 0) {
                    strBuffer.append("\n");
                    strBuffer.append("公司介绍");
                }
                if (activity.contactEdit.getText().toString().trim().length() == 0) {
                    strBuffer.append("\n");
                    strBuffer.append("联系人");
                }
                // Shown only when a check fails; no dialog or thread is started in this case.
                new AlertDialog.Builder(activity).setTitle("您还未填写以下信息：").setMessage(strBuffer.toString()).setPositiveButton("确定", null).create().show();
            }
        }
    }
}
