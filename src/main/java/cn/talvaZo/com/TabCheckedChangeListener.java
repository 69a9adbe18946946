package cn.talvaZo.com;

import android.widget.RadioGroup;

/**
 * 收藏页的单选按钮切换标签:第几个按钮被选中就显示第几个标签页。
 */
class TabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	final ShouchangActivity activity;

	TabCheckedChangeListener(ShouchangActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int index = group.indexOfChild(group.findViewById(checkedId));
		if (index >= 0) {
			activity.tabHost.setCurrentTab(index);
		}
	}
}
