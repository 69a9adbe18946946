/*
 * Shows and edits a company profile. onCreate reads the login number and edit flag from the
 * arguments. onCreateView then binds the inputs, fills the province grid from the local place
 * database and starts CompanyInfoLoadTask to fill the fields from the server. Three buttons with
 * their grids form a province, city and district picker; the picker listeners write into this
 * fragment's package-visible fields and leave the deepest chosen code in selectedCode. The action
 * button either enters edit mode or validates and runs CompanyInfoSaveTask, and onDestroyView
 * cancels whichever task is still running.
 */
package cn.torvovio;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.obritor.com.MyGongSiXinXi;
import cn.ixvito.com.MyGridView;
import cn.dorvoza.com.PhoneValidator;
import cn.rallazo.PlaceAdapter;
import cn.rallazo.SimpleTextAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;
import cn.talvaZo.com.PersonalInfoActivity;
import cn.talvaZo.com.R;

import java.util.List;

public class CompanyInfoFragment extends Fragment implements View.OnClickListener {

	/**
	 * Package-visible so the load and save tasks can read and fill these inputs directly.
	 */
	EditText nameInput, addressInput, remarkInput, 
			contactInput,telInput,qqInput;
	private Button actionButton;
	/**
	 * Login number from the arguments; it is shown in userNumView and sent as the LoginID query
	 * parameter by both tasks.
	 */
	String usernum;
	private TextView userNumView;
	/**
	 * Written by CompanyInfoLoadTask on its background thread; it is null after a failed fetch.
	 */
	MyGongSiXinXi companyInfo;
	/**
	 * Shared by both tasks: each shows it in onPreExecute and dismisses it in onPostExecute.
	 */
	ProgressDialog progressDialog;
	
	/**
	 * True while the inputs are editable; onActionButton uses it to decide between saving and
	 * entering edit mode.
	 */
	public boolean editMode;
	
	Button provinceButton,cityButton,districtButton;
	/**
	 * One grid per level, each opened by the matching button above; the toggle listeners close the
	 * other two when one opens.
	 */
	MyGridView provinceGrid,cityGrid,districtGrid;
	private SimpleTextAdapter adapter;
	PlaceAdapter cityAdapter;
	PlaceAdapter districtAdapter;
	SQLiteDatabase database;
	/**
	 * Raw lists of ListItem entries. The item click listeners cast elements by grid position, so
	 * each list must be the one behind its grid's current adapter.
	 */
	List provinces,districts,cities;
	/**
	 * Code of the deepest place picked so far: a province code, overwritten by a city code and
	 * then a district code. It stays null until a pick or a load sets it, and while null the save
	 * is refused.
	 */
	String selectedCode=null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The fragment must be created with an arguments Bundle holding usernum; isEdit defaults
		// to false when absent.
		usernum=getArguments().getString("usernum");
		editMode=getArguments().getBoolean("isEdit",false);
		
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setTitle("提示");

		progressDialog.setIndeterminate(false);
		// Cancelable, so the user can dismiss the spinner while a task is still running;
		// dismissing it does not stop the task.
		progressDialog.setCancelable(true);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View view=inflater.inflate(R.layout.companyinfo_fragment, container, false);
		
		nameInput=(EditText)view.findViewById(R.id.certnum_input);
		addressInput=(EditText)view.findViewById(R.id.birthday_input);
		remarkInput=(EditText)view.findViewById(R.id.remark_input);
		contactInput=(EditText)view.findViewById(R.id.companyname_input);
		telInput=(EditText)view.findViewById(R.id.tel_input);
		qqInput=(EditText)view.findViewById(R.id.qq_input);
		userNumView=(TextView)view.findViewById(R.id.company_login_id);
		userNumView.setText(usernum);
		
		actionButton=(Button)view.findViewById(R.id.logout);
		// The action button routes through onClick below, which dispatches on the view id.
		actionButton.setOnClickListener(this);

		provinceButton=(Button)view.findViewById(R.id.companyprofession);
		cityButton=(Button)view.findViewById(R.id.companyprofessionSun);
		districtButton=(Button)view.findViewById(R.id.companyprofessionGrandson);
		provinceGrid=(MyGridView)view.findViewById(R.id.myGridview);
		cityGrid=(MyGridView)view.findViewById(R.id.myGridviewSun);
		districtGrid=(MyGridView)view.findViewById(R.id.myGridviewGrandson);
		
		// Each listener holds this fragment and works on its button and grid fields directly.
		provinceButton.setOnClickListener(new ProvinceToggleListener(this));
		cityButton.setOnClickListener(new CityToggleListener(this));
		districtButton.setOnClickListener(new DistrictToggleListener(this));
		
		// Only the province level is queried up front. City and district lists are queried when a
		// higher level is picked, or when the load task restores saved codes.
		database=new PlaceDatabaseLoader(getActivity()).getDatabase();	
		provinces=PlaceQuery.queryTopLevelPlaces(database);	
		adapter=new SimpleTextAdapter(getActivity(), provinces);
		provinceGrid.setAdapter(adapter);	
		
		provinceGrid.setOnItemClickListener(new ProvinceItemClickListener(this));
		cityGrid.setOnItemClickListener(new CityItemClickListener(this));
		districtGrid.setOnItemClickListener(new DistrictItemClickListener(this));
		
		
		// The task is kept so onDestroyView can cancel it, because its onPostExecute writes into
		// these views.
		loadTask=new CompanyInfoLoadTask(this).execute();
		
