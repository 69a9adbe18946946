/*
 * Hosts FriendActionFragment for a friend request, passing it the user number, phone and
 * AddFriendInfo from the intent, and sets the title from the type extra. The back button pops the
 * fragment back stack first and finishes the activity only when nothing was popped.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.torvovio.FriendActionFragment;
import cn.obritor.com.AddFriendInfo;

import com.umeng.analytics.MobclickAgent;

// Hosts the add-friend / follow request fragment
public class FollowActivity extends FragmentActivity implements View.OnClickListener {
	private int type;
	private String userNum, phone;
	private AddFriendInfo friendInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.add_friend);
		// Read the user and friend passed in by the caller
		userNum = getIntent().getStringExtra("usernum");
		phone = getIntent().getStringExtra("phone");
		friendInfo = (AddFriendInfo)getIntent().getParcelableExtra("friendInfo");

		// A missing type extra gives 1; values 1, 2 and 3 pick different titles, and any other
		// value gets the same title as 1.
		type = getIntent().getIntExtra("type", 1);

		initTitle();

		// The fragment is added only on a fresh start, because after recreation the
		// FragmentManager restores it and adding it again would create a second copy.
		if (savedInstanceState == null) {
			FriendActionFragment fragment = new FriendActionFragment(userNum,phone,friendInfo);
			// All of the intent extras also become the fragment's arguments, in addition to the
			// constructor values.
			Bundle params = getIntent().getExtras();
			fragment.setArguments(params);

			getSupportFragmentManager().beginTransaction().add(R.id.add_friend, fragment).commit();
		}
	}

	// Set up the title bar for the request type
	private void initTitle() {
		// back button
		Button backButton = (Button) findViewById(R.id.button_back);
		backButton.setOnClickListener(this);

		((Button) findViewById(R.id.button_mylog)).setVisibility(View.GONE);

		// title
		View titleView = findViewById(R.id.top_title);
		TextView topTitle = (TextView) titleView;
		switch(type) {
		case 1:
			topTitle.setText("加好友");
			break;
		case 2:
			topTitle.setText("关注好友货源");
			break;
		case 3:
			topTitle.setText("请求好友关注我");
			break;
		default:
			topTitle.setText("加好友");
			break;
		}
	}

	// Pause MobClick statistics
	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	// Resume MobClick statistics
	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.button_back:
			// popBackStackImmediate returns false when the back stack is empty, for example on the
			// first screen, so back then closes the activity.
			if (!getSupportFragmentManager().popBackStackImmediate()) {
				finish();
			}
			break;
			default:
			break;
		}
	}
}
