/*
 * Shows the user's follow list in a pull-to-refresh list with a loading footer and an empty-state
 * view. The user name comes from stored preferences and type from the intent. Each onResume starts
 * a GuanZhuLoadThread with type 1, which reports to refreshHandler, a GuanZhuHandler. The adapter
 * receives dataList and the user name, and the item and refresh listeners receive this activity.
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
import cn.dorvoza.com.PrefsHelper;
import cn.rallazo.SubscriptionAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class WoDeGuanZhuActivity extends BaseActivity {

	private Button addButton;
	private View emptyView;
	PullToRefreshListView listView;
	/**用户名*/
	String userName;
	private GuanZhuClickListener clickListener;

	private View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	Handler refreshHandler;

	SubscriptionAdapter listAdapter;

	int type;

	ArrayList dataList;

	ArrayList itemList = new ArrayList();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.guan_zhu_activity);
		userName=new PrefsHelper(this).getString2("UserName","name",null);
		// type is 7 when the extra is absent.
		type=getIntent().getIntExtra("type",7);
		// A single listener instance is kept and attached to the add button.
		clickListener = new GuanZhuClickListener(this);
		addButton = (Button) findViewById(R.id.add);
		addButton.setOnClickListener(clickListener);
		// footer
		footerView = getLayoutInflater().inflate(R.layout.list_view_footer,
				null);
		footerText = (TextView) footerView
				.findViewById(R.id.list_view_footer_txt);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.list_view_footer_progress);
		footerProgress.invalidate();
		listView = (PullToRefreshListView) findViewById(R.id.guan_zhu_list);
		// The footer is attached before setAdapter, because older Android versions reject a footer
		// added after the adapter.
		listView.addFooterView(footerView);
		// dataList is created here, before the adapter that wraps it. itemList is a separate list.
		dataList = new ArrayList();

		initHandler();

		emptyView = findViewById(R.id.guan_zhu_empty_view);

		listAdapter = new SubscriptionAdapter(this,dataList,userName);
		listView.setAdapter(listAdapter);
		listView.setFastScrollEnabled(true);
		listView.setOnItemClickListener(new GuanZhuItemClickListener(this));
		listView.setOnRefreshListener(new GuanZhuLoadMoreListener(this));
	}
	boolean destroyed = false;

	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}	
	private void initHandler() {
		refreshHandler = new GuanZhuHandler(this);
	}
	
	final void loadData(int pageNum,Handler handler,int type) {
		// Each call starts a new thread that receives this activity, the type and the handler to
		// report to.
		GuanZhuLoadThread thread= new GuanZhuLoadThread(this, type, handler);
		thread.start();
	}

	 @Override
	public void onResume() {
		 // The load starts before super.onResume, and every resume reloads.
		 loadData(1,refreshHandler,1);
		super.onResume();
		MobclickAgent.onResume(this);
	}
		@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
