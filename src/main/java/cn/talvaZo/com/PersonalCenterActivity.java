package cn.talvaZo.com;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.obritor.com.ShipmentInfo;
import cn.rallazo.DateGridAdapter;
import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.DialogUtil;
import cn.solraria.image.DiskCache;
import cn.solraria.image.ImageLoader;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 个人中心(extras centerUser 被查看的用户, usernum 当前用户)。头部显示资料、VIP、信用、车辆;
 * 下面按日期分组列出照片(UserImageTask,滚到底加载下一页)。看自己时可换封面(PhotoSourceChooser,
 * BackgroundUploadTask)、改头像和介绍(PersonalSettingsActivity)、看消息和积分;看别人时可发私信,
 * 证照按钮经 LicenseStateTask 判断授权。
 */
public class PersonalCenterActivity extends BaseActivity implements View.OnClickListener {

	String userNum;
	String centerUser;
	boolean isSelf;
	ShipmentInfo userInfo;
	boolean hasPortrait;
	String portraitUrl;
	// The licence flag of the shown user ("0": none).
	String pendingUrl;
	boolean hasReplies = false;
	String pageNum = "1";
	String tempImagePath;

	ListView listView;
	ArrayList itemList = new ArrayList();
	DateGridAdapter listAdapter;
	View headerView, footerView, loadingView, bannerView, extraView;
	TextView footerText;
	ProgressBar footerProgress;
	TextView titleText, headerText, nameText, genderText, ageText, areaText, phoneText, addressText;
	View vipView, genderRow, ageRow, areaRow, phoneRow, addressRow;
	ImageView avatarView, portraitView;
	Button refreshButton, messageButton;
	RatingBar creditBar;
	ImageLoader imageAdapter;
	AsyncTask refreshTask, loadMoreTask;
	private AsyncTask infoTask, countTask;
	private Button backButton;
	private View pointsView;
	private Dialog pickerDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.personal_center);
		userNum = getIntent().getStringExtra("usernum");
		centerUser = getIntent().getStringExtra("centerUser");
		isSelf = userNum != null && userNum.equals(centerUser);

		imageAdapter = new ImageLoader(this, 100);
		DiskCache fileCache = DiskCache.open(this,
				DiskCache.getDiskCacheDir(this, "Camera"), 10 * 1024 * 1024L);
		tempImagePath = fileCache.getFilePath("back_temp.jpg");

		titleText = (TextView) findViewById(R.id.personal_center_title);
		backButton = (Button) findViewById(R.id.personal_center_back);
		backButton.setOnClickListener(this);
		messageButton = (Button) findViewById(R.id.personal_center_message);
		messageButton.setVisibility(View.GONE);
		loadingView = findViewById(R.id.personal_center_loading);
		bannerView = findViewById(R.id.personal_center_banner);
		bannerView.setVisibility(View.GONE);
		bannerView.setOnClickListener(this);

		headerView = getLayoutInflater().inflate(R.layout.personal_header, null);
		portraitView = (ImageView) headerView.findViewById(R.id.personal_back_image);
		avatarView = (ImageView) headerView.findViewById(R.id.personal_portrait);
		vipView = headerView.findViewById(R.id.personal_vip);
		nameText = (TextView) headerView.findViewById(R.id.personal_name);
		headerText = (TextView) headerView.findViewById(R.id.personal_comment_count);
		headerText.setVisibility(View.GONE);
		creditBar = (RatingBar) headerView.findViewById(R.id.personal_credit);
		genderRow = headerView.findViewById(R.id.personal_company_row);
		genderText = (TextView) headerView.findViewById(R.id.personal_company);
		ageRow = headerView.findViewById(R.id.personal_plate_row);
		ageText = (TextView) headerView.findViewById(R.id.personal_plate);
		areaRow = headerView.findViewById(R.id.personal_intro_row);
		areaText = (TextView) headerView.findViewById(R.id.personal_intro);
		phoneRow = headerView.findViewById(R.id.personal_length_row);
		phoneText = (TextView) headerView.findViewById(R.id.personal_length);
		addressRow = headerView.findViewById(R.id.personal_load_row);
		addressText = (TextView) headerView.findViewById(R.id.personal_load);
		refreshButton = (Button) headerView.findViewById(R.id.personal_license_button);
		refreshButton.setOnClickListener(this);
		pointsView = headerView.findViewById(R.id.personal_points);
		if (isSelf) {
			pointsView.setOnTouchListener(new PersonalCenterTouchListener(this));
		} else {
			pointsView.setVisibility(View.GONE);
		}

		footerView = getLayoutInflater().inflate(R.layout.listfooter, null);
		footerText = (TextView) footerView.findViewById(R.id.footer_text);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.progress);

		listView = (ListView) findViewById(R.id.personal_center_list);
		listView.addHeaderView(headerView);
		listView.addFooterView(footerView);
		listAdapter = new DateGridAdapter(this, itemList, userNum);
		listView.setAdapter(listAdapter);
		listView.setTag(2);
		listView.setOnScrollListener(new PersonalCenterScrollListener(this));

		infoTask = new UserInfoTask(this).execute(new String[0]);
		refreshTask = new UserImageTask(this).execute(new String[] { "1" });
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.personal_center_back) {
			finish();
		} else if (id == R.id.personal_center_message || id == R.id.personal_center_banner) {
			Intent intent;
			if (isSelf) {
				intent = new Intent(this, InformationCenterActivity.class);
				intent.putExtra("hasReplies", hasReplies);
			} else {
				intent = new Intent(this, MessageDetailActivity.class);
				intent.putExtra("usernum", userNum);
				intent.putExtra("friendPhone", centerUser);
				intent.putExtra("friendName", userInfo == null ? centerUser : userInfo.getUserName());
			}
			startActivity(intent);
		} else if (id == R.id.personal_license_button) {
			if (isSelf) {
				Intent intent = new Intent(this, LicensePhotosActivity.class);
				intent.putExtra("centerUser", centerUser);
				intent.putExtra("usernum", userNum);
				startActivity(intent);
			} else {
				loadingView.setVisibility(View.VISIBLE);
				new LicenseStateTask(this).execute(new String[0]);
			}
		} else if (id == R.id.personal_portrait) {
			// 自己的头像:打开个人信息设置(头像、介绍)
			Intent intent = new Intent(this, PersonalSettingsActivity.class);
			intent.putExtra("usernum", userNum);
			intent.putExtra("portraitUrl", portraitUrl);
			intent.putExtra("hasPortrait", hasPortrait);
			intent.putExtra("introduce", userInfo == null ? "" : userInfo.getIntroduce());
			startActivity(intent);
		} else if (v == portraitView || v == extraView) {
			// 自己的封面:拍照或从相册选一张作为背景图
			if (pickerDialog == null) {
				pickerDialog = DialogUtil.createListDialog(this, "更换封面",
						getResources().getStringArray(R.array.addPhoto_Items), null,
						new PhotoSourceChooser(this), null);
			}
			pickerDialog.show();
		}
	}

	/**
	 * 10: 相机已写入 tempImagePath; 20: 相册返回的图片先复制到 tempImagePath。然后上传为背景图。
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK)
			return;
		if (requestCode == 20) {
			if (data == null || data.getData() == null || !copyToTemp(data.getData()))
				return;
		} else if (requestCode != 10) {
			return;
		}
		new BackgroundUploadTask(this).execute(new String[0]);
	}

	private boolean copyToTemp(Uri uri) {
		InputStream in = null;
		OutputStream out = null;
		try {
			if ("file".equals(uri.getScheme())) {
				in = new java.io.FileInputStream(uri.getPath());
			} else {
				in = getContentResolver().openInputStream(uri);
			}
			out = new FileOutputStream(new File(tempImagePath));
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			in.close();
			out.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			closeQuietly(in);
			closeQuietly(out);
		}
	}

	private static void closeQuietly(java.io.Closeable c) {
		if (c == null)
			return;
		try {
			c.close();
		} catch (java.io.IOException ignored) {
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (isSelf) {
			countTask = new InfoNumTask(this).execute(new String[0]);
		}
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		cancel(infoTask);
		cancel(refreshTask);
		cancel(loadMoreTask);
		cancel(countTask);
		super.onDestroy();
	}

	private static void cancel(AsyncTask task) {
		if (task != null && task.getStatus() != AsyncTask.Status.FINISHED)
			task.cancel(true);
	}
}
