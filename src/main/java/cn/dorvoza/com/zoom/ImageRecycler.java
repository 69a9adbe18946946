package cn.dorvoza.com.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * 给 ImageView 加上双指缩放、拖动和单击：缩放/拖动改变显示区域时通知 OnRectChangeListener，
 * 单击时通知 OnViewTapListener。recycle() 之后不再处理触摸。
 */
public class ImageRecycler implements View.OnTouchListener {
	private static final float MAX_SCALE = 3f;

	private ImageView imageView;
	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	private final Matrix drawMatrix = new Matrix();
	private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
	private GestureDetector gestureDetector;
	private ScaleGestureDetector scaleDetector;
	private OnRectChangeListener rectChangeListener;
	private OnViewTapListener viewTapListener;

	public ImageRecycler(ImageView view) {
		imageView = view;
		imageView.setOnTouchListener(this);
		gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				if (viewTapListener != null && imageView != null)
					viewTapListener.onViewTap(imageView, e.getX(), e.getY());
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				suppMatrix.postTranslate(-dx, -dy);
				apply();
				return true;
			}
		});
		scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float[] v = new float[9];
				suppMatrix.getValues(v);
				float factor = detector.getScaleFactor();
				float target = v[Matrix.MSCALE_X] * factor;
				if (target < 1f)
					factor = 1f / v[Matrix.MSCALE_X];
				else if (target > MAX_SCALE)
					factor = MAX_SCALE / v[Matrix.MSCALE_X];
				suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				apply();
				return true;
			}
		});
		imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)
					update();
			}
		});
		update();
	}

	public void setOnRectChangeListener(OnRectChangeListener listener) {
		rectChangeListener = listener;
	}

	public void setOnViewTapListener(OnViewTapListener listener) {
		viewTapListener = listener;
	}

	/**
	 * 按 scaleType 重新计算图片的基础位置，并清除缩放。
	 */
	public void setScaleType(ImageView.ScaleType type) {
		scaleType = type;
		update();
	}

	public void recycle() {
		if (imageView != null)
			imageView.setOnTouchListener(null);
		imageView = null;
		rectChangeListener = null;
		viewTapListener = null;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (imageView == null)
			return false;
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		return true;
	}

	private void update() {
		Drawable d = imageView == null ? null : imageView.getDrawable();
		baseMatrix.reset();
		suppMatrix.reset();
		if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
			RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			RectF dst = new RectF(0, 0, imageView.getWidth(), imageView.getHeight());
			if (scaleType == ImageView.ScaleType.CENTER_INSIDE && src.width() <= dst.width() && src.height() <= dst.height())
				baseMatrix.setTranslate((dst.width() - src.width()) / 2f, (dst.height() - src.height()) / 2f);
			else
				baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
		}
		apply();
	}

	private void apply() {
		if (imageView == null)
			return;
		drawMatrix.set(baseMatrix);
		drawMatrix.postConcat(suppMatrix);
		imageView.setScaleType(ImageView.ScaleType.MATRIX);
		imageView.setImageMatrix(drawMatrix);
		Drawable d = imageView.getDrawable();
		if (rectChangeListener != null && d != null) {
			RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			drawMatrix.mapRect(rect);
			rectChangeListener.onRectChange(rect);
		}
	}
}
