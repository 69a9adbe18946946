package cn.torvovio;

import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;

import cn.dorvoza.com.FileUtil;
import cn.dorvoza.com.HttpUtil;

/**
 * 删除自己的图片任务（photo.asmx/DelWapPhoto，返回'1'为成功）
 */
class DeletePhotoTask extends AsyncTask<Object, Void, String> {
	final PhotoDetailFragment fragment;

	DeletePhotoTask(PhotoDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected String doInBackground(Object... params) {
		String url = "http://app.logistics.example/webservice/photo.asmx/DelWapPhoto?userName="
				+ fragment.userName + "&Id=" + fragment.photoId;
		String result = "";
		try {
			result = HttpUtil.getWithAuth(url, fragment.getActivity());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onPostExecute(String result) {
		if (fragment.destroyed) {
			return;
		}
		if (result.contains("1")) {
			File cacheFile = new File(fragment.imageCache.getFilePath(FileUtil.getFileName(fragment.userInfo.getImageUrl())));
			if (cacheFile.exists()) {
				cacheFile.delete();
			}
			Toast.makeText(fragment.getActivity(), "删除图片成功,积分-10 ", Toast.LENGTH_SHORT).show();
			fragment.getActivity().finish();
		} else {
			Toast.makeText(fragment.getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
		}
	}
}
