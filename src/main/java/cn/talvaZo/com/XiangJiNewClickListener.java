/*
 * Dispatches the photo screen's buttons by view id. Cancel closes the screen, and rotate turns the
 * current bitmap by -90 degrees and saves it back to photoPath. OK uploads through PhotoUploadTask
 * with the trimmed text, and the two picker buttons forward to ImageSourceListener. Remove clears
 * the bitmap, shows the default image and hides the remove button.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;
import cn.dorvoza.com.BitmapUtil;
import cn.dorvoza.com.PhotoUploadTask;

/**
 * 此类为拍照界面按钮的点击事件监听器
 */
class XiangJiNewClickListener implements OnClickListener {

	final XiangJiNewActivity activity;

	XiangJiNewClickListener(XiangJiNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_photono:
			activity.finish();
			break;
		case R.id.mBtn_photo:
			if (activity.photoBitmap != null) {
				// Each click rotates and rewrites the file, so four clicks bring the image back to
				// its first orientation.
				activity.photoBitmap = BitmapUtil.rotateBitmap(-90,
						activity.photoBitmap);
				activity.photoView.setImageBitmap(activity.photoBitmap);
				BitmapUtil.saveBitmapToFile(activity.photoPath,
						activity.photoBitmap);
			}
			break;
		case R.id.btn_photook:
			//上传之前需要判断是否已有图片
			if (activity.photoBitmap == null) {
				AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
						.setTitle("提醒").setMessage("您还未拍照或选择图片！")
						.setPositiveButton("确定", null);
				dialog.create().show();
				// Returning here means no upload task is created without a bitmap.
				return;
			}
			//设置临时照片文件的删除状态
			activity.deleteTempFile = false;
			//创建上传图片的异步任务
			activity.dialogHelper = new PhotoUploadTask(activity,
					activity.userNum, activity.contentEdit.getText().toString()
							.trim(), activity.contentEdit.getText().toString()
							.trim(), activity.photoPath, activity.photoPath,
					activity);
			//最后，执行这个异步任务，开始进行上传
			activity.dialogHelper.execute(new String[0]);
			break;
		case R.id.btn_choosephoto:
			new ImageSourceListener(activity).onChoice(1);
			break;
		case R.id.btn_takephoto:
			new ImageSourceListener(activity).onChoice(0);
			break;
		case R.id.btn_removephoto:
			activity.photoBitmap = null;
			activity.photoView.setImageResource(R.drawable.ic_default_photo);
			// view is the clicked remove button itself, so that is the button hidden.
			view.setVisibility(View.GONE);
			break;
		}
	}
}
