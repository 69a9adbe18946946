/*
 * Shows a paged, pull-to-refresh list of companies of the type given in the intent. initViews
 * reads the extras, sets the title, wires the buttons, adds a loading footer and hides the list.
 * It then calls startFirstLoad, which runs CompanyListFetchThread with a CompanyListHandler.
 * companies is the list given to CompanyAdapter. Item clicks, scrolling and refresh each go to
 * their own listener class bound to this activity.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.rallazo.CompanyAdapter;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.PullToRefreshListView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CompanyListActivity extends BaseActivity {

	private Button backButton,nearbyButton;
	private TextView titleView;
	String userNum,startId,searchKey;
	CompanyAdapter companyAdapter;
	View footerView, contentView,loadingView;
	int pageNumber;
	/**
	 * This same instance is passed to CompanyAdapter, so the adapter reads whatever this list
	 * holds.
	 */
	List companies = new ArrayList();
	PullToRefreshListView listView;
	Handler loadHandler;
	TextView footerText;
	ProgressBar footerProgress;
	int listType;
	/**
	 * Becomes true once onDestroy runs and is never reset.
	 */
	boolean destroyed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.company_list_refresh);
		initViews();
	}

	private void initViews() {

		userNum=getIntent().getStringExtra("usernum");
		startId=getIntent().getStringExtra("startid");
		searchKey=getIntent().getStringExtra("key");
		// Defaults to 1. Values other than 1, 2 or 3 leave the title with its layout text.
		listType=getIntent().getIntExtra("type", 1);
		titleView=(TextView)this.findViewById(R.id.main_title);
		switch (listType) {
		case 1:
			titleView.setText("物流公司");
			break;
		case 2:
			titleView.setText("车主车队");
			break;
		case 3:
			titleView.setText("企业货主");
			break;

		default:
			break;
		}

		backButton = (Button) this.findViewById(R.id.title_back_btn);
		backButton.setOnClickListener(new CompanyListClickListener(this));
		nearbyButton=(Button)findViewById(R.id.nearby_tab);
		nearbyButton.setText("查看附近");
		// The back and nearby buttons each get their own CompanyListClickListener instance.
		nearbyButton.setOnClickListener(new CompanyListClickListener(this));
		//loading
		contentView = findViewById(R.id.content);
		loadingView=findViewById(R.id.trans_loading);
		footerView = getLayoutInflater().inflate(R.layout.listfooter, null);
		footerText = (TextView) footerView.findViewById(R.id.footer_text);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.progress);
		//refresh
		listView = (PullToRefreshListView)this.findViewById(R.id.trplan_lsitview);
		// The footer is added before setAdapter, because older ListView versions reject
		// addFooterView once an adapter is set.
		listView.addFooterView(footerView);
		listView.setVisibility(View.GONE);

		// The fetch thread starts before the adapter exists; both refer to the same companies
		// list.
		startFirstLoad();
		companyAdapter = new CompanyAdapter(this, companies, R.layout.company_list_item2);
		listView.setAdapter(companyAdapter);
		listView.setOnItemClickListener(new CompanyListItemClickListener(this));
		listView.setOnScrollListener(new CompanyListScrollListener(this));
		listView.setOnRefreshListener(new CompanyListRefreshCallback(this));
	}
	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}
	private void startFirstLoad() {
		// A new handler is created for the first load and passed to loadPage.
		loadHandler = new CompanyListHandler(this);
		loadPage(1, loadHandler, 1);
	}
	/**
	 * Argument order changes here: the thread receives j before i. startFirstLoad passes 1 for
	 * both.
	 */
	final void loadPage(int i, Handler handler, int j) {
		new CompanyListFetchThread(this,j, i, handler).start();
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
