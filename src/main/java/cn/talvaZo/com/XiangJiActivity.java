/*
 * Photo list screen with pull-to-refresh. onCreate opens a "Thumbnails" disk cache and builds the
 * list with a loading footer. It starts a PhotoListLoader thread for page 1, whose results go to a
 * PhotoListHandler. The items list is shared: the adapter is built over it, and each resume after
 * the first clears it and reloads from page 1 with a new adapter.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.rallazo.PhotoGridAdapter2;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.PullToRefreshListView;
import cn.solraria.image.DiskCache;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片列表
 */
@SuppressWarnings({"unchecked","rawtypes"})
public class XiangJiActivity extends BaseActivity {
	private Button leftButton, rightButton;
	PullToRefreshListView listView;
	/**
	 * 磁盘图片缓存
	 */
	DiskCache imageCache;
	Handler handler;
	// Not written by this class; requestData takes its page number as an argument.
	int pageIndex;
	View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	List items = new ArrayList();
	String userNum;
	// Set in onDestroy so that holders of this activity can tell that it has gone.
	boolean destroyed = false;
	// Lets onResume skip the reload that onCreate has already started.
	boolean firstResume = true;
	PhotoGridAdapter2 adapter;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_photo);
		imageCache = DiskCache.openCache(this, DiskCache.getDiskCacheDir(this, "Thumbnails"), 10485760L);
		initViews();
	}

	private void initViews() {
		Intent intent = getIntent();
		userNum = intent.getStringExtra("usernum");
		leftButton = (Button) findViewById(R.id.btn_photo_left);
		leftButton.setOnClickListener(new PhotoClickListener(this));
		rightButton = (Button) findViewById(R.id.btn_photo_right);
		rightButton.setOnClickListener(new PhotoClickListener(this));
		footerView = getLayoutInflater().inflate(R.layout.activity_footer, null);
		footerText = (TextView) footerView.findViewById(R.id.footer_text);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.footer_progress);
		footerProgress.invalidate();
		listView = (PullToRefreshListView) findViewById(R.id.lst_photo);
		// The footer is added before setAdapter, which older ListView versions require for footers
		// to appear.
		listView.addFooterView(footerView);
		// The load starts before the adapter exists; the adapter is built over the same items
		// list.
		loadData();
		adapter = new PhotoGridAdapter2(this, items, R.layout.photo_list_item2);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new PhotoItemClickListener(this));
		listView.setOnScrollListener(new PhotoScrollListener(this));
		listView.setOnRefreshListener(new PhotoRefreshListener(this));
	}
	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}

	private void loadData() {
		handler = new PhotoListHandler(this);
		requestData(1, handler, 1);
	}
	
	// The parameters are (pageIndex, handler, pageSize), but the loader receives pageSize before
	// pageIndex. loadData passes 1 for both, so the order doesn't matter there. Each call starts a
	// new thread.
	final void requestData(int pageIndex, Handler handler, int pageSize) {
		PhotoListLoader thread = new PhotoListLoader(this, pageSize, pageIndex, handler);
		thread.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Each later resume empties the list and reloads from the first page with a fresh adapter.
		// The first resume follows onCreate, which has already started the first load.
		if (firstResume) {
			firstResume = false;
			return;
		}
		// Removing a list's own contents empties it.
		items.removeAll(items);
		// Puts the footer back into its loading state before the reload begins.
		footerView.setVisibility(View.VISIBLE);
		footerText.setText("加载中···");
		footerProgress.setVisibility(View.VISIBLE);
		loadData();
		adapter = new PhotoGridAdapter2(this, items, R.layout.photo_list_item2);
		listView.setAdapter(adapter);
	}

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
