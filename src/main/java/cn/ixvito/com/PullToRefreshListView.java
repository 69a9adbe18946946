package cn.ixvito.com;

import cn.talvaZo.com.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 从本项目中的实现来看，setLastUpdated这个函数在实现下拉刷新中用处并不大
 * 而实际上在很多ListView实现的下拉刷新里面，一般都会含有比如上一次更新时间、
 * 什么时候发生的更新等等信息，这个功能则显得尤为重要。
 */
public class PullToRefreshListView extends ListView implements AbsListView.OnScrollListener {
	private static final int PULL_TO_REFRESH = 0;
	private static final int RELEASE_TO_REFRESH = 1;
	private static final int REFRESHING = 2;
	private static final int TAP_TO_REFRESH = 3;
	
	// 刷新箭头
	private ImageView arrowImage;
	// 刷新布局
	private LinearLayout headerView;
	// 刷新进度圈
	private ProgressBar progressBar;
	// 顶端文字
	private TextView titleText;
	// 刷新时间
	private TextView lastUpdateText;
	
	private int headerHeight;
	private int headerWidth;
	
	private int firstVisibleItem;
	private int scrollState;
	private boolean hasFlipped;
	private boolean pulling;
	
	private LayoutInflater inflater;
	
	private int startY;
	// 状态
	private int state;
	
	private RotateAnimation flipUpAnimation;
	private RotateAnimation flipDownAnimation;
	
	private int initialPaddingTop;
	
	// 刷新的过程中回调函数
	public OnRefreshListener refreshListener;
	
	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	public PullToRefreshListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	
	// 设置动画并初始化下拉刷新头
	private void initView(Context context) {
		flipUpAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipUpAnimation.setInterpolator(new LinearInterpolator());
		flipUpAnimation.setDuration(100);
		flipUpAnimation.setFillAfter(true);
		
		flipDownAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipDownAnimation.setInterpolator(new LinearInterpolator());
		flipDownAnimation.setDuration(100);
		flipDownAnimation.setFillAfter(true);
		
		// 解析布局源文件
		inflater = LayoutInflater.from(context);
		//初始化下拉刷新头
		headerView = (LinearLayout) inflater.inflate(R.layout.pull_to_refresh_head, null);
		// 设置刷新箭头
		arrowImage = (ImageView) headerView.findViewById(R.id.pull_to_refresh_image);
		arrowImage.setMinimumWidth(50);
		arrowImage.setMinimumHeight(50);
		
		// 下拉刷新头中的进度圈
		progressBar = (ProgressBar) headerView.findViewById(R.id.pull_to_refresh_progress);
		// 顶端文字
		titleText = (TextView) headerView.findViewById(R.id.pull_to_refresh_text);
		// 最后刷新时间
		lastUpdateText = (TextView) headerView.findViewById(R.id.pull_to_refresh_updated_at);
		
		initialPaddingTop = headerView.getPaddingTop();

		measureView(headerView);
		headerHeight = headerView.getMeasuredHeight();
		headerWidth = headerView.getMeasuredWidth();
		// 设置头部布局的内边距，将其隐藏
		headerView.setPadding(headerView.getPaddingLeft(), headerHeight * -1,
				headerView.getPaddingRight(), headerView.getPaddingBottom());
		headerView.invalidate();
		
		addHeaderView(headerView);
		
		setOnScrollListener(this);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		this.firstVisibleItem = firstVisibleItem;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.scrollState = scrollState;
	}

