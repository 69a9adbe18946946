/*
 * Reacts to the add-all button on the recommendations screen. With at least one entry in
 * fragment.recommends it shows a confirmation dialog whose Confirm button starts the bulk add.
 * With an empty list it shows a long toast saying there are no recommended friends.
 */
package cn.torvovio;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

class AddAllClickListener implements View.OnClickListener
{
	final RecommendFragment fragment;
	AddAllClickListener(RecommendFragment f)
	{
		fragment = f;
	}

	@Override
	public void onClick(View v)
	{
		if (fragment.recommends.size() > 0)
		{
			AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity())
					.setTitle("一键加好友")
					.setMessage(
							"您手机推荐栏目的示例物流注册用户立即成为为您的好友，"
							+ "加后可在好友列表里进一步请求实现以下功能：\n1.关注他的货源"
							+ "\n2.请求他关注您\n3.定位他")
					.setNegativeButton("取消", new AddAllCancelListener(this))
					.setPositiveButton("确认", new AddAllConfirmListener2(this))
					.create();
			// Tapping outside the dialog closes it without starting the add, the same as Cancel.
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
		}
		else
		{
			Toast.makeText(fragment.getActivity(), "您还没有推荐的好友",
					Toast.LENGTH_LONG).show();
		}
	}
}
