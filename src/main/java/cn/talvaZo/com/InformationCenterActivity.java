/*
 * Message centre with two tabs in a ViewPager: a message list and a comment list. Both fragments
 * receive the same argument bundle carrying the stored user name under "usernum". TabPageIndicator
 * drives the pager and can mark the comment tab as new when the "hasReplies" extra is true. Back
 * and feedback clicks go to this activity's onClick.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import cn.torvovio.CommentListFragment;
import cn.torvovio.MessageListFragment;
import cn.dorvoza.com.PrefsHelper;
import cn.viewpagerindicator.TabPageIndicator;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class InformationCenterActivity extends FragmentActivity implements View.OnClickListener{
	/**
	 * Tab titles; the index of each title matches the position of its fragment in fragments.
	 */
	static String[] titles = { "消息", "评论" };
	private Button backButton;
	private Button feedbackButton;
	ViewPager pager;
	/**
	 * Filled in onCreate before pager.setAdapter, so the adapter finds both fragments when the
	 * pager first asks for pages.
	 */
	ArrayList fragments;
	TabPagerAdapter pagerAdapter;

	private String userName;
	TabPageIndicator tabIndicator;
	private boolean hasReplies = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message_center);
		// Null when no user name is stored, and that null is passed on to both fragments.
		userName = new PrefsHelper(this).getString2("UserName", "name", null);
		this.hasReplies = this.getIntent().getBooleanExtra("hasReplies",
				false);
		// 视图分页对象
		pager = (ViewPager) findViewById(R.id.pager);

		this.pagerAdapter = new TabPagerAdapter(this,
				getSupportFragmentManager());
		this.fragments = new ArrayList();

		// One bundle is shared by both fragments, so both get the same user value.
		Bundle bundle1 = new Bundle();
		bundle1.putString("usernum", this.userName);

		// Create the message list fragment.
		MessageListFragment fragment1 = new MessageListFragment();
		fragment1.setArguments(bundle1);
		this.fragments.add(fragment1);

		// Create the comment list fragment.
		CommentListFragment fragment2 = new CommentListFragment();
		fragment2.setArguments(bundle1);
		fragments.add(fragment2);

		pager.setAdapter(this.pagerAdapter);

		tabIndicator = (TabPageIndicator) findViewById(R.id.tab_indicator);
		tabIndicator.setViewPager(pager);
		if (hasReplies) {
			// Index 1 is the second tab, the comment list.
			tabIndicator.setNewMark(1, true);
		}
		tabIndicator.setOnPageChangeListener(new PageChangeListener(this));
		
		// 返回按钮
		backButton = (Button) findViewById(R.id.back_button);
		// 意见反馈按钮
		feedbackButton = (Button) findViewById(R.id.feedback_button);
		backButton.setOnClickListener(this);
		feedbackButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			this.finish();
			break;

		case R.id.feedback_button:
			this.startActivity(new Intent(this, FeedbackActivity.class));
			break;
		}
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
}
