package cn.talvaZo.com;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import cn.torvovio.FriendsFragment;
import cn.dorvoza.com.PrefsHelper;

import com.umeng.analytics.MobclickAgent;

public class MyFriendsActivity extends FragmentActivity {
	
	private Button firstButton;
	private Button secondButton;
	private Button thirdButton;
	private Button groupButton;
	String userNum;
	ImageView avatarView;
    ImageView photoView;
    private MyFriendsClickListener clickListener;
    private View emptyView;
   
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.acitivity_my_friends);
		// The user number comes from stored preferences, not the intent, and is null when nothing
		// is stored.
		userNum = new PrefsHelper(this).getString2("UserName", "name", null);
		
		// The names cross: avatarView binds R.id.headpotrt, while photoView binds R.id.avatarView.
		avatarView = (ImageView) findViewById(R.id.headpotrt);
    	photoView  = (ImageView) findViewById(R.id.avatarView);
		clickListener = new MyFriendsClickListener(this);
		
		firstButton = (Button) findViewById(R.id.friendsTabBtn1);
		firstButton.setOnClickListener(clickListener);
		secondButton = (Button) findViewById(R.id.friendsTabBtn2);
		emptyView = findViewById(R.id.friendsEmptyView);
		emptyView.setVisibility(View.VISIBLE);
		thirdButton = (Button) findViewById(R.id.friendsTabBtn3);
		thirdButton.setOnClickListener(clickListener);
		secondButton.setOnClickListener(clickListener);
		groupButton = (Button) findViewById(R.id.groupMsgBtn);
		groupButton.setOnClickListener(clickListener);
		
		// Added only on first creation. After recreation the fragment tagged "MyFriendsFragment"
		// is restored instead.
		if (savedInstanceState == null) {
			Bundle args = new Bundle();
			args.putString("usernum", userNum);
			Fragment f = FriendsFragment.newInstance(args);
			f.setArguments(args);
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(R.id.container, f, "MyFriendsFragment");
			transaction.commit();
		}
	}
	/**
	 * Both count tasks rerun on every resume, so the counts update when the user returns from
	 * other screens.
	 */
	public void onResume() {
		super.onResume();
		new RecommendCountTask(this).execute(); 
		new CustomCountTask(this).execute();
		
		MobclickAgent.onResume(this);
	};
	
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		
	};
}
