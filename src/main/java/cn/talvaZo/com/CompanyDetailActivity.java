/*
 * Shows one company's details. onCreate reads the id, usernum and type extras, sets the header for
 * types 1 to 3, hides the scroll view and starts CompanyDetailLoadTask. bindCompanyInfo needs the
 * company field to be set; it fills the text views, adds one auto-linked row per entry of getTel
 * and getLine, and then reveals the scroll view. onDestroy cancels the load task if it has not
 * finished.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.obritor.com.Company;
import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

public class CompanyDetailActivity extends BaseActivity {

	private Button backButton,hiddenButton;
	private ImageButton shareButton;
	private ScrollView scrollView;
	private int companyType;
	String userNum,companyId;
	LinearLayout contentLayout;
	Company company;
	/**
	 * Kept so onDestroy can cancel it.
	 */
	private AsyncTask loadTask;
	private TextView nameView,phoneView,contactView,addressView,introView,websiteView,typeView;
	private RatingBar ratingBar;
	private LinearLayout  businessLayout,tagLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.new_company_detail);
		userNum = getIntent().getStringExtra("usernum");
		companyId = getIntent().getStringExtra("id");
		// Defaults to 1. Values other than 1, 2 or 3 leave the header with its layout text.
		companyType=getIntent().getIntExtra("type", 1);
		backButton=(Button)this.findViewById(R.id.all_back);
		backButton.setOnClickListener(new CompanyDetailCloseListener(this));
		hiddenButton=(Button)this.findViewById(R.id.hidden_btn);
		hiddenButton.setVisibility(android.view.View.GONE);
		typeView=(TextView)this.findViewById(R.id.detail_type);
		switch (companyType) {
		case 1:
			typeView.setText("物流公司详情");
			break;
		case 2:
			typeView.setText("车主车队详情");
			break;
		case 3:
			typeView.setText("企业货主详情");
			break;

		default:
			break;
		}
		contentLayout = (LinearLayout) findViewById(R.id.content);
		scrollView=(ScrollView)findViewById(R.id.company_detail_scroll);
		// Stays invisible until bindCompanyInfo has filled every field.
		scrollView.setVisibility(View.INVISIBLE);
		loadTask = new CompanyDetailLoadTask(this).execute();
	}
	@Override
	protected void onDestroy() {
		// cancel(true) may interrupt the running background work; a finished task is left alone.
		if (loadTask!=null &&loadTask.getStatus() != AsyncTask.Status.FINISHED)
			loadTask.cancel(true);
		super.onDestroy();
	}
	/**
	 * Precondition: company is non-null. Rows are appended with addView, so a second call would
	 * add duplicate rows.
	 */
	final void bindCompanyInfo() {
		nameView=(TextView)this.findViewById(R.id.name);
		phoneView=(TextView)this.findViewById(R.id.phone);
		businessLayout=(LinearLayout)this.findViewById(R.id.business_range);
		tagLayout=(LinearLayout)this.findViewById(R.id.tags_ll);
		contactView=(TextView)this.findViewById(R.id.contact);
		addressView=(TextView)this.findViewById(R.id.address);
		introView=(TextView)this.findViewById(R.id.intro);
		websiteView=(TextView)this.findViewById(R.id.website);
		ratingBar=(RatingBar)findViewById(R.id.ratingBar);

		nameView.setText(company.getName());
		phoneView.setText(company.getPhone());

		// Splits on '|' or a single whitespace character: "a|b c" gives three rows, and "a||b"
		// gives an empty middle row. Trailing empty parts are dropped by split.
		String[] ss=company.getTel().split("\\||\\s");
		for (String s : ss) {
			TextView tv = new TextView(this);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			// Linkify.ALL makes phone numbers, web addresses and email addresses in the row
			// clickable.
			tv.setAutoLinkMask(Linkify.ALL);
			tv.setTextColor(getResources().getColor(R.color.main_blue));
			tv.setText(s);
			// 布局参数设置成全屏.
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			tv.setLayoutParams(lp);
			businessLayout.addView(tv);
			}

		String[] sss=company.getLine().split("\\||\\s");
		for (String ss1 : sss) {
			TextView tv = new TextView(this);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			tv.setAutoLinkMask(Linkify.ALL);
			tv.setTextColor(getResources().getColor(R.color.main_blue));
			tv.setText(ss1);
			// 布局参数设置成全屏.
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			tv.setLayoutParams(lp);
			tagLayout.addView(tv);
			}
		contactView.setText(company.getContact());

		// Each '|' in the address becomes a line break.
		addressView.setText(company.getAddress().replace("|","\n"));
		introView.setText(company.getIntro());
		// Derived from the id; for example, id 42 gives "m42.freight.example".
		websiteView.setText("m"+company.getId()+".freight.example");
		// The rating string must parse as a float; otherwise parseFloat throws
		// NumberFormatException.
		ratingBar.setRating(Float.parseFloat(company.getRating()));

		shareButton=(ImageButton)this.findViewById(R.id.company_share);
		shareButton.setOnClickListener(new CompanyMapClickListener(this));

		scrollView.setVisibility(android.view.View.VISIBLE);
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
