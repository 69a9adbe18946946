/*
 * Spinner that resets the private mOldSelectedPosition field to -1 by reflection before each
 * setSelection. Setting the same position again is then not treated as unchanged. If the field
 * cannot be found or set, the exception is logged and the normal Spinner behavior applies.
 */
package cn.dorvoza.com;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Spinner;

import java.lang.reflect.Field;

public class NDSpinner extends Spinner {

	public NDSpinner(Context context) {
		super(context);
	}

	public NDSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NDSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setSelection(int position, boolean animate) {
		clearOldSelectedPosition();
		super.setSelection(position, animate);
	}

	private void clearOldSelectedPosition() {
		try {
			// Three getSuperclass steps from NDSpinner go through Spinner and AbsSpinner to
			// AdapterView, which declares the field.
			Field field = getClass().getSuperclass().getSuperclass()
					.getSuperclass().getDeclaredField("mOldSelectedPosition");
			field.setAccessible(true); // private 变量
			field.setInt(this, -1); // 设置值
		} catch (Exception e) {
			Log.d("Exception Private", "ex", e);
		}
	}

	@Override
	public void setSelection(int position) {
		clearOldSelectedPosition();
		super.setSelection(position);
	}

}
