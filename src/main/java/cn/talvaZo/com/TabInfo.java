/*
 * Holds one pager tab for TabPagerAdapter2: its title, its fragment class and the arguments for
 * that fragment.
 */
package cn.talvaZo.com;

import android.os.Bundle;

final class TabInfo
{
	final String title;
	final Class fragmentClass;
	final Bundle args;
	
	TabInfo(String title, Class fragmentClass, Bundle args)
	{
		this.title = title;
		this.fragmentClass = fragmentClass;
		this.args = args;
	}

}
