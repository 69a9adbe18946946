/*
 * Deprecated home screen whose layout and navigation buttons depend on "login_mode" in the default
 * shared preferences. onCreate picks one of three layouts, looks up the buttons that layout
 * contains, and attaches a navigator to each button found. onResume re-reads the stored user name
 * and status and starts a GetPositionTask. The back key is intercepted to ask for confirmation
 * instead of closing at once.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.TextView;

import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.HomeButton;
import cn.dorvoza.com.PrefsHelper;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

@Deprecated
public class HomepageActivity extends BaseActivity{
    /**
     * A button field stays null when the chosen layout lacks that button; the wiring below
     * null-checks each one.
     */
    private HomeButton cargoButton,shipButton,mapButton,msgButton,friendButton,
            myButton,settingButton,helpButton,aboutButton;
    TextView welcomeText,dateText,countText;
    int followCount,orderCount,unreadCount;
    String userStatus,userName;
    private SharedPreferences prefs;
    private int loginMode;
    private ArrayList buttonList;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        prefs= PreferenceManager.getDefaultSharedPreferences(this);
        // The mode defaults to 1 when nothing is stored; any value other than 1, 2 or 3 sets no
        // layout and leaves every button null, so no listener is attached.
        loginMode=prefs.getInt("login_mode", 1);
        switch(loginMode){
            case 1:
                setContentView(R.layout.homepage);
                break;
            case 2:
                setContentView(R.layout.homepage_2);
                break;
            case 3:
                setContentView(R.layout.homepage_3);
                break;
        }
        userName=new PrefsHelper(this).getString2("UserName","name", null);
        // These three text views are looked up in the same way in every mode.
        welcomeText=(TextView) findViewById(R.id.tv_Friendlist_user_msg);
        dateText=(TextView) findViewById(R.id.tv_Followed_today_msg);
        countText=(TextView) findViewById(R.id.tv_Followed_quantity_msg);
        // Mode 1 assigns all nine buttons; mode 2 assigns seven, leaving out shipButton and
        // aboutButton; mode 3 assigns six, leaving out cargoButton, friendButton and aboutButton.
        switch(loginMode){
            case 1:
                cargoButton=(HomeButton) findViewById(R.id.mAllCheyuanSearch);
                shipButton=(HomeButton) findViewById(R.id.mAllHuoyuanSearch);
                friendButton=(HomeButton)findViewById(R.id.mAllCargoFriend);
                mapButton=(HomeButton) findViewById(R.id.mApplicationCenter);
                myButton=(HomeButton)findViewById(R.id.mTopic);
                settingButton=(HomeButton) findViewById(R.id.mPersonalCenter);
                helpButton=(HomeButton) findViewById(R.id.mIncInfo);
                msgButton=(HomeButton) findViewById(R.id.mFriendList);
                aboutButton=(HomeButton)findViewById(R.id.mInviteFriendsButton);
                break;
            case 2:
                cargoButton=(HomeButton) findViewById(R.id.mAllCheyuanSearch);
                friendButton=(HomeButton)findViewById(R.id.mAllCargoFriend);
                mapButton=(HomeButton) findViewById(R.id.mApplicationCenter);
                myButton=(HomeButton)findViewById(R.id.mTopic);
                settingButton=(HomeButton) findViewById(R.id.mPersonalCenter);
                helpButton=(HomeButton) findViewById(R.id.mIncInfo);
                msgButton=(HomeButton) findViewById(R.id.mFriendList);
                break;
            case 3:
                shipButton=(HomeButton) findViewById(R.id.mAllHuoyuanSearch);
                mapButton=(HomeButton) findViewById(R.id.mApplicationCenter);
                myButton=(HomeButton)findViewById(R.id.mTopic);
                settingButton=(HomeButton) findViewById(R.id.mPersonalCenter);
                helpButton=(HomeButton) findViewById(R.id.mIncInfo);
                msgButton=(HomeButton) findViewById(R.id.mFriendList);
                break;
        }
         // Each button that is present gets its own navigator bound to this activity, and missing
         // buttons are skipped.
         if(cargoButton!=null)
      	   cargoButton.setOnHomeClick(new HuoYuanSearchNavigator(this));
         if(aboutButton!=null)
      	   aboutButton.setOnHomeClick(new DuanBoCheNavigator(this));
        if(shipButton!=null)
       	 shipButton.setOnHomeClick(new CheYuanSearchNavigator(this));
         if(friendButton!=null)
       	 friendButton.setOnHomeClick(new AllCargoNavigator(this));
       if(mapButton!=null)
      	 mapButton.setOnHomeClick(new LocationNavigator(this));
       if(myButton!=null)
      	 myButton.setOnHomeClick(new WaterfallNavigator(this));
       if(settingButton!=null)
      	 settingButton.setOnHomeClick(new PersonalCenterNavigator(this));
       if(helpButton!=null)
      	 helpButton.setOnHomeClick(new MyFriendsNavigator(this));
         if(msgButton!=null)
        	 msgButton.setOnHomeClick(new InviteFriendsNavigator(this));  
         // The list receives eight of the nine buttons, leaving out msgButton, and keeps null
         // entries for buttons the current layout lacks; in mode 3, for example, cargoButton,
         // friendButton and aboutButton go in as null.
         buttonList=new ArrayList();
         buttonList.add(cargoButton);
         buttonList.add(shipButton);
         buttonList.add(aboutButton);
         buttonList.add(mapButton);
         buttonList.add(friendButton);
         buttonList.add(myButton);
         buttonList.add(settingButton);
         buttonList.add(helpButton);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // b is true for the back key, marking it as handled; for any other key it is whatever the
        // superclass returns.
        boolean b=true;
        if(keyCode==KeyEvent.KEYCODE_BACK){
        	// The back key opens a confirmation dialog instead of closing the screen; "取消" is
        	// bound to EmptyDialogListener and "确认" to ExitBroadcastListener2.
        	AlertDialog exitDialog= new AlertDialog.Builder(this).setTitle("系统提示").setMessage("您确定要退出吗?")
                    .setNegativeButton("取消", new EmptyDialogListener(this)).setPositiveButton("确认", new ExitBroadcastListener2(this)).create();
        	// Touching outside the dialog dismisses it without choosing either button.
        	exitDialog.setCanceledOnTouchOutside(true); 
        	exitDialog.show();
        }
        else b=super.onKeyDown(keyCode, event);
        return b;
    }
    @Override
    public void onResume(){
    	// Both values are read again on every resume, so anything saved while this screen was
    	// paused is picked up; userStatus defaults to "0".
    	userName=new PrefsHelper(HomepageActivity.this).getString2("UserName","name", null);
        userStatus=new PrefsHelper(HomepageActivity.this).getString2("Userstatus","userstatus", "0");
        // A new GetPositionTask starts on each resume, and the task is not stored, so nothing in
        // this class cancels it.
        new GetPositionTask(HomepageActivity.this).execute(new String[0]);
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause(){
    	super.onPause();
    	MobclickAgent.onPause(this);
    }
 }
