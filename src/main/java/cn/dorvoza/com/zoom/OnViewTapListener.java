package cn.dorvoza.com.zoom;

import android.view.View;

/**
 * 单击图片视图时回调，参数为点击位置。
 */
public interface OnViewTapListener {
	void onViewTap(View view, float x, float y);
}
