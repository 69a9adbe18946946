/*
 * Main-thread handler for the goods publish screen, driven by message codes. Code 100 closes the
 * loading dialog, then either initialises the send form or reports an error and finishes. Code 50
 * closes the publish dialog and checks tempText. On success it opens the user's goods list and
 * clears the form; otherwise it shows a failure toast.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;
import cn.dorvoza.com.AppUtils;

class FaBuHuoYuanHandler extends Handler
{

	// 外部类
	final FaBuHuoYuanActivity	activity;

	FaBuHuoYuanHandler(FaBuHuoYuanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		// The two codes are tested with separate ifs, so a message with any other code is ignored.
		if (msg.what == 100)
		{
			activity.loadDialog.dismiss();
			// When AppUtils.showSystemAlert returns true, handling stops here, with the form
			// neither initialised nor the screen finished.
			if(AppUtils.showSystemAlert(activity))
				return;
			// A null userInfo at this point counts as a load failure: a toast is shown and the
			// screen finishes.
			if (activity.userInfo != null)
			{
				// 用户信息加载成功，初始化发布表单
				activity.initSendForm();
			} else
			{
				Toast.makeText(activity, "加载出错，请重试", Toast.LENGTH_LONG).show();
				activity.finish();
			}

		}
		if (msg.what == 50)
		{
			// 关闭信息发布对话框
			activity.publishDialog.dismiss();
			// Success is judged from tempText alone. It must be non-null and contain no '0'
			// character, so "1" counts as success while "0" and "10" count as failures.
			if (activity.tempText != null && !activity.tempText.contains("0"))
			{
				Toast.makeText(activity, "发布成功,积分+20,继续努力!", Toast.LENGTH_SHORT).show();
				// 跳转到我的货源
				Intent intent = new Intent(activity, WoDeHuoYuanActivity.class);
				// 传递数据
				intent.putExtra("usernum", activity.userNum);
				intent.putExtra("startid", activity.startCityId);
				intent.putExtra("destinationid", activity.destCityId);
				activity.startActivity(intent);
				// overridePendingTransition exists from SDK level 5, so the custom animation is
				// applied only there.
				if (Integer.valueOf(Build.VERSION.SDK) >= 5)
				{
					activity.overridePendingTransition(R.anim.loaded_anim, R.anim.finish_anim);
				}
				// 清空已填写的表单
				activity.scrollView.scrollTo(0, 0);
				// Only the goods and vehicle fields are cleared. The place selections and the ids
				// just passed to the next screen are kept.
				activity.goodsTypeSpinner.setSelection(0);
				activity.weightEdit.setText("");
				activity.volumeEdit.setText("");
				activity.lengthEdit.setText("");
				activity.vehicleTypeSpinner.setSelection(0);
				activity.remarkEdit.setText("");
			} else
			{
				Toast.makeText(activity, "发布失败", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
