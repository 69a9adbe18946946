/*
 * Shows one photo with its details and a paged comment list below it, and handles praising the
 * photo, commenting and deleting. The photo and its info sit in a list header, and a footer shows
 * the paging state. The first comment page comes through FetchCommentsThread and
 * CommentListHandler, and later pages through LoadMoreScrollListener. Running tasks are kept in
 * fields so onDestroyView can cancel them, and the destroyed flag lets late comment results be
 * ignored. The five constructor values are saved in the instance state and restored in onCreate.
 */
package cn.torvovio;

import cn.talvaZo.com.R;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.rallazo.CommentAdapter;
import cn.obritor.com.OrderDetail;
import cn.dorvoza.com.BitmapUtil;
import cn.solraria.image.DiskCache;
import cn.solraria.image.ImageLoader;
import cn.solraria.dodowaterfall.widget.ScaleImageView;
import cn.talvaZo.com.PersonalCenterActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

//图片详情Fragment
public class PhotoDetailFragment extends Fragment implements View.OnClickListener {
	int photoId;// id of detailed photo
	private int imageWidth, imageHeight;// 图片宽度和高度
	private String photoPath;// 图片文件路径
	ScaleImageView photoView;// 图片
	TextView nameText, timeText, countText, ownerText, lengthText,
			titleText, footerText;
	OrderDetail userInfo;
	private Button backButton;
	String userName;// 用户账号
	/**
	 * Set in onDestroyView and cleared in onCreateView; CommentListHandler checks it before
	 * touching any views.
	 */
	boolean destroyed = false;
	private AsyncTask photoTask, praiseTask, addCommentTask;
	ImageLoader imageLoader;
	DiskCache imageCache;
	/**
	 * Package-visible so helper classes can store the tasks they start, as DeleteConfirmListener
	 * does with the delete task, for cancellation in onDestroyView.
	 */
	AsyncTask pendingTask, deletePhotoTask;
	ImageButton praiseButton;
	LinearLayout topLayout, bottomLayout;
	private Bitmap photoBitmap;
	// comment-related fields
	EditText commentInput;
	Button sendButton, deleteButton;
	ListView commentList;
	ProgressBar footerProgress;
	CommentAdapter commentAdapter;
	/**
	 * Shared with CommentAdapter, which renders it; CommentListHandler clears or extends it and
	 * then notifies the adapter.
	 */
	ArrayList comments = new ArrayList();
	Handler commentHandler;
	private Handler refreshHandler;
	private View headerView;
	View footerView;

	/** Used when the system recreates the fragment; onCreate takes the values from the saved state. */
	public PhotoDetailFragment() {
	}

