/*
 * Shows two swipeable tabs for friend locations and handles the back, locate and friend-list
 * buttons. Both tab fragments and both started activities receive the logged-in user's number,
 * which is read from preferences. onCreate fills the fragments list, attaches the pager adapter
 * and then binds the tab indicator to the pager; the page-change listener is set only after that
 * binding. A FriendTruckCountTask starts on create and again on every resume, and onDestroy
 * cancels the most recent one if it is still running.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.AsyncTask.Status;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import cn.torvovio.FriendLocationFragment;
import cn.torvovio.LocationListFragment;
import cn.dorvoza.com.PrefsHelper;
import cn.viewpagerindicator.TabPageIndicator;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class LocationManagementActivity extends FragmentActivity implements
		OnClickListener {
	private Button backButton;
	private Button locateButton;
	TextView friendListEntry;
	ManagementPagerAdapter pagerAdapter;
	ArrayList fragments;
	ViewPager viewPager;
	String userNum;
	TabPageIndicator tabIndicator;
	/**
	 * Two tab captions; the fragments list in onCreate is filled in the same order, location
	 * fragment first and list fragment second.
	 */
	static String[] tabTitles = new String[] { "好友位置", "好友请求" };
	private AsyncTask loadTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_location_management);

		userNum = new PrefsHelper(this).getString2("UserName", "name", null);

		friendListEntry = (TextView) findViewById(R.id.friend_list);
		// Hidden at start but still wired to onClick, so it opens the friend list once something
		// makes it visible.
		friendListEntry.setVisibility(View.GONE);
		friendListEntry.setOnClickListener(this);

		viewPager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new ManagementPagerAdapter(this,
				getSupportFragmentManager());
		fragments = new ArrayList();

		// One bundle carries the user number to both fragments under the key "usernum"; the value
		// is null if no name was stored.
		Bundle bd = new Bundle();
		bd.putString("usernum", userNum);

		loadTask = new FriendTruckCountTask(this).execute();
		FriendLocationFragment locationFragment = new FriendLocationFragment();
		locationFragment.setArguments(bd);
		fragments.add(locationFragment);

		LocationListFragment listFragment = new LocationListFragment();
		listFragment.setArguments(bd);

		fragments.add(listFragment);

		viewPager.setAdapter(pagerAdapter);

		tabIndicator = (TabPageIndicator) findViewById(R.id.indicator);
		tabIndicator.setViewPager(viewPager);

		backButton = (Button) findViewById(R.id.li_back);
		locateButton = (Button) findViewById(R.id.li_locate);

		backButton.setOnClickListener(this);
		locateButton.setOnClickListener(this);

		tabIndicator.setOnPageChangeListener(new ManagementPageChangeListener(
				this));

	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.li_back:
			finish();
			break;
		case R.id.li_locate:
			Intent i = new Intent(this, LocationInputNumberActivity.class);
			i.putExtra("usernum", userNum);
			startActivity(i);
			break;
		case R.id.friend_list:
			Intent intent = new Intent(this, FriendListAcitvity.class);
			intent.putExtra("usernum", userNum);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	public void onResume() {
		// Each resume overwrites loadTask, so onDestroy can only cancel the most recent task.
		loadTask = new FriendTruckCountTask(this).execute();
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// 友盟
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// Cancels the count task if it is still pending or running, so its result is not delivered
		// to a destroyed activity.
		if (loadTask != null && loadTask.getStatus() != Status.FINISHED) {
			loadTask.cancel(true);
		}
		super.onDestroy();
	}

}
