/*
 * Hosts a ViewPager backed by GuanZhuFriendsPagerAdapter, with one title in titles and one
 * FollowsFragment in fragments. The adapter receives this activity and the support fragment
 * manager. Four buttons share a single GuanZhuFriendsClickListener, and the empty view is shown
 * from the start. onSaveInstanceState stores the current page index, and getUserName exposes the
 * name read from preferences.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import cn.torvovio.FollowsFragment;
import cn.dorvoza.com.PrefsHelper;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class WoDeGuanZhuFriendsActivity extends FragmentActivity {
	/**
	 * This array is static, so every instance of the screen shares the same titles.
	 */
	static String[] titles = new String[] { "关注" };
	ViewPager viewPager;
	GuanZhuFriendsPagerAdapter pagerAdapter;
	private Button tabButton1;
	private Button tabButton2;
	private Button tabButton3;
	private Button tabButton4;
	private GuanZhuFriendsClickListener tabClickListener;
	private View emptyView;
	String userName;
	ArrayList fragments;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.guan_zhu_friends_activity);
		userName = new PrefsHelper(this)
				.getString2("UserName", "name", null);
		viewPager = (ViewPager) findViewById(R.id.friends_main_view);
		pagerAdapter = new GuanZhuFriendsPagerAdapter(this,
				getSupportFragmentManager());
		// fragments is created and filled before the adapter is attached to the pager.
		fragments = new ArrayList();
		fragments.add(new FollowsFragment());
		viewPager.setAdapter(pagerAdapter);
		tabClickListener = new GuanZhuFriendsClickListener(this);
		tabButton1 = (Button) findViewById(R.id.add);
		tabButton1.setOnClickListener(tabClickListener);
		tabButton2 = (Button) findViewById(R.id.add_btn);
		tabButton2.setOnClickListener(tabClickListener);
		
		emptyView = findViewById(R.id.guan_zhu_empty_view);
		// The empty view is made visible on every creation, whatever the pager holds.
		emptyView.setVisibility(View.VISIBLE);
		tabButton3 = (Button) findViewById(R.id.guan_zhu_on_click_view);
		tabButton3.setOnClickListener(tabClickListener);
		tabButton4 = (Button) findViewById(R.id.guan_zhu_home);
		tabButton4.setOnClickListener(tabClickListener);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The current page index is stored under the key "position".
		outState.putInt("position", viewPager.getCurrentItem());
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * Returns the stored user name, which is null when none was saved.
	 */
	public String getUserName() {
		return userName;
	}

}
