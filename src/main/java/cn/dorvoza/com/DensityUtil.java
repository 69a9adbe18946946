package cn.dorvoza.com;

import android.content.Context;

/**
 * dip 与 px 的换算。
 */
public class DensityUtil {

	public static int dip2px(Context context, float dipValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}

	public static int dipToPx(Context context, float dipValue) {
		return dip2px(context, dipValue);
	}
}
