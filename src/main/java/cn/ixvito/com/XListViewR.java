package cn.ixvito.com;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 下拉刷新、上拉（或点击底部）加载更多的 ListView。
 * 头部 RefreshHeader 随下拉变高，超过头部高度松手即刷新；底部 RefreshHeaderV2 在允许加载时显示，
 * 点击或在底部上拉超过 PULL_LOAD_MORE_DELTA 松手即加载。结束后由 stopRefresh / stopLoadMore 复位。
 */
public class XListViewR extends ListView implements AbsListView.OnScrollListener {
	private static final int PULL_LOAD_MORE_DELTA = 50;
	private static final float OFFSET_RADIO = 1.8f;
	// 头部、底部的状态：0 普通，1 松手可刷新/加载，2 正在刷新/加载，3 已全部加载（仅底部）
	private static final int STATE_NORMAL = 0;
	private static final int STATE_READY = 1;
	private static final int STATE_LOADING = 2;
	private static final int STATE_ALL_LOADED = 3;

	private float lastY = -1;
	private XListViewListener2 listViewListener;
	private OnScrollListener scrollListener;
	private int totalItemCount;

	RefreshHeader header;
	View headerViewContent;
	int headerViewHeight;
	private int measuredHeaderHeight;
	private float headerVisibleHeight;
	private boolean enablePullRefresh = true;
	private boolean pullRefreshing;

	private RefreshHeaderV2 footer;
	private int footerHeight;
	private float pullUpDistance;
	private boolean enablePullLoad;
	private boolean pullLoading;
	private boolean footerAdded;
	private int footerState = STATE_NORMAL;

	public XListViewR(Context context) {
		super(context);
		initView(context);
	}

	public XListViewR(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public XListViewR(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		super.setOnScrollListener(this);
		header = new RefreshHeader(context);
		headerViewContent = header.getChildAt(0);
		measuredHeaderHeight = naturalHeight(headerViewContent);
		addHeaderView(header);
		getViewTreeObserver().addOnGlobalLayoutListener(new HeaderLayoutListener(this));

		footer = new RefreshHeaderV2(context);
		footerHeight = naturalHeight(footer.getChildAt(0));
		footer.setVisiableHeight(0);
	}

	// 头部、底部布局不受高度限制时的高度；量不出时按 50dp
	private int naturalHeight(View content) {
		content.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		int h = content.getMeasuredHeight();
		return h > 0 ? h : (int) (50 * getResources().getDisplayMetrics().density);
	}

	private int refreshHeight() {
		return headerViewHeight > 0 ? headerViewHeight : measuredHeaderHeight;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// 底部放在所有其他 footer 之后
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footer);
		}
		super.setAdapter(adapter);
	}

	public void setPullRefreshEnable(boolean enable) {
		enablePullRefresh = enable;
		if (!enable) {
			headerVisibleHeight = 0;
			header.setVisiableHeight(0);
		}
	}

	public void setPullLoadEnable(boolean enable) {
		enablePullLoad = enable;
		if (enable) {
			pullLoading = false;
			footerState = STATE_NORMAL;
			footer.setState(STATE_NORMAL);
			footer.setVisiableHeight(footerHeight);
			footer.setOnClickListener(new FooterClickListener(this));
		} else {
			footer.setVisiableHeight(0);
			footer.setOnClickListener(null);
		}
	}

	/**
	 * 底部显示的状态；3 表示已全部加载，隐藏底部且不再加载。
	 */
	public void setFooterViewState(int state) {
		footerState = state;
		if (state == STATE_ALL_LOADED) {
			footer.setVisiableHeight(0);
		} else {
			footer.setState(state);
			if (enablePullLoad)
				footer.setVisiableHeight(footerHeight);
		}
	}

	public void setXListViewListener(XListViewListener2 listener) {
		listViewListener = listener;
	}

	public void stopRefresh() {
		if (pullRefreshing) {
			pullRefreshing = false;
			header.setState(STATE_NORMAL);
			resetHeaderHeight();
		}
	}

	public void stopLoadMore() {
		if (pullLoading) {
			pullLoading = false;
			if (footerState != STATE_ALL_LOADED)
				footer.setState(STATE_NORMAL);
		}
	}

	// 加载结束：刷新头复位（同 stopRefresh）
	public void onRefreshComplete() {
		stopRefresh();
	}

	// 加载结束：底部复位（同 stopLoadMore）
	public void updateHeaderState() {
		stopLoadMore();
	}

	void startLoadMore() {
		if (!enablePullLoad || pullLoading || pullRefreshing || footerState == STATE_ALL_LOADED)
			return;
		pullLoading = true;
		footer.setState(STATE_LOADING);
		if (listViewListener != null)
			listViewListener.onLoadMore();
	}

	private void updateHeaderHeight(float delta) {
		headerVisibleHeight = Math.max(0, headerVisibleHeight + delta);
		header.setVisiableHeight((int) headerVisibleHeight);
		if (!pullRefreshing)
			header.setState(headerVisibleHeight > refreshHeight() ? STATE_READY : STATE_NORMAL);
		setSelection(0);
	}

	private void resetHeaderHeight() {
		headerVisibleHeight = pullRefreshing ? refreshHeight() : 0;
		header.setVisiableHeight((int) headerVisibleHeight);
	}

	private void updateFooter(float delta) {
		pullUpDistance = Math.max(0, pullUpDistance + delta);
		if (enablePullLoad && !pullLoading && footerState != STATE_ALL_LOADED)
			footer.setState(pullUpDistance > PULL_LOAD_MORE_DELTA ? STATE_READY : STATE_NORMAL);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (lastY == -1)
			lastY = ev.getRawY();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			if (enablePullRefresh && getFirstVisiblePosition() == 0 && (headerVisibleHeight > 0 || deltaY > 0)) {
				updateHeaderHeight(deltaY / OFFSET_RADIO);
			} else if (getLastVisiblePosition() == totalItemCount - 1 && (pullUpDistance > 0 || deltaY < 0)) {
				updateFooter(-deltaY / OFFSET_RADIO);
			}
			break;
		default:
			lastY = -1;
			if (headerVisibleHeight > 0) {
				if (enablePullRefresh && !pullRefreshing && headerVisibleHeight > refreshHeight()) {
					pullRefreshing = true;
					header.setState(STATE_LOADING);
					if (listViewListener != null)
						listViewListener.onRefresh();
				}
				resetHeaderHeight();
			}
			if (pullUpDistance > PULL_LOAD_MORE_DELTA)
				startLoadMore();
			pullUpDistance = 0;
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		scrollListener = l;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null)
			scrollListener.onScrollStateChanged(view, scrollState);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		this.totalItemCount = totalItemCount;
		if (scrollListener != null)
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}
}
