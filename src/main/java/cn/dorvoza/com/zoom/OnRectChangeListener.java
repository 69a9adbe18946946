package cn.dorvoza.com.zoom;

import android.graphics.RectF;

/**
 * 图片显示区域（缩放、移动后）变化时回调。
 */
public interface OnRectChangeListener {
	void onRectChange(RectF rect);
}
