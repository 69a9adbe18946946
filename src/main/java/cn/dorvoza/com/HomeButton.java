package cn.dorvoza.com;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 首页功能按钮：点击时回调 setOnHomeClick 设置的 Callback。
 */
public class HomeButton extends TextView implements View.OnClickListener {
	private Callback homeClick;

	public HomeButton(Context context) {
		super(context);
		init();
	}

	public HomeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public HomeButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setClickable(true);
		setOnClickListener(this);
	}

	public void setOnHomeClick(Callback callback) {
		homeClick = callback;
	}

	@Override
	public void onClick(View v) {
		if (homeClick != null)
			homeClick.onComplete();
	}
}
