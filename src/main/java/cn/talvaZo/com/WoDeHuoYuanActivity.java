/*
 * Lists the user's cargo entries in a pull-to-refresh list, with a loading footer and an
 * empty-state view. Each onResume starts a CargoListLoader for page 1 with act 1, which reports to
 * refreshHandler, a CargoListHandler. updateListVisibility swaps the list and the empty view
 * according to the size of dataList. The adapter wraps dataList, and the item, scroll and refresh
 * listeners receive this activity, so they share its fields. onDestroy sets destroyed for other
 * code to check.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.PullToRefreshListView;
import cn.dorvoza.com.AppUtils;
import cn.rallazo.RecordAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class WoDeHuoYuanActivity extends BaseActivity {

	private Button tabButton;
	private View emptyView;
	PullToRefreshListView listView;
	View topView;

	/**用户帐号*/
	String userNum;

	RecordAdapter adapter;
	List dataList = new ArrayList();
	int type;

	/**
	 * An empty list fades out and shows the empty view. Any rows fade the list back in and hide
	 * the empty view.
	 */
	public void updateListVisibility() {
		if(dataList.size()==0) {
			AppUtils.fadeOut(listView);
			AppUtils.fadeIn(emptyView);
		}else {
			AppUtils.fadeIn(listView);
			AppUtils.fadeOut(emptyView);
		}
	}
	
	View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	Handler refreshHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.wo_de_huo_yuan_activity);
		// 初始化视图
		initViews();
	}
	
	private void initViews() {
		userNum = getIntent().getStringExtra("usernum");
		tabButton = (Button) findViewById(R.id.hy_my_delete_btn);
		// The delete button's listener is built around this activity.
		tabButton.setOnClickListener(new HuoYuanCloseListener(this));
		emptyView = findViewById(R.id.empty_list_view);
		topView = findViewById(R.id.new_header_view);
		// footer
		footerView = getLayoutInflater().inflate(R.layout.list_view_footer, null);
		footerText = (TextView) footerView.findViewById(R.id.list_view_footer_txt);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.list_view_footer_progress);
		footerProgress.invalidate();
		listView = (PullToRefreshListView) findViewById(R.id.cargo_list);
		// GONE hides the list and takes it out of the layout until updateListVisibility fades it
		// in.
		listView.setVisibility(View.GONE);
		// The footer goes in before setAdapter, which older Android versions require.
		listView.addFooterView(footerView);
		initHandler();
		adapter = new RecordAdapter(this, dataList,
				R.layout.new_cargo_item,userNum);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new HuoYuanItemClickListener(this));
		listView.setOnScrollListener(new HuoYuanScrollListener(this));
		listView.setOnRefreshListener(new HuoYuanLoadMoreListener(this));
	}
	
	boolean destroyed = false;
	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}
	
	private void initHandler() {
		refreshHandler = new CargoListHandler(this);
	}
	
	/**
	 * Each call starts a new loader thread with the page index, the act value and the handler to
	 * report to.
	 */
	final void loadData(int pageIndex, Handler handler,int act) {
	    CargoListLoader loader = new CargoListLoader(this,pageIndex,act, handler);
	    loader.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Every resume reloads page 1 with act 1.
		loadData(1, refreshHandler,1);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
