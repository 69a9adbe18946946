package cn.viewpagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 上方的一排标签：标题取自 adapter 的 getPageTitle，点击标签切换页面，
 * 当前页的标签高亮。a(index, true) 给标签加上新消息标记，选中该页时标记消失。
 */
public class TabPageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
	private static final String NEW_MARK = " •";

	private ViewPager viewPager;
	private ViewPager.OnPageChangeListener listener;
	private boolean[] marked = new boolean[0];

	public TabPageIndicator(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
	}

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setViewPager(ViewPager pager) {
		if (viewPager != null)
			viewPager.removeOnPageChangeListener(this);
		viewPager = pager;
		pager.addOnPageChangeListener(this);
		removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		int count = adapter == null ? 0 : adapter.getCount();
		marked = new boolean[count];
		for (int i = 0; i < count; i++) {
			TextView tab = new TextView(getContext());
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(0, 16, 0, 16);
			final int index = i;
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(index);
				}
			});
			addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		updateTabs(pager.getCurrentItem());
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener l) {
		listener = l;
	}

	/**
	 * 给第 index 个标签加上（show 为 true）或去掉新消息标记。
	 */
	public void setNewMark(int index, boolean show) {
		if (index < 0 || index >= marked.length)
			return;
		marked[index] = show;
		updateTabs(viewPager.getCurrentItem());
	}

	private void updateTabs(int current) {
		PagerAdapter adapter = viewPager.getAdapter();
		for (int i = 0; i < getChildCount(); i++) {
			TextView tab = (TextView) getChildAt(i);
			CharSequence title = adapter.getPageTitle(i);
			tab.setText((title == null ? "" : title) + (marked[i] ? NEW_MARK : ""));
			tab.setSelected(i == current);
			tab.setTextColor(i == current ? Color.rgb(0x33, 0x99, 0xff) : Color.DKGRAY);
		}
	}

	@Override
	public void onPageSelected(int position) {
		if (position < marked.length)
			marked[position] = false;
		updateTabs(position);
		if (listener != null)
			listener.onPageSelected(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (listener != null)
			listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (listener != null)
			listener.onPageScrollStateChanged(state);
	}
}
