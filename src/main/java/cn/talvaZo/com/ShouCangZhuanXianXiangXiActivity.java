/*
 * Shows the details of one saved route, taken as a parcelable ZhuanXianXiangXi from the launching
 * intent's extras. onCreate hides the loading and empty views and calls populateDetails.
 * populateDetails binds the text fields, builds three lists from delimited strings (route stops,
 * services and tags) and attaches the back, company link, call and action listeners.
 * setListHeightToContent makes the service and tag lists tall enough to show every row without
 * scrolling.
 */
package cn.talvaZo.com;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.obritor.com.ZhuanXianXiangXi;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.HiListView;
import cn.dorvoza.com.TagUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;

public class ShouCangZhuanXianXiangXiActivity extends BaseActivity{
	private Button backButton,extraButton;
	private ImageButton actionButton;
	private TextView nameView;
	private TextView subtitleView;
	private TextView startView;
	private TextView endView;
	private TextView startTimeView;
	private TextView endTimeView;
	private TextView priceView;
	private TextView linkView;
	private TextView contactView;
	private TextView remarkView;
	private RatingBar ratingBar;
	private HiListView tagList;
	private TextView emptyView;
	private HiListView serviceList;
	private HiListView routeList;
	private ImageView imageView;
	private ProgressBar progressBar;
	ZhuanXianXiangXi detail;
	String userNum;
	// 沿途经过城市列表
	private ArrayAdapter routeAdapter = null;
	// 公司类型列表
	private ArrayAdapter tagAdapter = null;
	// 公司服务列表
	private ArrayAdapter serviceAdapter = null;
	
	// 沿途经过城市List
	private ArrayList routeItems = new ArrayList();
	
	// 公司类型
	ArrayList tagItems = new ArrayList();
	
