package cn.talvaZo.com;

import android.content.DialogInterface;

/**
 * 照片删除取消监听器:对话框自行关闭,不做其他处理
 * 
 */
class PictureDeleteCancelListener implements DialogInterface.OnClickListener {

	final PictureItemActivity activity;

	PictureDeleteCancelListener(PictureItemActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
