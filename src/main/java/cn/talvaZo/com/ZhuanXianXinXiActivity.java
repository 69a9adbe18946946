package cn.talvaZo.com;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.rallazo.RouteAdapter;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.PullToRefreshListView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 零担专线列表:按出发地、目的地和关键字分页查询专线(LinesFetchThread + ZhuanXianHandler),
 * 下拉刷新、滚到底加载下一页,点一行进入专线详情,"附近"按钮打开附近专线。
 */
public class ZhuanXianXinXiActivity extends BaseActivity {

	private Button backButton, nearbyButton;
	String usernum, startId, destinationId, key;
	RouteAdapter listAdapter;
	View footerView, emptyView, loadingView;
	TextView footerText;
	ProgressBar footerProgress;
	PullToRefreshListView listView;
	ArrayList items = new ArrayList();
	int page;
	Handler handler;
	boolean destroyed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zhuanxian);
		usernum = getIntent().getStringExtra("usernum");
		startId = getIntent().getStringExtra("startid");
		destinationId = getIntent().getStringExtra("destinationid");
		key = getIntent().getStringExtra("key");
		if (key == null)
			key = "";

		backButton = (Button) findViewById(R.id.title_back_btn);
		nearbyButton = (Button) findViewById(R.id.nearby_tab);
		ZhuanXianClickListener clickListener = new ZhuanXianClickListener(this);
		backButton.setOnClickListener(clickListener);
		nearbyButton.setOnClickListener(clickListener);

		loadingView = findViewById(R.id.trans_loading);
		emptyView = findViewById(R.id.empty_view);
		footerView = getLayoutInflater().inflate(R.layout.listfooter, null);
		footerText = (TextView) footerView.findViewById(R.id.footer_text);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.progress);
		listView = (PullToRefreshListView) findViewById(R.id.trplan_lsitview);
		// The footer goes in before setAdapter.
		listView.addFooterView(footerView);
		listAdapter = new RouteAdapter(this, items, R.layout.zhuanxian_item);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new ZhuanXianItemClickListener(this));
		listView.setOnScrollListener(new ZhuanXianScrollListener(this));
		listView.setOnRefreshListener(new ZhuanXianRefreshCallback(this));

		handler = new ZhuanXianHandler(this);
		loadData(1, handler, 1);
	}

	/**
	 * mode 1: first load, 2: pull-to-refresh, 3: next page.
	 */
	final void loadData(int page, Handler handler, int mode) {
		new LinesFetchThread(this, page, mode, handler).start();
	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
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
