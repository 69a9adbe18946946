/*
 * Shows one photo with its details and a paged comment list. The photo and its text fields sit in
 * the list header, and a loading footer sits below the comments. If the local file decodes, it
 * becomes the loader's placeholder and sizes the photo view to the screen width.
 * LoadPictureInfoTask fetches the details using the photo id. Comments are loaded by
 * CommentLoaderThread, which reports to a CommentListHandler. Clicks start recommend or
 * add-comment tasks, ask before deleting, or open other screens.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.obritor.com.OrderDetail;
import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.BitmapUtil;
import cn.rallazo.CommentAdapter;
import cn.solraria.dodowaterfall.widget.ScaleImageView;
import cn.solraria.image.DiskCache;
import cn.solraria.image.ImageLoader;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

@Deprecated
public class PictureItemActivity extends BaseActivity implements
		OnClickListener {

	ScaleImageView photoView;
	TextView photoNameView;
	TextView photoDescView;
	TextView photoDateView;
	TextView userCenterView;
	private Button backButton;
	ImageLoader imageLoader;
	private Bitmap photoBitmap;
	int photoId;
	TextView photoCountView;
	TextView photoFavView;
	Button deleteButton;
	ImageButton recommendButton;
	String userNum;
	OrderDetail userSession;
	/**
	 * Backing list given to CommentAdapter.
	 */
	ArrayList commentList = new ArrayList();
	ListView listView;
	CommentAdapter adapter;
	private Button sendButton;
	EditText commentInput;
	ProgressDialog loadingDialog;
	private View headerView;
	private Handler loadHandler;
	int pageIndex;
	private String filePath;
	DiskCache fileCache;
	Handler pageHandler;
	View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	/**
	 * Set true at the very start of onDestroy, before the bitmap is recycled.
	 */
	boolean destroyed = false;
	LinearLayout headerLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_pictureitem);
		// A missing id gives -1, which goes into the request URL as is.
		photoId = getIntent().getIntExtra("id", -1);
		userNum = getIntent().getStringExtra("usernum");
		filePath = getIntent().getStringExtra("filePath");
		// This handler is also passed to CommentAdapter.
		loadHandler = new PictureItemHandler(this);
		fileCache = DiskCache.open(this,
				DiskCache.getDiskCacheDir(this, "Camera"), 10 * 1024 * 1024L);
		// bindViews must run first, because setupListView adds the header and footer to the
		// listView found there.
		bindViews();
		setupListView();
		// A cancelable spinner with its window 70% opaque and a light dim of 0.1, shown before
		// loading starts.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage("加载中...");
		loadingDialog.setIndeterminate(false);
		loadingDialog.setCancelable(true);
		Window window = loadingDialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.alpha = 0.7f;
		lp.dimAmount = 0.1f;
		window.setAttributes(lp);
		loadingDialog.show();
		imageLoader = new ImageLoader(this, getWindowManager()
				.getDefaultDisplay().getWidth());
		imageLoader.setExitTasksEarly(false);
		File file = new File(filePath);
		try {
			// If the file is missing or fails to decode, the view gets no size and the loader gets
			// no placeholder; an IOException is only printed.
			if (file.exists()) {
				photoBitmap = BitmapUtil.loadBitmap(filePath);
				if (photoBitmap != null) {
					imageLoader.setLoadingImage(photoBitmap);
					final int width = getWindowManager().getDefaultDisplay()
							.getWidth();
					// Scales to the screen width and keeps the aspect ratio. For example,
					// 1000x1500 on a 720-wide screen gives 1500*720/1000 = 1080. Multiplying first
					// keeps integer division from flattening the ratio.
					final int imageHeight = photoBitmap.getHeight() * width
							/ photoBitmap.getWidth();
					photoView.setImageWidth(width);
					photoView.setImageHeight(imageHeight);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The detail request is keyed by the photo id and passed to the task as its only argument.
		String requestUrl = "http://app.freight.example/webservice/photo.asmx/getPhotoById?Id="
				+ photoId;
		LoadPictureInfoTask task = new LoadPictureInfoTask(this);
		task.execute(new String[] { requestUrl });
		// recommendButton comes from the header, so it exists only after setupListView.
		backButton.setOnClickListener(this);
		recommendButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
	}

	/**
	 * Header and footer are added before setAdapter, which older ListView versions require. Page 1
	 * of the comments starts loading before the adapter is attached.
	 */
	private void setupListView() {
		headerView = getLayoutInflater().inflate(R.layout.pictureitemheader,
				null);
		photoNameView = (TextView) headerView.findViewById(R.id.order_title);
		photoDescView = (TextView) headerView
				.findViewById(R.id.order_begin_address);
		photoDateView = (TextView) headerView
				.findViewById(R.id.order_end_address);
		photoView = (ScaleImageView) headerView.findViewById(R.id.order_photo);
		photoCountView = (TextView) headerView.findViewById(R.id.textViewCount);
		photoFavView = (TextView) headerView.findViewById(R.id.textViewFav);
		recommendButton = (ImageButton) headerView
				.findViewById(R.id.buttonRecommendItem);
		headerLayout = (LinearLayout) headerView.findViewById(R.id.linearLayout1);
		listView.addHeaderView(headerView);
		footerView = getLayoutInflater().inflate(R.layout.listviewfooter, null);
		footerText = (TextView) footerView
				.findViewById(R.id.thirdActivityFooterContentText);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.thirdActivityFooterContentProgress);
		footerProgress.invalidate();
		listView.addFooterView(footerView);
		loadComments();
		adapter = new CommentAdapter(this, commentList, R.layout.commentlistitem,
				userNum, loadHandler);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new PictureCommentScrollListener(this));
	}

	private void bindViews() {
		userCenterView = (TextView) findViewById(R.id.tv_usercenter);
		backButton = (Button) findViewById(R.id.buttonBack);
		sendButton = (Button) findViewById(R.id.nextButton);
		commentInput = (EditText) findViewById(R.id.noteEdit);
		listView = (ListView) findViewById(R.id.listViewPhoto);
		deleteButton = (Button) findViewById(R.id.deleteTopicButton);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.deleteTopicButton: {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// The listeners on the two buttons decide what happens; this dialog only asks for
			// confirmation.
			builder.setCancelable(true)
					.setTitle("系统提示")
					.setMessage("您确定要删除吗?")
					.setNegativeButton("取消", new PictureDeleteCancelListener(this))
							.setPositiveButton("确认", new PictureDeleteConfirmListener(this))
			.show();
			break;
		}
		case R.id.buttonRecommendItem: {
			// The recommend URL carries the photo id and user number as query parameters.
			final String url = "http://app.freight.example/webservice/photo.asmx/getRecommendById?Picid="
					+ photoId + "&username=" + userNum;
			RecommendPhotoTask task = new RecommendPhotoTask(this);
			task.execute(new String[] { url });
			break;
		}
		case R.id.nextButton: {
			// Input is trimmed, so whitespace alone counts as empty and only shows a toast.
			String content = commentInput.getText().toString().trim();
			if (content.length() > 0) {
				AddCommentTask task = new AddCommentTask(this);
				// Sends the text plus an empty second argument, then clears the field and hides
				// the keyboard without waiting for the task.
				task.execute(new String[] { content, "" });
				commentInput.setText("");
				InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(commentInput.getWindowToken(), 0);
			} else {
				Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
			}
			break;
		}
		case R.id.buttonBack:
			finish();
			break;
		case R.id.tv_usercenter:
			Intent intent = new Intent(this, PersonalCenterActivity.class);
			// Passes the phone from userSession along with the user number.
			intent.putExtra("centerUser", userSession.getPhone());
			intent.putExtra("usernum", userNum);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * Each call creates a fresh CommentListHandler and loads page 1 with a which value of 1.
	 */
	final void loadComments() {
		pageHandler = new CommentListHandler(this);
		startLoadThread(1, pageHandler, 1);
	}

	/**
	 * Each call starts a new thread, and results come back through the given handler.
	 */
	final void startLoadThread(int which, Handler handler, int page) {
		new CommentLoaderThread(this, page, which, handler).start();
	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		// Recycles only a present bitmap that is not already recycled, then drops the reference.
		if (photoBitmap != null && !photoBitmap.isRecycled()) {
			photoBitmap.recycle();
			photoBitmap = null;
		}
		System.gc();
		super.onDestroy();
	}
}
