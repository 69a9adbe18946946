package cn.dorvoza.com;

import android.content.Context;

/**
 * PrefsHelper 的另一个名字，读写 SharedPreferences 的方法都在 PrefsHelper 中。
 */
public class PreferenceUtil extends PrefsHelper {

	public PreferenceUtil(Context ctx) {
		super(ctx);
	}
}