		return view;
		
	}
	
	
	/**
	 * Switches all six inputs and the three picker buttons between enabled and read-only. It swaps
	 * the input backgrounds and the action button's label to match, and leaves the grids as they
	 * are.
	 */
	public void setEditable(boolean editable){
		nameInput.setEnabled(editable);
		nameInput.setBackgroundResource(editable?R.drawable.shape_bg_et_2:R.drawable.edittext_ios_none);
		addressInput.setEnabled(editable);
		addressInput.setBackgroundResource(editable?R.drawable.shape_bg_et_2:R.drawable.edittext_ios_none);
		remarkInput.setEnabled(editable);
		remarkInput.setBackgroundResource(editable?R.drawable.shape_bg_et_2:R.drawable.edittext_ios_none);
		contactInput.setEnabled(editable);
		contactInput.setBackgroundResource(editable?R.drawable.shape_bg_et_2:R.drawable.edittext_ios_none);
		telInput.setEnabled(editable);
		telInput.setBackgroundResource(editable?R.drawable.shape_bg_et_2:R.drawable.edittext_ios_none);
		qqInput.setEnabled(editable);
		qqInput.setBackgroundResource(!editable?R.drawable.edittext_ios_none:R.drawable.shape_bg_et_2);
		actionButton.setText(editable?"保    存":"编    辑");

		provinceButton.setEnabled(editable);
		cityButton.setEnabled(editable);
		districtButton.setEnabled(editable);
	}
	
	/**
	 * Raw AsyncTask references kept only so they can be cancelled later.
	 */
	private AsyncTask
	        loadTask,saveTask;
	
	@Override
	public void onDestroyView() {
		// A cancelled AsyncTask skips onPostExecute, so neither task writes into views after this
		// fragment has torn them down.
		if(loadTask!=null&&loadTask.getStatus()!=AsyncTask.Status.FINISHED){
			loadTask.cancel(true);
		}
		if(saveTask!=null&&saveTask.getStatus()!=AsyncTask.Status.FINISHED){
			saveTask.cancel(true);
		}
		super.onDestroyView();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.logout:
			onActionButton();
			break;
		}
	}

	/**
	 * In edit mode it validates the trimmed inputs and either lists every failure in one dialog or
	 * starts a save. Otherwise it switches into edit mode and, when the host is
	 * PersonalInfoActivity, asks it to refresh its edit button.
	 */
	public void onActionButton()
	{
		
		//正在编辑状态
		if(editMode){
			String name=nameInput.getText().toString().trim();
			String address=addressInput.getText().toString().trim();
			String remark=remarkInput.getText().toString().trim();
			String contact=contactInput.getText().toString().trim();
			String tel=telInput.getText().toString().trim();
			String qq=qqInput.getText().toString().trim();
			
			
			// Every check runs and appends its own line, so the dialog reports all problems at
			// once rather than only the first.
			StringBuilder errorMsg = new StringBuilder();
			boolean infoValid=true;

			// Minimum trimmed lengths are name 2, address 4, remark 5 and contact 2. For example,
			// an address of "abc" has length 3 and fails.
			if (TextUtils.isEmpty(name)||name.length()<2) {
				errorMsg.append("名称为空或不合格");
				errorMsg.append("\n");
				infoValid=false;
			}
			if (TextUtils.isEmpty(address)||address.length()<4) {
				errorMsg.append("地址为空或不合格");
				errorMsg.append("\n");
				infoValid=false;
			}
			if (TextUtils.isEmpty(selectedCode)) {
				errorMsg.append("城市为空");
				errorMsg.append("\n");
				infoValid=false;
			}
			if (TextUtils.isEmpty(remark)||remark.length()<5) {
				errorMsg.append("业务介绍为空或不合格");
				errorMsg.append("\n");
				infoValid=false;
			}
			if (TextUtils.isEmpty(contact)||contact.length()<2) {
				errorMsg.append("姓名为空或不合格");
				errorMsg.append("\n");
				infoValid=false;
			}
			// Phone and qq are optional: an empty value passes. A non-empty phone must pass
			// PhoneValidator, and a non-empty qq must be at least 4 characters.
			if (!TextUtils.isEmpty(tel)&&!PhoneValidator.isPhoneNumber(tel)) {
				errorMsg.append("电话号码格式错误");
				errorMsg.append("\n");
				infoValid=false;
			}
			if (!TextUtils.isEmpty(qq)&&qq.length()<4) {
				errorMsg.append("QQ号不合格");
				errorMsg.append("\n");
				infoValid=false;

			}
			if (!infoValid) {// 校验失败
				new AlertDialog.Builder(getActivity())
						.setTitle("以下信息格式不对：")		
						.setMessage(errorMsg.toString())
						.setPositiveButton("确定", null).create().show();
				
			} else {
				// A save still in flight is cancelled before a new one starts, so only the newest
				// save reports back.
				if(saveTask!=null&&saveTask.getStatus()!=AsyncTask.Status.FINISHED){
					saveTask.cancel(true);
				}
				saveTask=new CompanyInfoSaveTask(this).execute();
			}

		}
		//非编辑状态		
		else{
			// Entering edit mode needs no server call; CompanyInfoSaveTask sets editMode back to
			// false only after a successful save.
			editMode=true;
			setEditable(editMode);
			if(getActivity() instanceof PersonalInfoActivity){
				((PersonalInfoActivity)getActivity()).updateEditButton();
			}
			
		}
		
	}


	/**
	 * Fills the contact name, phone and qq inputs from outside without changing edit state.
	 */
	public void setContact(String name,String tel,String qq){
				
		contactInput.setText(name);
		telInput.setText(tel);
		qqInput.setText(qq);
	}
	
	
	

}
