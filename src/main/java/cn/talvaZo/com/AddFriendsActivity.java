/*
 * Hosts one phone-lookup fragment under a titled header. onCreate reads the "type" extra to pick
 * the title, and on a fresh start adds a PhoneLookupFragment that receives the whole intent extras
 * bundle. Fragments can replace the title later through setTitleText. The back button first
 * unwinds the fragment back stack and finishes the activity only when nothing is left to pop.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.torvovio.PhoneLookupFragment;

import com.umeng.analytics.MobclickAgent;

public class AddFriendsActivity extends FragmentActivity implements OnClickListener {

	private TextView titleView;
	
	private String userNum;
	private int type;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_add_friend_center);

		userNum = getIntent().getStringExtra("usernum");
		// Defaults to 1 when the extra is absent, so the title falls back to the first case.
		type = getIntent().getIntExtra("type", 1);
		
		initViews();
		// Skipped on recreation because the fragment manager restores the existing fragment;
		// adding it again would put a second copy in the container.
		if (savedInstanceState == null) {
			PhoneLookupFragment phoneLookupFragment = new PhoneLookupFragment();
			phoneLookupFragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, phoneLookupFragment).commit();
		}
	}

	private void initViews() {
		Button backButton = (Button) findViewById(R.id.backButton);
		backButton.setOnClickListener(this);
		Button createButton = (Button) findViewById(R.id.createOrderButton);
		createButton.setVisibility(View.GONE);
		
		titleView = (TextView)findViewById(R.id.title);
		updateTitle();
	}

	public void updateTitle() {
		// A type other than 1, 2 or 3 matches no case and leaves the title text from the layout.
		switch(type) {
		case 1:
			titleView.setText("加好友");
			break;
		case 2:
			titleView.setText("关注好友货源");
			break;
		case 3:
			titleView.setText("请求好友关注我");
			break;
		}
	}
	
	public void setTitleText(String text) {
		// Guards against calls that arrive before initViews has looked up the view.
		if (null != titleView) {
			titleView.setText(text);
		}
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
		switch(v.getId()) {
		case R.id.backButton:
			// popBackStackImmediate returns false on an empty back stack; with one transaction on
			// the stack, the first press pops it and the second press finishes.
			if (!getSupportFragmentManager().popBackStackImmediate()) {
				finish();
			}
			break;
		}
	}
}
