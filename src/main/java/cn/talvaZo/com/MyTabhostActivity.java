package cn.talvaZo.com;

import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TabHost;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;

import com.baidu.android.pushservice.PushManager;

/**
 * Hosts four tab activities switched by radio buttons. Each tab intent carries the user number
 * read when the tabs are built.
 */
@Deprecated
public class MyTabhostActivity extends TabActivity implements OnCheckedChangeListener{
    private TabHost tabHost;
    private RadioButton homeRadio,messageRadio,toolRadio,moreRadio;
    private Button settingsButton;
    String userNum,passWord;
    int loginMode;
    ImageView badgeView;
    String[] labels = { "\u53D1\u8D27", "\u53D1\u8F66" };
    private SharedPreferences prefs = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.myhostactivity);
		initTabs();
		//通知推送
		PushManager.startWork(getApplicationContext(),
				0,
				AppUtils.getMetaDataString(this, "api_key"));
		
		// Handled after the tabs exist. onNewIntent repeats this for intents that arrive later.
		handleIntent(getIntent());
		
		new VersionCheckTask(this).execute();
		new FriendsUploadTask(this, userNum).execute();
	}
	
	private void initTabs() {
		// Read before the tabs are built because every tab intent copies userNum. Both values are
		// null when nothing is stored.
		userNum = new PrefsHelper(MyTabhostActivity.this).getString2("UserName", "name", null);
		passWord = new PrefsHelper(MyTabhostActivity.this).getString2("PassWord", "password", null);
		
		tabHost = getTabHost();
		// Bottom padding shrinks by 5 raw pixels, not dp.
		tabHost.setPadding(tabHost.getPaddingLeft(), tabHost.getPaddingTop(), tabHost.getPaddingRight(), tabHost.getPaddingBottom()-5);
		// the first tab
        Intent t1 = new Intent(this,HomepageActivity.class);
        t1.putExtra("usernum", userNum);
        tabHost.addTab(tabHost.newTabSpec("tab1")
                        .setIndicator("tab1")
                        .setContent(t1));
      //the second tab
        Intent t2 = new Intent(this,AdministrationActivity.class);
        t2.putExtra("usernum",userNum);
        tabHost.addTab(tabHost.newTabSpec("tab2")
                        .setIndicator("tab2")
                        .setContent(t2));
      //the third tab
        Intent t3 = new Intent(this,MoreActivity.class);
        t3.putExtra("usernum",userNum);
        tabHost.addTab(tabHost.newTabSpec("tab3")
                        .setIndicator("tab3")
                        .setContent(t3));
        //the fourth tab
        Intent t4 = new Intent(this,ToolActivity.class);
        t4.putExtra("usernum",userNum);
        tabHost.addTab(tabHost.newTabSpec("tab4")
        		.setIndicator("tab4")
        		.setContent(t4));
        
        homeRadio = (RadioButton) findViewById(R.id.homeBtn);
        // Checked before the listener is attached, so no callback fires. tab1 is shown because it
        // was added first.
        homeRadio.setChecked(true);
        homeRadio.setOnCheckedChangeListener(this);
        messageRadio = (RadioButton) findViewById(R.id.messageBtn);
        messageRadio.setOnCheckedChangeListener(this);
        moreRadio = (RadioButton) findViewById(R.id.moreBtn);
        moreRadio.setOnCheckedChangeListener(this);
        badgeView = (ImageView) findViewById(R.id.newMsg);
        toolRadio = (RadioButton) findViewById(R.id.toolBtn);
        toolRadio.setOnCheckedChangeListener(this);
        
        settingsButton = (Button) findViewById(R.id.hostAddButton);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to 1 when no "login_mode" is stored.
        loginMode = prefs.getInt("login_mode", 1);

        settingsButton.setOnClickListener(new AddButtonClickListener(this));
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecking the other buttons calls this listener again with isChecked false. Those calls
		// are ignored, which stops the recursion.
		if (isChecked) {
			switch (buttonView.getId()) {
			case R.id.homeBtn:
				tabHost.setCurrentTabByTag("tab1");
				messageRadio.setChecked(false);
				moreRadio.setChecked(false);
				toolRadio.setChecked(false);
				break;
			case R.id.messageBtn:
				tabHost.setCurrentTabByTag("tab2");
				homeRadio.setChecked(false);
				moreRadio.setChecked(false);
				toolRadio.setChecked(false);
				break;
			case R.id.moreBtn:
				tabHost.setCurrentTabByTag("tab3");
				homeRadio.setChecked(false);
				messageRadio.setChecked(false);
				toolRadio.setChecked(false);
				break;
			case R.id.toolBtn:
				tabHost.setCurrentTabByTag("tab4");
				homeRadio.setChecked(false);
				messageRadio.setChecked(false);
				moreRadio.setChecked(false);
				break;
			}
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		// Makes later getIntent calls return this intent instead of the one that launched the
		// activity.
		setIntent(intent);
		handleIntent(intent);
	}
	
	/**
	 * A missing or unknown type opens nothing. Only "followsFriends" passes the user number along.
	 */
	private void handleIntent(Intent intent) {
		String type = intent.getStringExtra("type");
		if (type != null) {
			Intent i = new Intent();
			if (type.equals("message")) {
				i.setClass(this, InformationCenterActivity.class);
				startActivity(i);
			} else if (type.equals("followsCargo")) {
				i.setClass(this, WoDeGuanZhuActivity.class);
				i.putExtra("type", 1);	//打开我关注的货源列表页
				startActivity(i);
			} else if (type.equals("followsTruck")) {
				i.setClass(this, WoDeGuanZhuActivity.class);
				i.putExtra("type", 2);	//打开我关注的找车列表页
				startActivity(i);
			} else if (type.equals("followsFriends")) {
				i.putExtra("usernum", userNum);
				i.setClass(this, FriendsAllCargoActivity.class);
				startActivity(i);
			}
		}
	}
	
	
	protected void onResume() {
		// Refreshed on every resume, but the tab intents keep the value copied at creation.
		userNum = new PrefsHelper(MyTabhostActivity.this).getString2("UserName", "name", null);
		passWord = new PrefsHelper(MyTabhostActivity.this).getString2("PassWord", "password", null);
		super.onResume();
	};
	
	protected void onDestroy() {
		super.onDestroy();
	};
}