	/**
	 * Takes the photo id, the viewer's account, a local image path and the image's pixel size;
	 * onSaveInstanceState saves all five.
	 */
	public PhotoDetailFragment(int pictureId, String uloginName,
			String imagePath, int imgWidth, int imgHeight) {
		photoId = pictureId;
		userName = uloginName;
		photoPath = imagePath;
		imageWidth = imgWidth;
		imageHeight = imgHeight;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads back the constructor's values under the same keys that onSaveInstanceState writes.
		if (savedInstanceState != null) {
			photoId = savedInstanceState.getInt("photoId");
			userName = savedInstanceState.getString("userName");
			photoPath = savedInstanceState.getString("photoPath");
			imageWidth = savedInstanceState.getInt("imageWidth");
			imageHeight = savedInstanceState.getInt("imageHeight");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("photoId", photoId);
		outState.putString("userName", userName);
		outState.putString("photoPath", photoPath);
		outState.putInt("imageWidth", imageWidth);
		outState.putInt("imageHeight", imageHeight);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_photo_detail, container,
				false);

		titleText = (TextView) view.findViewById(R.id.text_title);
		backButton = (Button) view.findViewById(R.id.button_back);
		sendButton = (Button) view.findViewById(R.id.button_send);
		commentInput = (EditText) view.findViewById(R.id.edit_input);
		commentList = (ListView) view.findViewById(R.id.list_comment);
		deleteButton = (Button) view.findViewById(R.id.button_delete);
		// Cleared here because the same instance can get a new view after onDestroyView has set
		// the flag.
		destroyed = false;
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Must be created before setupViews, which passes it to CommentAdapter.
		refreshHandler = new RefreshHandler(this);
		// 10 MB disk cache
		imageCache = DiskCache.open(getActivity(), DiskCache.getCacheDir(
				getActivity(), "Camera"), 10485760L);
		setupViews();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		imageLoader = new ImageLoader(getActivity(), dm.widthPixels);
		imageLoader.setCacheEnabled(false);
		int scaledWidth = dm.widthPixels;
		photoView.setImageWidth(scaledWidth);
		// Keeps the aspect ratio at screen width. For an 800x600 image on a 1080-pixel screen the
		// height is 1080*600/800 = 810. Multiplying first keeps integer precision, and the guard
		// avoids dividing by zero when the size is unknown.
		if (imageHeight > 0 && imageWidth > 0) {// 计算出适合当前屏幕宽度的图片的高度
			int scaledHeight = scaledWidth * imageHeight / imageWidth;
			photoView.setImageHeight(scaledHeight);
		}
		// A local copy of the image, when one exists, is shown as the placeholder while the full
		// photo loads.
		File file = new File(photoPath);
		try {
			if (file.exists()) {
				photoBitmap = BitmapUtil.loadBitmap(photoPath);
				if (photoBitmap != null)
					imageLoader.setPlaceholder(photoBitmap);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		String reqUrl = "http://app.logistics.example/webservice/photo.asmx/getPhotoById?Id=" + photoId;
		photoTask = new PhotoDetailLoadTask(this).execute(reqUrl);
		backButton.setOnClickListener(this);
		praiseButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
	}

	private void setupViews() {
		headerView = getActivity().getLayoutInflater().inflate(
				R.layout.item_account_list, null);
		nameText = (TextView) headerView.findViewById(R.id.text_name);
		timeText = (TextView) headerView.findViewById(R.id.text_time);
		countText = (TextView) headerView.findViewById(R.id.text_count);
		photoView = (ScaleImageView) headerView.findViewById(R.id.image_photo);
		ownerText = (TextView) headerView.findViewById(R.id.text_owner);
		lengthText = (TextView) headerView.findViewById(R.id.text_length);
		praiseButton = (ImageButton) headerView.findViewById(R.id.button_praise);
		topLayout = (LinearLayout) headerView.findViewById(R.id.layout_top);
		bottomLayout = (LinearLayout) headerView.findViewById(R.id.layout_bottom);
		// Header and footer are added before setAdapter, which older ListView versions require.
		commentList.addHeaderView(headerView);
		footerView = getActivity().getLayoutInflater().inflate(
				R.layout.footer_account_list, null);
		footerText = (TextView) footerView
				.findViewById(R.id.footer_account_message);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.progressbar_refresh);
		footerProgress.invalidate();
		commentList.addFooterView(footerView);
		// The first fetch starts before the adapter exists. This works because the result is
		// handled on this UI thread, which can only happen after setupViews returns.
		loadComments();
		commentAdapter = new CommentAdapter(this.getActivity(), comments,
				R.layout.item_comment_list, userName, refreshHandler);
		commentList.setAdapter(commentAdapter);
		commentList.setOnScrollListener(new LoadMoreScrollListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_delete:
			new AlertDialog.Builder(getActivity()).setCancelable(true).setTitle("系统提示")
					.setMessage("您确定要删除吗?")
					.setNegativeButton("取消", null).setPositiveButton("确认", new DeleteConfirmListener(this))
					.show();
			break;
		case R.id.button_back:
			getActivity().finish();
			break;
		case R.id.button_praise:
			// Disabled to block repeated taps while the praise check runs.
			praiseButton.setEnabled(false);
			praiseTask = new RecommendCheckTask(this).execute();
			break;
		case R.id.button_send:
			// Disabled so a comment cannot be sent twice. AddCommentTask re-enables it when it
			// finishes, and the empty-input branch re-enables it at once.
			sendButton.setEnabled(false);
			String inputText = commentInput.getText().toString().trim();
			if (inputText.length() > 0) {
				// The empty second argument becomes the request's phone value.
				addCommentTask = new AddCommentTask(this).execute(inputText, "");
				InputMethodManager imm = (InputMethodManager) this.getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);

				imm.hideSoftInputFromWindow(commentInput.getWindowToken(), 0);
			} else {
				sendButton.setEnabled(true);
				Toast.makeText(this.getActivity(), "请输入内容",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.text_title:
			Intent intent =new Intent(getActivity(), PersonalCenterActivity.class);
			// userInfo must already be set at this point, or this call throws.
			intent.putExtra("centerUser",userInfo.getPhone());
			intent.putExtra("usernum", userName);
			startActivity(intent);
			break;
		}
	}

	/**
	 * Uses a new CommentListHandler each time and reloads page 1 in replace mode; RefreshHandler
	 * also calls this.
	 */
	final void loadComments() {
		commentHandler = new CommentListHandler(this);
		fetchComments(1, commentHandler, 1);
	}

	/**
	 * Each call starts its own thread with no way to cancel it. Results that arrive after the view
	 * is gone are dropped by CommentListHandler's destroyed check.
	 */
	final void fetchComments(int pageIndex, Handler hdl, int dataFlag) {
		new FetchCommentsThread(this, dataFlag, pageIndex, hdl).start();
	}

	@Override
	public void onDestroyView() {
		// Frees the placeholder bitmap and the image view's bitmap before the view goes away.
		if (photoBitmap != null && !photoBitmap.isRecycled()) {
			photoBitmap.recycle();
			photoBitmap = null;
		}
		photoView.recycle();
		System.gc();
		if (photoTask != null && photoTask.getStatus() != AsyncTask.Status.FINISHED) {
			photoTask.cancel(true);
		}
		if (praiseTask != null && praiseTask.getStatus() != AsyncTask.Status.FINISHED) {
			praiseTask.cancel(true);
		}
		if (pendingTask != null && pendingTask.getStatus() != AsyncTask.Status.FINISHED) {
			pendingTask.cancel(true);
		}
		if (addCommentTask != null && addCommentTask.getStatus() != AsyncTask.Status.FINISHED) {
			addCommentTask.cancel(true);
		}
		if (deletePhotoTask != null && deletePhotoTask.getStatus() != AsyncTask.Status.FINISHED) {
			deletePhotoTask.cancel(true);
		}
		// Set last, so any comment message still queued is ignored.
		this.destroyed = true;
		super.onDestroyView();
	}
}
