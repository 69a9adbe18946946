package cn.talvaZo.com;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

import cn.torvovio.FansListFragment;

import com.umeng.analytics.MobclickAgent;

public class MyCargoFansActivity extends FragmentActivity implements OnClickListener {

	private String userNum;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_cargo_fans);
		userNum = getIntent().getStringExtra("usernum");
		bindButtons();
		
		// Only on first creation. After recreation the fragment manager restores the existing
		// fragment, so adding here again would stack a second copy.
		if (savedInstanceState == null) {
			FansListFragment instance = new FansListFragment();
			// The fragment receives all of this activity's extras, including "usernum".
			instance.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, instance).commit();
		}
	}

	/**
	 * All four buttons route to onClick. Each id must exist in the layout, or the chained call
	 * throws.
	 */
	private void bindButtons() {
		( (Button) findViewById(R.id.backBtn) ).setOnClickListener(this);
		( (Button) findViewById(R.id.addButton) ).setOnClickListener(this);
		( (Button) findViewById(R.id.groupMsgBtn) ).setOnClickListener(this);
		( (Button) findViewById(R.id.customMsg) ).setOnClickListener(this);
	}
	
	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backBtn:
			finish();
			break;
		case R.id.addButton: {
			Intent intent = new Intent(this, AddFriendsActivity.class);
			intent.putExtra("usernum", userNum);
			intent.putExtra("type", 3);
			startActivity(intent);
		}
			break;
		
		case R.id.groupMsgBtn:
		{
			Intent intent = new Intent(this, GroupMsgActivity.class);
			startActivity(intent);
			
		}
			break;
		case R.id.customMsg:
		{
			Intent intent = new Intent(this, WapActivity.class);
			intent.putExtra("act", 14);
			startActivity(intent);
		}
			break;
		}
	}
}
