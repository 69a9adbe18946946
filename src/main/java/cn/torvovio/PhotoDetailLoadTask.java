package cn.torvovio;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import cn.obritor.com.OrderDetail;
import cn.dorvoza.com.ServerResponseParser;

/**
 * 加载图片详情任务（photo.asmx/getPhotoById）
 */
class PhotoDetailLoadTask extends AsyncTask<String, Void, OrderDetail> {
	final PhotoDetailFragment fragment;

	PhotoDetailLoadTask(PhotoDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected OrderDetail doInBackground(String... params) {
		OrderDetail detail = null;
		try {
			detail = new ServerResponseParser(fragment.getActivity()).parsePhotoDetail(params[0]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return detail;
	}

	@Override
	protected void onPostExecute(OrderDetail result) {
		if (fragment.destroyed) {
			return;
		}
		fragment.userInfo = result;
		if (result == null) {
			fragment.topLayout.setVisibility(View.GONE);
			Toast.makeText(fragment.getActivity(), "获取图片失败,请重试", Toast.LENGTH_LONG).show();
			return;
		}
		fragment.topLayout.setVisibility(View.VISIBLE);
		fragment.bottomLayout.setVisibility(View.VISIBLE);
		fragment.titleText.setText(result.getUserName());
		fragment.titleText.setOnClickListener(fragment);
		fragment.nameText.setText(result.getTitle());
		fragment.ownerText.setText(result.getAddress());
		fragment.timeText.setText(result.getCreateTime());
		fragment.countText.setText("浏览过" + result.getReadCount() + "次");
		fragment.lengthText.setText(result.getRecommendCount());
		fragment.praiseButton.setVisibility(View.VISIBLE);
		fragment.imageLoader.displayImage("http://app.logistics.example/webservice" + result.getImageUrl(),
				fragment.photoView);
		// 自己的图片才可删除
		if (result.getPhone().equals(fragment.userName)) {
			fragment.deleteButton.setVisibility(View.VISIBLE);
			fragment.deleteButton.setOnClickListener(fragment);
		}
	}
}