	/**
	 * 响应触摸事件，处理事件的逻辑
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (firstVisibleItem == 0 && !pulling) {
				startY = (int) ev.getY(); // record pull event started y
				pulling = true;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			if(state != REFRESHING && state != TAP_TO_REFRESH) {
				if (state == PULL_TO_REFRESH) {
					state = TAP_TO_REFRESH;
					updateHeaderState();
				} else if (state == RELEASE_TO_REFRESH) {
					state = REFRESHING;
					updateHeaderState();
					notifyRefresh();
				}
				
			}
			pulling = false;
			hasFlipped = false;
			break;
		case MotionEvent.ACTION_MOVE:			
			// 记录当前Y值
			int currenty = (int) ev.getY(); 
			if (!pulling && firstVisibleItem == 0) {
				pulling = true;
				startY = currenty;
			}
			
			if (state != REFRESHING && pulling) {
				if (state == RELEASE_TO_REFRESH) {
					// 处于释放刷新状态
					if ((currenty - startY < headerHeight + 20) && (currenty - startY) > 0) {
						state = PULL_TO_REFRESH;
						updateHeaderState();
					} else if (currenty - startY <= 0) {
						state = TAP_TO_REFRESH;
						updateHeaderState();
					}
				} else if (state == PULL_TO_REFRESH) {
					// 处于下拉刷新状态
					if ((currenty - startY >= headerHeight + 20) && (scrollState == SCROLL_STATE_TOUCH_SCROLL || scrollState == SCROLL_STATE_IDLE)) {
						state = RELEASE_TO_REFRESH;
						hasFlipped = true;
						updateHeaderState();
					} else if (currenty - startY <= 0) {
						// 拉到界面顶端
						state = TAP_TO_REFRESH;
						updateHeaderState();
					}

				} else if (state == TAP_TO_REFRESH) {
					if (currenty - startY > 0) {
						state = PULL_TO_REFRESH;
						updateHeaderState();
					}
				}
				if (state == PULL_TO_REFRESH) {
					int topPadding = -1 * headerHeight + (currenty - startY);
					headerView.setPadding(headerView.getPaddingLeft(), topPadding,
							headerView.getPaddingRight(),
							headerView.getPaddingBottom());
					headerView.invalidate();
				}
				if (state == RELEASE_TO_REFRESH) {
					int topPadding = (currenty - startY) - headerHeight;
					headerView.setPadding(headerView.getPaddingLeft(), topPadding,
							headerView.getPaddingRight(),
							headerView.getPaddingBottom());
					headerView.invalidate();
				}
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	/*
	 * 更新头部状态
	 */
	private void updateHeaderState() {
		switch (state) {
		case RELEASE_TO_REFRESH:
			arrowImage.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			titleText.setVisibility(View.VISIBLE);
			lastUpdateText.setVisibility(View.VISIBLE);

			arrowImage.clearAnimation();
			arrowImage.startAnimation(flipUpAnimation);
			
			titleText.setText(R.string.pull_to_refresh_release_label);
			
			break;
		case PULL_TO_REFRESH:
			// 下拉刷新
			progressBar.setVisibility(View.GONE); // 隐藏进度圈
			titleText.setVisibility(View.VISIBLE); 
			lastUpdateText.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.VISIBLE); // 显示箭头
			
			// 如果是从释放刷新向下拉刷新状态进行切换
			if (hasFlipped) {
				hasFlipped = false;
				arrowImage.clearAnimation();
				arrowImage.startAnimation(flipDownAnimation);
			}
			titleText.setText(R.string.pull_to_refresh_pull_label);
			break;
		case REFRESHING:
			headerView.setPadding(headerView.getPaddingLeft(), initialPaddingTop,
					headerView.getPaddingRight(),
					headerView.getPaddingBottom());
			headerView.invalidate();
			
			progressBar.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.GONE);
			
			titleText.setText(R.string.pull_to_refresh_refreshing_label);
			lastUpdateText.setVisibility(View.GONE);
			break;
		case TAP_TO_REFRESH:
			headerView.setPadding(headerView.getPaddingLeft(), headerHeight * -1,
					headerView.getPaddingRight(),
					headerView.getPaddingBottom());
			headerView.invalidate();
			
			progressBar.setVisibility(View.GONE);
			arrowImage.clearAnimation();
			arrowImage.setImageResource(R.drawable.ic_pulltorefresh_arrow);
			
			titleText.setText(R.string.pull_to_refresh_pull_label);
			lastUpdateText.setVisibility(View.VISIBLE);
			
			break;
		}
	}
	
	// 刷新监听器
	public void setOnRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}
	
	/**
	 * 设置刷新时间，并重置页面
	 * @param lastUpdated
	 */
	public void setLastUpdated(String lastUpdated) {
		lastUpdateText.setText(lastUpdated);
		onRefreshComplete();
	}
	
	// 刷新完成并显示刷新时间（同 setLastUpdated）
	public void onRefreshComplete(String lastUpdated) {
		setLastUpdated(lastUpdated);
	}

	public void setRefreshTime(String lastUpdated) {
		setLastUpdated(lastUpdated);
	}

	public void setHeaderText(String lastUpdated) {
		setLastUpdated(lastUpdated);
	}

	/**
	 * 刷新完成，重置下拉刷新头
	 */
	public void onRefreshComplete() {
		state = TAP_TO_REFRESH;
		
		updateHeaderState();
	}
	
	/**
	 * 调用刷新函数
	 */
	private void notifyRefresh() {
		if (refreshListener != null) {
			refreshListener.onRefresh();
		}
	}
	
	/**
	 *测量头部组件大小
	 * @param child
	 */
	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0,
				0 + 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}
}
