package cn.torvovio;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.ServerResponseParser;

/**
 * 赞图片任务：先查是否已赞过（photo.asmx/getRecommendById，返回提示文字），未赞过则赞（photo.asmx/recommendPhoto）
 */
class RecommendCheckTask extends AsyncTask<Object, Void, String[]> {
	final PhotoDetailFragment fragment;

	RecommendCheckTask(PhotoDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected String[] doInBackground(Object... params) {
		String message = "";
		String state = "";
		String host = "http://app.logistics.example/webservice/photo.asmx/";
		String query = "?Picid=" + fragment.photoId + "&username=" + fragment.userName;
		try {
			ServerResponseParser parser = new ServerResponseParser(fragment.getActivity());
			message = parser.parsePhotoMessage(host + "getRecommendById" + query);
			if (message.length() == 0) {
				state = parser.parseStateW(host + "recommendPhoto" + query);
			}
		} catch (Exception e) {
			e.printStackTrace();
			message = "操作失败，请检查网络后重试";
		}
		return new String[] { message, state };
	}

	@Override
	protected void onPostExecute(String[] result) {
		if (fragment.destroyed) {
			return;
		}
		fragment.praiseButton.setEnabled(true);
		if (result[0].length() > 0) {
			Toast.makeText(fragment.getActivity(), result[0], Toast.LENGTH_SHORT).show();
		} else if (result[1].equals("1")) {
			int num = Integer.valueOf(fragment.userInfo.getRecommendCount()) + 1;
			fragment.lengthText.setText(num + "");
		}
	}
}