	// 公司服务
	ArrayList serviceItems = new ArrayList();
	
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_company_route_detail);
		backButton = (Button) findViewById(R.id.button_back);
		// The back button's click handling is delegated to CloseFavoriteRouteDetailListener.
		backButton
				.setOnClickListener(new CloseFavoriteRouteDetailListener(this));
		progressBar = (ProgressBar) findViewById(R.id.loadingProgress);
		emptyView = (TextView) findViewById(R.id.emptyView);
		// The intent must carry extras holding "zhuanXianXiangXi"; with no extras b is null and
		// the next line throws NullPointerException.
		Bundle b = this.getIntent().getExtras();
		userNum=b.getString("usernum");
		detail = b.getParcelable("zhuanXianXiangXi");
		progressBar.setVisibility(LinearLayout.GONE);
		emptyView.setVisibility(LinearLayout.GONE);
		populateDetails();
		
	}
	private void populateDetails(){
		// 显示标题和详细内容
		extraButton = (Button) findViewById(R.id.button_share);
		extraButton.setVisibility(LinearLayout.GONE);
		nameView = (TextView) findViewById(R.id.text_route_detail_company_name);
		nameView.setText(detail.getCompanyName());
		subtitleView = (TextView) findViewById(R.id.text_route_detail_company_subtitle);
		subtitleView.setText(detail.getUpdateTime());
		
		// 出发地
		startView = (TextView) findViewById(R.id.text_route_detail_start);
		startView.setText(detail.getStartPlace());
	
		// 目的地
		endView = (TextView) findViewById(R.id.text_route_detail_end);
		endView.setText(detail.getEndPlace());
	
		// 出发时间，以0开头时不显示
		startTimeView = (TextView) findViewById(R.id.text_route_detail_start_time);
		// The value is shown only when its first character is not '0': "05" or "0" clears the
		// view, while "12" is shown as is. A null or empty value leaves the view untouched.
		if (detail.getHeavyPrice() != null&&detail.getHeavyPrice().length()!=0) {
			Object object=detail.getHeavyPrice().subSequence(0, 1);
			if("0".equals((String)object)){
				startTimeView.setText("");
			}else{
				startTimeView.setText(detail.getHeavyPrice());
			}
			
		}
	
		// 到达时间，以0开头时不显示
		endTimeView = (TextView) findViewById(R.id.text_route_detail_end_time);
		// Uses the same first-character rule as above, applied to getLightPrice for the second
		// time view.
		if (detail.getLightPrice() != null&&detail.getLightPrice().length()!=0) {
			Object object=detail.getLightPrice().subSequence(0, 1);
			if("0".equals((String)object)){
				endTimeView.setText("");
			}else{
				endTimeView.setText(detail.getLightPrice());
			}
		}
	
		// 显示路径信息
		routeList = (HiListView) findViewById(R.id.route_list);
		// split takes a regular expression, so "/n" matches a slash followed by n, not a newline.
		// For example, "A/nB/nC" gives three rows, each passed through TagUtils.format. A null
		// transfer string throws NullPointerException.
		for (String route : detail.getTransfer().split("/n")) {
			routeItems.add(TagUtils.format(route));
		}
		routeAdapter = new ArrayAdapter(this,
				R.layout.simple_list_item, R.id.text, routeItems);
		routeList.setAdapter(routeAdapter);
		
	
		// 费用
		priceView = (TextView) findViewById(R.id.text_route_detail_company_price);
		priceView.setText(detail.getCompanyAddress());
	
		// 公司网址
		linkView = (TextView) findViewById(R.id.text_company_detail_company_link);
		linkView.setText(detail.getCompanyName());
		// setFlags replaces all of the paint's flags, so the next call must list underline again
		// together with anti-aliasing.
		linkView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		linkView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 消除文字的锯齿化
		linkView.setOnClickListener(new ViewCompanyDetailListener(this));
	
		// 显示联系人
		contactView = (TextView) findViewById(R.id.text_route_detail_company_contacts);
		contactView.setText(TagUtils.format(detail.getContacts()));
		// 显示公司介绍
		remarkView = (TextView) findViewById(R.id.text_route_detail_company_descrip);
		remarkView.setText(detail.getRemark());
		// 显示公司服务
		serviceList = (HiListView) findViewById(R.id.list_route_detail_company_service);
		// The pipe is escaped because split takes a regex. "a|b" gives two service rows, and an
		// empty string gives one empty row.
		String[] serviceItemArray = detail.getPhone().split(
				"\\|");
		Collections.addAll(serviceItems, serviceItemArray);
		serviceAdapter = new ArrayAdapter(this,
				R.layout.simple_list_item, R.id.text, serviceItems);
		serviceList.setAdapter(serviceAdapter);
		// This call must come after setAdapter because it measures rows through the list's
		// adapter. With no adapter it returns without resizing.
		setListHeightToContent(serviceList);
		// 显示公司类型
		tagList = (HiListView) findViewById(R.id.list_route_detail_company_tag);
		// The tag list is built with the same pipe split and sizing as the service list, using
		// getTelephone.
		String[] tagItemArray = detail.getTelephone().split(
				"\\|");
		Collections.addAll(tagItems, tagItemArray);
		tagAdapter = new ArrayAdapter(this,
				R.layout.simple_list_item, R.id.text, tagItems);
		tagList.setAdapter(tagAdapter);
		setListHeightToContent(tagList);
		
	
		// 电话联系
		imageView = (ImageView) findViewById(R.id.img_route_detail_conversation);
		imageView.setOnClickListener(new CallPhoneDialogClickListener(this));
	
		// 公司评分
		ratingBar = (RatingBar) findViewById(R.id.rating_company_detail);
		              // The rating string must parse as a float, for example "4.5"; text that is
		              // not a number throws NumberFormatException.
		              ratingBar.setRating(Float.parseFloat(detail.getRating()));
		
	
		actionButton = (ImageButton) findViewById(R.id.button_action);
		// The action button is hidden when getLongitude equals "0"; otherwise its clicks go to
		// ExtraActionClickListener.
		if (detail.getLongitude().equals("0")&&detail.getLongitude().equals("0")) {
			actionButton.setVisibility(LinearLayout.GONE);
		} else {
			actionButton.setOnClickListener(new ExtraActionClickListener(this));
		}
	
}
	// 按所有列表项的高度设置ListView的高度
	public static void setListHeightToContent(ListView listView) {
		// Adds up the natural height of every row plus the dividers between them. For three 40px
		// rows and a 2px divider the height is 120 + 2 × 2 = 124.
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
			// A null convertView makes the adapter create a new row view on every call, so each
			// row is measured on its own.
			View listItem = listAdapter.getView(i, null, listView);
			// measure(0, 0) passes UNSPECIFIED in both directions, so each row reports its natural
			// size.
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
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
