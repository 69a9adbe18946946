/*
 * Hosts the main screen: a FragmentTabHost with four fragment tabs whose own tab strip is hidden,
 * switched instead by four radio buttons that the activity keeps mutually exclusive by hand. On
 * creation it reads the stored user name and password, builds the tabs with the user name as a
 * shared argument, starts the push service, launches two background tasks and posts a delayed
 * starter. Later intents are routed by their "type" extra to other screens. The back key asks for
 * confirmation before exiting, and both tasks are cancelled on destroy if they are still running.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.baidu.android.pushservice.PushConstants;
import com.baidu.android.pushservice.PushManager;
import com.umeng.analytics.MobclickAgent;

import cn.torvovio.HomeFragment;
import cn.torvovio.HomeMenuFragment;
import cn.torvovio.ServiceMenuFragment;
import cn.torvovio.SettingsFragment;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;

public class TabHostFragmentActivity extends FragmentActivity implements
        CompoundButton.OnCheckedChangeListener {

    private FragmentTabHost tabHost;
    private RadioButton recordRadio, secondRadio, thirdRadio, fourthRadio;
    private Button loginButton;
    String[] labels = {"发货","发车"};
    ImageView logoView;
    private SharedPreferences preferences;
    int loginMode;
    String userName, password;
    /**
     * Kept as fields so onDestroy can cancel them; loadStatsTask receives userName as it was read
     * in initViews when the activity was created.
     */
    private AsyncTask loadUserTask, loadStatsTask;

///////////////////////////////////////////////////////
    ///activity lifecycle
    /////////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this call comes
        // first; Android rejects a feature request made after the content is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // 设置你的页面
        setContentView(R.layout.index_activity_tabhost);
        // 初始化视图内容
        initViews();

        //启动百度推送服务
        PushManager.startWork(getApplicationContext(),
                PushConstants.LOGIN_TYPE_API_KEY,
                AppUtils.getMetaDataString(this, "api_key"));                     

        loadUserTask=new UpdateCheckTask(this).execute();
        // Runs after initViews so userName is already loaded from preferences; if no name is
        // stored, null is passed.
        loadStatsTask=new FriendsUploadTask(this, userName).execute();

        // Runs DelayedStarter once, 300 ms later, through this thread's message queue.
        new Handler().postDelayed(new DelayedStarter(this), 300);

    }

 //****************************************
	  /**
     * 	
     * 初始化视图内容
     */
    private void initViews() {
      	// The two credentials come from separate stores, and each defaults to null when absent;
      	// onResume reads both again.
      	userName= new PrefsHelper(this).getString2("UserName", "name", null);
      	password = new PrefsHelper(this).getString2("PassWord", "password", null);
      	    	
        // TabHost有一个子元素TabWidget ， 其id必须是"android:id/tabs" , 其类型必须是TabWidget
        // TabHost有一个子元素FrameLayout , 其id必须是"android:id/tabcontent"
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        //这个setup必须传入FragmentManager,还必须传入他下面的fragment容器的id
        tabHost.setup(this, getSupportFragmentManager(),
                R.id.layout_realtabcontent);
        //把通用数据保存入bundle,然后傳給所有fragment initial args
        Bundle b=new Bundle();
        // One Bundle instance is passed to all four tabs, so each fragment gets the same usernum
        // argument.
        b.putString("usernum", userName);

        // Tabs are added in the order tab1, tab2, tab4, tab3; tab1 is added first, so it is shown
        // until a radio button selects another.
        tabHost.addTab(
                tabHost.newTabSpec("tab1").setIndicator("tab1"),HomeFragment.class, b
              );

            tabHost.addTab(
                tabHost.newTabSpec("tab2").setIndicator("tab2"),
                SettingsFragment.class, b);

            tabHost.addTab(
                tabHost.newTabSpec("tab4").setIndicator("tab4"),
                ServiceMenuFragment.class, b);

        tabHost.addTab(
                tabHost.newTabSpec("tab3").setIndicator("tab3"),
                HomeMenuFragment.class, b);

        // The built-in tab strip is hidden; the radio buttons are the only way the code here
        // switches tabs.
        tabHost.getTabWidget().setVisibility(View.GONE);
        recordRadio = (RadioButton) findViewById(R.id.rbtn_one_all_record);
        // Checked before its listener is attached, so this does not fire onCheckedChanged at
        // startup.
        recordRadio.setChecked(true);
        recordRadio.setOnCheckedChangeListener(this);
        // 初始化第二个RadioButton
        secondRadio = (RadioButton) findViewById(R.id.rbtn_two_setting);
        secondRadio.setOnCheckedChangeListener(this);
      //第三个RadioButton
        thirdRadio = (RadioButton) findViewById(R.id.rbtn_three_menu);
        thirdRadio.setOnCheckedChangeListener(this);
        logoView=(ImageView) findViewById(R.id.logo_image);
        //第四个RadioButton
        fourthRadio = (RadioButton) findViewById(R.id.rbtn_four_contact);
        fourthRadio.setOnCheckedChangeListener(this);
         
        
        
        loginButton=(Button) findViewById(R.id.btn_choose_publish_record);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to 1 when no login_mode preference has been saved.
        loginMode=preferences.getInt("login_mode", 1);
        loginButton.setOnClickListener(new PublishChooserClickListener(this));
    }

	  ///////
	  
  ///////////////////////////////////////////////////////
    ///callbacks,listeners和receiver
    /////////////////////////////////////////
	/**
     * 当一个TabHost中的radio被选中时回调,
     * 然后正儿八百的处理选中数据
     */
    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        // Only the newly checked button acts. Unchecking the other three below calls this method
        // again with false, and those calls fall through without doing anything, so the calls do
        // not loop.
        if (arg1) // 如果选中
        {
            // rbtn_one_all_record maps to tab1, rbtn_two_setting to tab2, rbtn_four_contact to
            // tab4 and rbtn_three_menu to tab3; each case clears the other three so exactly one
            // stays checked.
            switch (arg0.getId()) { // 获取当前选中按钮的id
            case R.id.rbtn_one_all_record: {
                tabHost.setCurrentTabByTag("tab1"); // 跳转到指定id的tab页
            	secondRadio.setChecked(false);
            	thirdRadio.setChecked(false);
            	fourthRadio.setChecked(false);
                break;
            }
            case R.id.rbtn_two_setting: {
                tabHost.setCurrentTabByTag("tab2"); // 跳转到指定id的tab页
              recordRadio.setChecked(false);
          	thirdRadio.setChecked(false);
        	fourthRadio.setChecked(false);
                break;
            }
            case R.id.rbtn_four_contact: {
                tabHost.setCurrentTabByTag("tab4"); // 跳转到指定id的tab页
              recordRadio.setChecked(false);
	          secondRadio.setChecked(false);
        	  thirdRadio.setChecked(false);
                break;
            }
            case R.id.rbtn_three_menu: {
                tabHost.setCurrentTabByTag("tab3"); // 跳转到指定id的tab页
              recordRadio.setChecked(false);
          	secondRadio.setChecked(false);
        	  fourthRadio.setChecked(false);
                break;
            }
            }
        }
    }
