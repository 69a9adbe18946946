package cn.talvaZo.com;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.PrefsHelper;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

/**
 * 更多
 */

@Deprecated
public class MoreActivity extends BaseActivity implements OnClickListener{
	
	/**
	 * One slot per menu entry. onCreate fills all eight before the listener loop, which calls each
	 * entry without a null check.
	 */
	private View[] menuItems = new View[8];
	
	String userNum;
    ImageView logoView;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	setContentView(R.layout.more_layout);
    	userNum = getIntent().getStringExtra("usernum");
    	logoView = (ImageView) findViewById(R.id.logoView);
    	
    	menuItems[0] = findViewById(R.id.tabBtn1);
    	menuItems[1] = findViewById(R.id.tabBtn2);
    	menuItems[2] = findViewById(R.id.tabBtn3);
    	menuItems[3] = findViewById(R.id.tabBtn4);
    	menuItems[4] = findViewById(R.id.tabBtn5);
    	menuItems[5] = findViewById(R.id.tabBtn6);
    	menuItems[6] = findViewById(R.id.tabBtn7);
    	menuItems[7] = findViewById(R.id.integralBtn);

    	for (View button : menuItems) {
			button.setOnClickListener(this);
		}
    	
    	new CheckUpdateTask(this).execute();
    }
    
    /**
     * Back always opens a confirm dialog and reports the key as handled, so back never finishes
     * this screen directly. Other keys go to the superclass.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog dialog = new AlertDialog.Builder(MoreActivity.this)
					.setTitle("系统提示").setMessage("您确定要退出吗?")
					.setNegativeButton("取消", new CancelExitDialogListener(this))
					.setPositiveButton("确认", new ExitAppDialogListener(this)).create();
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
			result = true;
		} else  {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

    @Override
	public void onResume() {
    	// Replaces the "usernum" extra read in onCreate with the stored user name on every resume.
    	// It may be null if nothing is stored.
    	userNum = new PrefsHelper(MoreActivity.this).getString2("UserName", "name", null);
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
    
    @Override
    public void onClick(View view) {
    	// Shared by every branch, so all targets receive "usernum".
    	Intent intent = new Intent();
    	intent.putExtra("usernum", userNum);
    	switch (view.getId()) {
    	case R.id.tabBtn1:		//检查更新
    	{
    		// Passes the parent activity because this screen runs as a tab inside
    		// MyTabhostActivity.
    		UmengUpdateAgent.forceUpdate(getParent());
    	}
    		break;
    	case R.id.tabBtn2:
    	{
    		new ShareSmsTask(this, this).execute();
    	}
    		break;
    	case R.id.tabBtn3:		//VIP专区
    	{
    		intent.setClass(this, ApplyForVIPActivity.class);
    		startActivity(intent);
    	}
    		break;
    	case R.id.tabBtn4:
    	{
    		intent.setClass(this, WapActivity.class);
    		intent.putExtra("act", 5);
    		startActivity(intent);
    	}
    		break;
    	case R.id.tabBtn5:
    	{
    		intent.setClass(this, WapActivity.class);
    		intent.putExtra("act", 6);
    		startActivity(intent);
    	}
    		break;
    	case R.id.tabBtn6:
    	{
    		intent.setClass(this, WapActivity.class);
    		intent.putExtra("act", 7);
    		intent.putExtra("usernum", userNum);
    		startActivity(intent);
    	}
    		break;
    	case R.id.tabBtn7:
    	{
    		intent.setClass(this, WapActivity.class);
    		intent.putExtra("act", 8);
    		startActivity(intent);
    	}
    		break;
    	case R.id.integralBtn:
    	{
    		intent.setClass(this, WapActivity.class);
    		intent.putExtra("act", 17);
    		startActivity(intent);
    	}
    		break;
    	}
    	// overridePendingTransition exists from API level 5. This runs after every click,
    	// including ones that start no activity.
    	if (Build.VERSION.SDK_INT >= 5) {
    		overridePendingTransition(R.anim.trans_push_left_in, R.anim.trans_push_left_out);
    	}
    }
}
