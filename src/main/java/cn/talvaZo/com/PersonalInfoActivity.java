package cn.talvaZo.com;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import cn.torvovio.CompanyInfoFragment;
import cn.torvovio.VehicleInfoFragment;
import cn.viewpagerindicator.TabPageIndicator;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 完善资料:两页(车辆信息、公司信息),extras usernum 和 isEdit(直接进入编辑状态)。
 * 标题栏的编辑按钮作用于当前页,文字随该页的编辑状态变化。
 */
public class PersonalInfoActivity extends FragmentActivity implements View.OnClickListener {

	static String[] tabTitles = { "车辆信息", "公司信息" };
	ArrayList fragments;
	int currentIndex = 0;
	private String userNum;
	private ViewPager pager;
	private TabPageIndicator tabIndicator;
	private PersonalInfoPagerAdapter pagerAdapter;
	private VehicleInfoFragment vehicleFragment;
	private CompanyInfoFragment companyFragment;
	private Button backButton, editButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.personal_info);
		userNum = getIntent().getStringExtra("usernum");
		boolean isEdit = getIntent().getBooleanExtra("isEdit", false);

		Bundle args = new Bundle();
		args.putString("usernum", userNum);
		args.putBoolean("isEdit", isEdit);
		vehicleFragment = new VehicleInfoFragment();
		vehicleFragment.setArguments(args);
		companyFragment = new CompanyInfoFragment();
		companyFragment.setArguments(args);
		// the fragments read the same flag in their onCreate, after this screen's button is set
		vehicleFragment.isEditing = companyFragment.editMode = isEdit;
		fragments = new ArrayList();
		fragments.add(vehicleFragment);
		fragments.add(companyFragment);

		pager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new PersonalInfoPagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);
		tabIndicator = (TabPageIndicator) findViewById(R.id.indicator);
		tabIndicator.setViewPager(pager);
		tabIndicator.setOnPageChangeListener(new PersonalInfoPageListener(this));

		backButton = (Button) findViewById(R.id.personal_info_back);
		backButton.setOnClickListener(this);
		editButton = (Button) findViewById(R.id.personal_info_edit);
		editButton.setOnClickListener(this);
		updateEditButton();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.personal_info_back:
			finish();
			break;
		case R.id.personal_info_edit:
			if (currentIndex == 0) {
				vehicleFragment.save();
			} else {
				companyFragment.onActionButton();
			}
			break;
		}
	}

	/**
	 * Shows "保存" while the current page is being edited, else "编辑".
	 */
	public void updateEditButton() {
		boolean editing = currentIndex == 0 ? vehicleFragment.isEditing : companyFragment.editMode;
		editButton.setText(editing ? "保存" : "编辑");
	}

	/**
	 * One page saved its contact, tel and QQ; the other page shows the same values.
	 */
	public void updateFragmentInfo(String contact, String tel, String qq) {
		if (vehicleFragment.getView() != null)
			vehicleFragment.setContactInfo(contact, tel, qq);
		if (companyFragment.getView() != null)
			companyFragment.setContact(contact, tel, qq);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
