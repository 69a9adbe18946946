/*
 * Confirm button of the add-all dialog: it starts an AddAllTask for the owning fragment and keeps
 * it in addTask, so RecommendFragment.onDestroyView can cancel it.
 */
package cn.torvovio;

import android.content.DialogInterface;

class AddAllConfirmListener2 implements DialogInterface.OnClickListener
{
	final AddAllClickListener parentListener;
	AddAllConfirmListener2(AddAllClickListener cl)
	{
		parentListener = cl;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		parentListener.fragment.addTask = new AddAllTask(parentListener.fragment).execute(new String[0]);
	}
}
