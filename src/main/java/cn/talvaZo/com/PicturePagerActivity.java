/*
 * Pages through images in a ViewPager: the intent supplies a parcelable image list, a user number
 * and a start position (default 0), and PicturePagerAdapter builds the pages over the support
 * fragment manager.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Window;

import java.util.ArrayList;

public class PicturePagerActivity extends FragmentActivity {
	int currentPosition;
	ArrayList imageInfoList;
	PicturePagerAdapter pagerAdapter;
	ViewPager viewPager;
	String userNum;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_picture_pager);
		imageInfoList = getIntent().getParcelableArrayListExtra("imageInfo");
		userNum = getIntent().getStringExtra("usernum");
		currentPosition = getIntent().getIntExtra("currentPosition", 0);
		pagerAdapter = new PicturePagerAdapter(this,
				getSupportFragmentManager());
		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(pagerAdapter);
		// Called after setAdapter so that the position refers to the adapter's pages.
		viewPager.setCurrentItem(currentPosition);
	}
}
