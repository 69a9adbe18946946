/*
 * Shows a menu of five tool entries, each opening another screen with the current user number
 * passed as usernum. The back key is intercepted with an exit confirmation dialog. The user number
 * first comes from the launching intent and is replaced by the stored name on every resume.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

import cn.dorvoza.com.PrefsHelper;

@Deprecated
public class ToolActivity extends BaseActivity implements View.OnClickListener {
	
	private String userNum;
	/**
	 * Holds exactly five entries, filled in onCreate; each id must exist in the layout, since the
	 * loop calls setOnClickListener on every slot.
	 */
	private View[] menuViews=new View[5];
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_itool);
        userNum=getIntent().getStringExtra("usernum");
        menuViews[0]=findViewById(R.id.layout_item_show_line);
        menuViews[1]=findViewById(R.id.layout_item_search);
        menuViews[2]=findViewById(R.id.layout_item_information_center);
        menuViews[3]=findViewById(R.id.layout_item_insurance);
        menuViews[4]=findViewById(R.id.layout_item_setting);
        
    	for (View view:menuViews) {
    		view.setOnClickListener(this);
		}
    }
    
  public void onResume() {
    	userNum= new PrefsHelper(this).getString2("UserName", "name",null); 
    	super.onResume();
    	MobclickAgent.onResume(this);
	}

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
	public void onClick(View v) {
		// The extra is set before the switch, so every target receives the same usernum.
		Intent nextIntent=new Intent();
		nextIntent.putExtra("usernum", userNum);
		switch (v.getId()) {
		case R.id.layout_item_show_line:
			nextIntent.setClass(this, QiYeMingLuActivity.class);
			startActivity(nextIntent);
			break;
		case R.id.layout_item_search:
			nextIntent.setClass(this, LiChengYunJiaActivity.class);
			startActivity(nextIntent);
			break;
			
		case R.id.layout_item_information_center:
			nextIntent.setClass(this, CreditSearchActivity.class);
			startActivity(nextIntent);
			break;
		
		case R.id.layout_item_setting:
			nextIntent.setClass(this, TingCheChangActivity.class);
			startActivity(nextIntent);
			break;
		case R.id.layout_item_insurance:
			nextIntent.setClass(this, LingDanZhuanXianActivity.class);
			startActivity(nextIntent);
			break;
		}
		
		//Activity间的过渡动画
		if(Build.VERSION.SDK_INT>=5)
			overridePendingTransition(R.animator.slide_in_down, R.animator.slide_out_down);
	}
	
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back shows the confirmation and returns true, which consumes the key; all other keys go
		// to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			//定义并弹出一个对话框对象
			AlertDialog isExit = new AlertDialog.Builder(this)
				.setTitle("系统提示")//设置对话框标题
				.setMessage("您确定要退出吗?")//设置显示的内容
				.setNegativeButton("取消", new NoOpDialogListener(this))
				.setPositiveButton("确认", new ExitBroadcastListener(this))
				.create();//创建一个对话框，并且返回AlertDialog实例，才能显示
			isExit.setCanceledOnTouchOutside(true);
			isExit.show();
		}else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
}
