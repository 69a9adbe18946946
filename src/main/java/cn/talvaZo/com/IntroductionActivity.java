/*
 * Shows an introduction as pages of images. Each page is a full-screen ImageView built from
 * imageResources, and the indicator is bound to the pager. Only the last page has a click
 * listener, IntroLoginClickListener. IntroPagerAdapter gets only this activity, and the pages it
 * can use are the ones in pageViews.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import cn.ixvito.com.BaseActivity;
import cn.viewpagerindicator.CirclePageIndicator;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Shows the software introduction.
 */
public class IntroductionActivity extends BaseActivity {

	private ViewPager pager;
	private CirclePageIndicator pageIndicator;
	private PagerAdapter pagerAdapter;
	ArrayList pageViews = new ArrayList();
	private int[] imageResources = new int[] {
			R.drawable.introduction_page1, R.drawable.introduction_page2,
			R.drawable.introduction_page3, R.drawable.introduction_page4
	};
	/**
	 * Field initialisers run in order, so imageResources must be declared above this line; with
	 * the array shown this is 4.
	 */
	int pageCount = imageResources.length;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.xitong_jieshao);
		pager = (ViewPager) findViewById(R.id.pager);
		pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
		initPages();
	}

	private void initPages() {
		// Cleared first so that a repeated call does not add the pages twice.
		pageViews.clear();
		ImageView view;
		for (int i = 0; i < pageCount; i++) {
			view = new ImageView(this);
			view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			view.setBackgroundResource(imageResources[i]);
			// Only the final page gets a click listener; for four images that is index 3.
			if (i == pageCount - 1) {
				// Add a click listener for entering the app.
				view.setOnClickListener(new IntroLoginClickListener(this));
			}
			pageViews.add(view);
		}

		pagerAdapter = new IntroPagerAdapter(this);
		pager.setAdapter(pagerAdapter);
		pageIndicator.setViewPager(pager);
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
