/*
 * Hosts three favourites tabs (cargo, vehicles, routes) as fragments in a ViewPager, with a
 * TabPageIndicator showing and switching the tabs. The stored user name is read once and handed to
 * every fragment under "usernum". The back button finishes the activity, and page changes go to
 * FavoritePageChangeListener.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import cn.torvovio.FavoriteCargoFragment;
import cn.torvovio.FavoriteVehicleFragment;
import cn.torvovio.RouteListFragment;
import cn.dorvoza.com.PrefsHelper;
import cn.viewpagerindicator.TabPageIndicator;

import com.umeng.analytics.MobclickAgent;

public class ShouCangManagerActivity extends FragmentActivity implements View.OnClickListener {
	private String userName;
	
	TabPagerAdapter2 pagerAdapter;
	ViewPager viewPager;
	TabPageIndicator tabIndicator;
	private Button backButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_favorite_manager);

		// 获取用户名
		PrefsHelper prefsHelper = new PrefsHelper(this);
		// The default is null, so with no stored name each fragment receives null under "usernum".
		userName = prefsHelper.getString2("UserName", "name", null);

		// 实例化ViewPager适配器
		viewPager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new TabPagerAdapter2(this, getSupportFragmentManager());

		// 使用bundle传递用户名
		Bundle bundle = new Bundle();
		// One Bundle instance is passed to all three addTab calls, so every fragment gets the same
		// arguments.
		bundle.putString("usernum", userName);

		// 添加三个Tab的内容
		pagerAdapter.addTab("货 源", FavoriteCargoFragment.class, bundle);
		pagerAdapter.addTab("车 源", FavoriteVehicleFragment.class, bundle);
		pagerAdapter.addTab("专 线", RouteListFragment.class, bundle);

		// 设置Adapter
		viewPager.setAdapter(pagerAdapter);

		// The adapter is set on the pager before the indicator is attached, because the indicator
		// builds its tabs from the pager's adapter.
		tabIndicator = (TabPageIndicator) findViewById(R.id.tabs);
		tabIndicator.setViewPager(viewPager);
		// backButton初始化
		backButton = (Button) findViewById(R.id.back_button);
		backButton.setOnClickListener(this);
		// 设置页面切换监听
		tabIndicator.setOnPageChangeListener(new FavoritePageChangeListener(this));
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			finish();
			break;
		}

	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
}