///////////////////////////////////////////////////////
        ///intent处理
        /////////////////////////////////////////
    @Override
    protected void onNewIntent(Intent intent) {
        // Stores the new intent so later getIntent calls return it instead of the launching one,
        // then routes it.
        setIntent(intent);
        handleIntent(intent);
    }
    
    /**
     * Routes on the string extra type. "message" opens the information center and returns.
     * "followsCargo" and "followsTruck" both open the follow list, with int type 1 or 2.
     * "followsFriends" opens the friends screen with the current userName. A null or unrecognised
     * type starts nothing.
     */
    final void handleIntent(Intent intent)
    {
        String category=intent.getStringExtra("type");
        Intent nextIntent=null;
        if(category!=null)
        {
            nextIntent=new Intent();
            if(category.equals("message"))
            {
                nextIntent.setClass(this, InformationCenterActivity.class);
                startActivity(nextIntent);
                return;
            }
            if(category.equals("followsCargo"))
            {
                
                nextIntent.setClass(this, WoDeGuanZhuActivity.class);
                nextIntent.putExtra("type", 1);
                startActivity(nextIntent);
            }
            else if(category.equals("followsTruck"))
            {
                nextIntent.setClass(this, WoDeGuanZhuActivity.class);
                nextIntent.putExtra("type", 2);
                startActivity(nextIntent);
            }
            else if(category.equals("followsFriends"))
            {
                nextIntent.putExtra("usernum", userName);
                nextIntent.setClass(this, FriendsAllCargoActivity.class);
                startActivity(nextIntent);
            }
            

        }
    }
    /**
     * 监听返回退出
     */
    @Override
    public void onBackPressed() {
        // 创建退出对话框
        AlertDialog isExit = new AlertDialog.Builder(this)
                .setTitle("系统提示")// 设置对话框标题
                .setMessage("您确定要退出吗?")// 设置显示的内容
                .setNegativeButton("取消", new CancelDialogClickListener(this)).setPositiveButton("确认", new ExitDialogClickListener(this)).create();
        // Tapping outside the dialog dismisses it without running either button's listener.
        isExit.setCanceledOnTouchOutside(true);
        isExit.show();// 显示对话框

    }

    /**
     * 执行系统默认的返回处理
     */
    void callSuperOnBackPressed() {
        // Package-private route to the default back behaviour, which onBackPressed in this class
        // replaces with a confirmation dialog.
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // Reads the credentials again on every resume, so values saved while this screen was
        // paused replace the ones loaded at creation.
        userName= new PrefsHelper(this).getString2("UserName", "name", null);
      	password = new PrefsHelper(this).getString2("PassWord", "password", null);
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A task is cancelled only if it exists and has not finished; cancel(true) also allows its
        // running background thread to be interrupted.
        if(loadUserTask!=null)
            if(loadUserTask.getStatus()!=AsyncTask.Status.FINISHED)
            loadUserTask.cancel(true);
        if(loadStatsTask!=null)
            if(loadStatsTask.getStatus()!=AsyncTask.Status.FINISHED)
            loadStatsTask.cancel(true);
        super.onDestroy();
    }

	 
}
