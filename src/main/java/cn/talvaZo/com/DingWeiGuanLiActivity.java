/*
 * Hosts two tabs in a TabActivity, each running its own activity with the user number read through
 * PrefsHelper: the friends-location list and the locate-request list. The title buttons and the
 * radio group are wired to DingWeiGuanLiClickListener and DingWeiTabChangeListener. An intent
 * extra type equal to locateRequest checks the request radio button when the screen opens.
 */
package cn.talvaZo.com;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import cn.dorvoza.com.PrefsHelper;

/**
 * 定位管理：有定位朋友和定位请求，加载两个TAB
 */
@Deprecated
public class DingWeiGuanLiActivity extends TabActivity {
	
	/**
	 * 用户编号，手机号码
	 */
	String userNum;
	TabHost tabHost;
	private Button friendsButton, requestButton;
	private RadioGroup tabGroup;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dingweiguanli_main);
		// The last argument, null, is passed as the default. Whatever comes back is handed to both
		// tabs as the usernum extra.
		userNum = new PrefsHelper(this).getString2("UserName", "name", null);
		
		friendsButton = (Button) findViewById(R.id.dingwei_activity_titlebar_friend);
		friendsButton.setOnClickListener(new DingWeiGuanLiClickListener(this));
		
		requestButton = (Button) findViewById(R.id.dingwei_activity_titlebar_request);
		requestButton.setOnClickListener(new DingWeiGuanLiClickListener(this));
		
		tabGroup = (RadioGroup) findViewById(R.id.dingweiguanli_tab_group);
		RadioButton requestTabButton = (RadioButton) findViewById(R.id.dingweiguanli_tab_group_request);

		// 1获取TabHost对象
		tabHost = getTabHost();

		// 2为TabHost添加标签
		// 2.1获取intent对象
		Intent intent1 = new Intent(this, MyFriendsLocationActivity.class);
		intent1.putExtra("usernum", userNum);
		intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// 2.2创建tabSpec
		TabSpec spec1 = tabHost.newTabSpec("tab1").setIndicator("tab1").setContent(intent1);

		// 3.添加tabSpec到tabhost
		tabHost.addTab(spec1);

		Intent intent2 = new Intent(this, LocateRequestListActivity.class);
		intent2.putExtra("usernum", userNum);
		// setFlags replaces any flags already on intent2, but none were set, so this has the same
		// effect as addFlags on intent1.
		intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		TabSpec spec3 = tabHost.newTabSpec("tab2").setIndicator("tab2").setContent(intent2);

		tabHost.addTab(spec3);

		// The listener is registered before the check below, so checking the request button is
		// delivered to it.
		tabGroup.setOnCheckedChangeListener(new DingWeiTabChangeListener(this));

		String type = getIntent().getStringExtra("type");
		if (type != null && type.equals("locateRequest")) {
			requestTabButton.setChecked(true);
		}
	}
}
