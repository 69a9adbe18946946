package cn.talvaZo.com;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.view.View;
import cn.dorvoza.com.PhoneValidator;
import cn.dorvoza.com.PrefsHelper;

/**
 * Handles the edit screen's back button, both tabs and both submit buttons. The branches are
 * separate ifs, each matched by view id.
 */
class AccountEditClickListener implements View.OnClickListener {
    final ZhangHaoXinXiXiuGaiActivity activity;

    AccountEditClickListener(ZhangHaoXinXiXiuGaiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.biandongxinxi_back_btn) {
            activity.finish();
        }
        // Vehicle tab. It saves "0" under Biaoji/biaoji so the info screen reopens on this tab. It
        // then shows the vehicle layouts and submit button and hides the company ones.
        if (v.getId() == R.id.bianjizhuanxian_chexinxi_linearlayout) {
            PrefsHelper chexinxibiaoji = new PrefsHelper(activity);
            chexinxibiaoji.saveString("Biaoji", "biaoji", "0");
            // The two tabs swap the same pair of background resources. Keep this pair in step with
            // InfoClickListener and InfoLoadHandler.
            activity.vehicleTab.setBackgroundResource(2130837566);
            activity.companyTab.setBackgroundResource(2130837634);
            activity.vehicleInfoLayout.setVisibility(View.VISIBLE);
            activity.vehicleDetailLayout.setVisibility(View.VISIBLE);
            activity.vehicleContactLayout.setVisibility(View.VISIBLE);
            activity.companyInfoLayout.setVisibility(View.GONE);
            activity.companyDetailLayout.setVisibility(View.GONE);
            activity.companyContactLayout.setVisibility(View.GONE);
            activity.vehicleSubmitButton.setVisibility(View.VISIBLE);
            activity.companySubmitButton.setVisibility(View.GONE);
            activity.vehicleTab.setTextColor(Color.WHITE);
            activity.companyTab.setTextColor(Color.BLACK);
        }
        // Company tab. It mirrors the vehicle branch, saving "1" so the info screen reopens on the
        // company tab.
        if (v.getId() == R.id.bianjizhuanxian_renzheng_linearlayout) {
            PrefsHelper chexinxibiaoji = new PrefsHelper(activity);
            chexinxibiaoji.saveString("Biaoji", "biaoji", "1");
            activity.vehicleTab.setBackgroundResource(2130837634);
            activity.companyTab.setBackgroundResource(2130837566);
            activity.vehicleInfoLayout.setVisibility(View.GONE);
            activity.vehicleDetailLayout.setVisibility(View.GONE);
            activity.vehicleContactLayout.setVisibility(View.GONE);
            activity.companyInfoLayout.setVisibility(View.VISIBLE);
            activity.companyDetailLayout.setVisibility(View.VISIBLE);
            activity.companyContactLayout.setVisibility(View.VISIBLE);
            activity.vehicleSubmitButton.setVisibility(View.GONE);
            activity.companySubmitButton.setVisibility(View.VISIBLE);
            activity.vehicleTab.setTextColor(Color.BLACK);
            activity.companyTab.setTextColor(Color.WHITE);
        }
        if (v.getId() == R.id.bianjizhuanxian_chexinxi_queding_btn) {
            // Plate and contact must be non-empty. Length and load weight must be non-empty and
            // not exactly "0". Values such as "00" or "0.0" still pass.
            if (activity.plateNumberEdit.getText().toString().trim().length() != 0 && activity.vehicleLengthEdit.getText().toString().trim().length() != 0 && !"0".equals(activity.vehicleLengthEdit.getText().toString().trim()) && activity.loadWeightEdit.getText().toString().trim().length() != 0 && !"0".equals(activity.loadWeightEdit.getText().toString().trim()) && activity.vehicleContactEdit.getText().toString().trim().length() != 0) {
                Boolean phoneflag = false;
                String phonenum = activity.vehiclePhoneEdit.getText().toString().trim();
                // An empty phone number is accepted as is. A non-empty one must pass isValidPhone,
                // or an alert is shown and nothing is submitted.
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
                    // The dialog is cancelable, so the user can dismiss it while the submit thread
                    // keeps running.
                    activity.vehicleProgressDialog = new ProgressDialog(activity);
                    activity.vehicleProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    activity.vehicleProgressDialog.setTitle("提示");
                    activity.vehicleProgressDialog.setMessage("提交中，请稍等....");
                    activity.vehicleProgressDialog.setIndeterminate(false);
                    activity.vehicleProgressDialog.setCancelable(true);
                    activity.vehicleProgressDialog.show();
                    // submitThread is shared with the company submit, so starting either one
                    // replaces the stored reference.
                    activity.submitThread = new java.lang.Thread(activity.vehicleSubmitTask);
                    activity.submitThread.start();
                }
            } else {
                // Collects every missing or zero field, separated by newlines, for the alert.
                StringBuffer strBuffer = new StringBuffer();
                if (activity.plateNumberEdit.getText().toString().trim().length() == 0) {
                    strBuffer.append("车牌");
                }
                if (activity.vehicleLengthEdit.getText().toString().trim().length() == 0 || "0".equals(activity.vehicleLengthEdit.getText().toString().trim())) {
                    strBuffer.append("\n");
                    strBuffer.append("车长");
                }
                if (activity.loadWeightEdit.getText().toString().trim().length() == 0 || "0".equals(activity.loadWeightEdit.getText().toString().trim())) {
                    strBuffer.append("\n");
                    strBuffer.append("载重");
                }
                if (activity.vehicleContactEdit.getText().toString().trim().length() == 0) {
                    strBuffer.append("\n");
                    strBuffer.append("联系人");
                }
                new AlertDialog.Builder(activity).setTitle("您还未填写以下信息：").setMessage(strBuffer.toString()).setPositiveButton("确定", null).create().show();
            }
        }
        if (v.getId() == R.id.bianjizhuanxian_renzheng_queding_btn) {
            // Name, address, intro and contact must be non-empty. cityId must be non-null and not
            // "0", so "0" counts as no city chosen. The phone rule is the same as for the vehicle
            // form.
            if (activity.companyNameEdit.getText().toString().trim().length() != 0 && activity.companyAddressEdit.getText().toString().trim().length() != 0 && activity.cityId != null && !activity.cityId.equals("0") && activity.companyIntroEdit.getText().toString().trim().length() != 0 && activity.companyContactEdit.getText().toString().trim().length() != 0) {
                Boolean phoneflag = false;
                String phonenum = activity.companyPhoneEdit.getText().toString().trim();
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
                    activity.companyProgressDialog = new ProgressDialog(activity);
                    activity.companyProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    activity.companyProgressDialog.setTitle("提示");
                    activity.companyProgressDialog.setMessage("提交中，请稍等....");
                    activity.companyProgressDialog.setIndeterminate(false);
                    activity.companyProgressDialog.setCancelable(true);
                    activity.companyProgressDialog.show();
                    activity.submitThread = new java.lang.Thread(activity.companySubmitTask);
                    activity.submitThread.start();
                }
            } else {
                // Lists each failed company field, including the city when cityId is null or "0".
                StringBuffer strBuffer = new StringBuffer();
                if (activity.companyNameEdit.getText().toString().trim().length() == 0) {
                    strBuffer.append("公司名称");
                }
                if (activity.companyAddressEdit.getText().toString().trim().length() == 0) {
                    strBuffer.append("\n");
                    strBuffer.append("公司地址");
                }
                if (activity.cityId == null || activity.cityId.equals("0")) {
                    strBuffer.append("\n");
                    strBuffer.append("城市");
                }
                if (activity.companyIntroEdit.getText().toString().trim().length() == 0) {
                    strBuffer.append("\n");
                    strBuffer.append("公司介绍");
                }
                if (activity.companyContactEdit.getText().toString().trim().length() == 0) {
                    strBuffer.append("\n");
                    strBuffer.append("联系人");
                }
                new AlertDialog.Builder(activity).setTitle("您还未填写以下信息：").setMessage(strBuffer.toString()).setPositiveButton("确定", null).create().show();
            }
        }
    }
}
