/*
 * Shows and edits a user's vehicle and contact details. On creation it reads usernum and isEdit
 * from the arguments, then LoadUserInfoTask loads the stored details and fills the form. The
 * single button either switches to edit mode or, when already editing, validates the fields and
 * starts SaveUserInfoTask. Both tasks share one progress dialog and read and write the fragment's
 * package-visible fields directly. onDestroyView cancels either task if it is still running.
 */
package cn.torvovio;

import cn.talvaZo.com.R;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import cn.obritor.com.MyCheLiangXinXi;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PhoneValidator;
import cn.talvaZo.com.PersonalInfoActivity;

import java.util.HashMap;

//车辆信息编辑Fragment
public class VehicleInfoFragment extends Fragment implements View.OnClickListener {
	private TextView userNumText;
	EditText plateEdit, lengthEdit, loadEdit, contactEdit, telEdit, qqEdit;
	Spinner truckSpinner;
	private Button saveButton;
	/**
	 * Account number taken from the arguments and used in both requests.
	 */
	String userNum;
	/**
	 * Filled by LoadUserInfoTask in the background; null after a failed load.
	 */
	MyCheLiangXinXi vehicleInfo;
	/**
	 * Maps each truck category name to its position in the spinner's truck_category array.
	 */
	HashMap truckCategoryIndex;// 车型目录
	/**
	 * Starts from the isEdit argument and turns true when the button enters edit mode. It turns
	 * false only after SaveUserInfoTask succeeds.
	 */
	public boolean isEditing;// 是否编辑状态
	private AsyncTask loadTask, saveTask;
	ProgressDialog progressDialog;// 进度对话框

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments bundle is required here; if isEdit is missing, the form opens in view
		// mode.
		userNum = getArguments().getString("usernum");
		isEditing = getArguments().getBoolean("isEdit", false);
		progressDialog = new ProgressDialog(getActivity());
		// Style 0 is the spinner style, which shows no progress bar.
		progressDialog.setProgressStyle(0);
		progressDialog.setTitle("提示");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_vehicle_info,
				container, false);
		plateEdit = (EditText) view.findViewById(R.id.edit_plate);
		lengthEdit = (EditText) view.findViewById(R.id.edit_length);
		loadEdit = (EditText) view.findViewById(R.id.edit_load);
		truckSpinner = (Spinner) view.findViewById(R.id.spinner_truck);
		contactEdit = (EditText) view.findViewById(R.id.edit_contact);
		telEdit = (EditText) view.findViewById(R.id.edit_telephone);
		qqEdit = (EditText) view.findViewById(R.id.edit_qq);
		userNumText = (TextView) view.findViewById(R.id.text_usernum);
		userNumText.setText(userNum);
		saveButton = (Button) view.findViewById(R.id.button_left);
		saveButton.setOnClickListener(this);
		// truck category index
		String[] truckCategories = getActivity().getResources().getStringArray(
				R.array.truck_category);
		// Built before the load task starts, because that task's onPostExecute looks up the
		// vehicle type in this map.
		truckCategoryIndex = new HashMap();
		for (int i = 0; i < truckCategories.length; i++) {
			truckCategoryIndex.put(truckCategories[i], i);
		}
		loadTask = new LoadUserInfoTask(this).execute();
		return view;
	}

	@Override
	public void onDestroyView() {
		if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED)
			loadTask.cancel(true);
		if (saveTask != null && saveTask.getStatus() != AsyncTask.Status.FINISHED) 
			saveTask.cancel(true);
		super.onDestroyView();
	}

	// Show in Edit state according to the parameter
	public void setEditable(boolean editable) {
		plateEdit.setEnabled(editable);
		plateEdit.setBackgroundResource(editable ? R.drawable.userinfo_layout
				: R.drawable.userinfo_layout_unfocus);
		lengthEdit.setEnabled(editable);
		lengthEdit.setBackgroundResource(editable ? R.drawable.userinfo_layout
				: R.drawable.userinfo_layout_unfocus);
		loadEdit.setEnabled(editable);
		loadEdit.setBackgroundResource(editable ? R.drawable.userinfo_layout
				: R.drawable.userinfo_layout_unfocus);
		contactEdit.setEnabled(editable);
		contactEdit
				.setBackgroundResource(editable ? R.drawable.userinfo_layout
						: R.drawable.userinfo_layout_unfocus);
		telEdit.setEnabled(editable);
		telEdit.setBackgroundResource(editable ? R.drawable.userinfo_layout
				: R.drawable.userinfo_layout_unfocus);
		qqEdit.setEnabled(editable);
		qqEdit.setBackgroundResource(editable ? R.drawable.userinfo_layout
				: R.drawable.userinfo_layout_unfocus);
		truckSpinner.setClickable(editable);
		truckSpinner
				.setBackgroundResource(editable ? R.drawable.userinfo_spinner_layout
						: R.drawable.userinfo_layout_unfocus);
		// The button label shows the mode: save while editing, edit otherwise.
		saveButton.setText(editable ? "保    存" : "编    辑");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_left:
			save();
			break;
		}
	}

	// save user info to server
	public void save() {
		// In edit mode every field is checked and all failures are collected, one line each,
		// before deciding whether to save.
		if (isEditing) {// 如果是编辑的状态
			String plate = plateEdit.getText().toString().trim();
			String length = lengthEdit.getText().toString().trim();
			String load = loadEdit.getText().toString().trim();
			String contact = contactEdit.getText().toString().trim();
			String tel = telEdit.getText().toString().trim();
			String qq = qqEdit.getText().toString().trim();
			StringBuilder sb = new StringBuilder();
			boolean isPass = true;
			//车牌不能为空且必须格式合格
			if (TextUtils.isEmpty(plate)||!AppUtils.isValidName(plate)) {
				sb.append("车牌为空或不合格").append("\n");
				isPass = false;
			}
			// Empty input short-circuits before any parsing. Text such as "abc" makes parseDouble
			// throw and lands in the catch. "1.5" parses but is below 2, so it fails the range
			// test.
			try {//车长不能为空，必须是数值，且在2-20的范围
				if (TextUtils.isEmpty(length)
						|| Double.parseDouble(length) < 2.0
						|| Double.parseDouble(length) > 20.0) {
					sb.append("车长为空或不合格").append("\n");
					isPass = false;
				}
			} catch (Exception e) {
				sb.append("车长不合格").append("\n");
				isPass = false;
			}
			try {//载重不能为空，必须是数值，且在0.5-100的范围
				// Same pattern as length, with inclusive bounds 0.5 and 100: "0.5" passes and
				// "0.4" fails.
				if (TextUtils.isEmpty(load) || Double.parseDouble(load) < 0.5
						|| Double.parseDouble(load) > 100) {
					sb.append("载重为空或不合格").append("\n");
					isPass = false;
				}
			} catch (Exception e) {
				sb.append("载重不合格").append("\n");
				isPass = false;
			}
			if (TextUtils.isEmpty(contact) || contact.length() < 2) {//联系人姓名必须大于等于2个字符
				sb.append("姓名为空或不合格").append("\n");
				isPass = false;
			}
			if (!TextUtils.isEmpty(tel) && !PhoneValidator.isValidPhone(tel)) {//电话可以为空，否则必须是有效的电话号码
				sb.append("电话号码格式错误").append("\n");
				isPass = false;
			}
			// QQ is optional, but when given it needs at least four characters; its content is not
			// checked for digits.
			if (!TextUtils.isEmpty(qq) && qq.length() < 4) {
				sb.append("QQ号不合格").append("\n");
				isPass = false;
			}
			if (isPass) {
				// An unfinished earlier save is cancelled, so only the newest request updates the
				// form.
				if (saveTask != null
						&& saveTask.getStatus() != AsyncTask.Status.FINISHED)
					saveTask.cancel(true);
				saveTask = new SaveUserInfoTask(this).execute();
			} else {
				// Shows every collected problem at once. isEditing stays true so the user can
				// correct the fields and save again.
				new AlertDialog.Builder(getActivity()).setTitle("以下信息格式不对：").setMessage(sb.toString())
					.setPositiveButton("确定", null).create().show();
			}

		} else {// 如果不是编辑状态，将布局设置为编辑状态
			isEditing = true;
			setEditable(isEditing);
			// Lets the host activity refresh its edit button for the new mode.
			if (getActivity() instanceof PersonalInfoActivity)
				((PersonalInfoActivity) getActivity()).updateEditButton();
		}
	}

	/**
	 * Overwrites the three contact fields without validation; this only works once onCreateView
	 * has set the fields.
	 */
	public void setContactInfo(String contact, String tel, String qq) {
		contactEdit.setText(contact);
		telEdit.setText(tel);
		qqEdit.setText(qq);
	}
}
