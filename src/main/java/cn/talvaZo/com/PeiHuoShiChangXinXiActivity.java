package cn.talvaZo.com;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import cn.rallazo.ParkingAdapter;
import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 停车场/配货市场列表:按城市 id 在后台读取(PlaceInfoLoader → InfoLoadHandler2),
 * 每行有名称、地址、车位数和地图按钮;"添加"按钮打开添加停车场网页。
 */
public class PeiHuoShiChangXinXiActivity extends BaseActivity {

	String userNum;
	String cityId;
	List shopList = new ArrayList();
	ParkingAdapter listAdapter;
	ListView listView;
	// emptyView is the loading indicator shown until the first reply; loadingView is the
	// "nothing found" view shown when the reply has no rows.
	View emptyView, loadingView;
	Handler messageHandler;
	boolean destroyed = false;
	private Button backButton, addButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.peihuoshichangxinxi);
		userNum = getIntent().getStringExtra("usernum");
		cityId = getIntent().getStringExtra("cityid");

		backButton = (Button) findViewById(R.id.btn_back2);
		addButton = (Button) findViewById(R.id.btn_shipped);
		PeiHuoInfoClickListener clickListener = new PeiHuoInfoClickListener(this);
		backButton.setOnClickListener(clickListener);
		addButton.setOnClickListener(clickListener);

		emptyView = findViewById(R.id.peihuo_loading);
		loadingView = findViewById(R.id.peihuo_empty);
		listView = (ListView) findViewById(R.id.peihuo_list);
		listAdapter = new ParkingAdapter(this, shopList);
		listView.setAdapter(listAdapter);

		messageHandler = new InfoLoadHandler2(this);
		new Thread(new PlaceInfoLoader(this)).start();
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
