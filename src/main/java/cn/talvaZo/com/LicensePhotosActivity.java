/*
 * Shows a grid of licence photos for the user passed as "centerUser". The viewer is the owner when
 * "usernum" equals that user, and only then are the upload and request buttons bound. onCreate
 * starts LoadLicensePhotosTask, which holds this activity. An upload launched with request code
 * 100 reloads the grid when it returns RESULT_OK. The access-request button opens the request list
 * screen.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import cn.ixvito.com.BaseActivity;
import cn.rallazo.ImageAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class LicensePhotosActivity extends BaseActivity implements OnClickListener{
	private Button backButton;
	private Button uploadButton;
	private Button requestButton;
	private GridView photoGrid;
	ArrayList photoItems;
	String userNum;
	ImageAdapter  photoAdapter;
	TextView titleText;
	View emptyView;
	String centerUserNum;
	private boolean isOwner;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.license_photos_layout);
		Intent intent = getIntent();
		userNum = intent.getStringExtra("usernum");
		centerUserNum = intent.getStringExtra("centerUser");
		// The "usernum" extra must be present, since equals is called on it.
		isOwner  = userNum.equals(centerUserNum);
		emptyView = findViewById(R.id.empty_view);
		titleText = (TextView) findViewById(R.id.text_title);
		backButton = (Button) findViewById(R.id.btn_back);
		backButton.setOnClickListener(this);
		
		// For other viewers, uploadButton and requestButton stay null and get no listener.
		if (isOwner)
		{
			uploadButton = (Button) findViewById(R.id.btn_upload);
			uploadButton.setVisibility(View.VISIBLE);
			uploadButton.setOnClickListener(this);
			findViewById(R.id.right_space_2).setVisibility(View.VISIBLE);
			requestButton = (Button) findViewById(R.id.btn_access_request);
			requestButton.setOnClickListener(this);
		}
		
		photoGrid = (GridView) findViewById(R.id.photo_grid);
		photoItems = new ArrayList();
		// The adapter receives isOwner, so owner-specific behaviour is decided inside it.
		photoAdapter = new ImageAdapter(this, photoItems, isOwner);
		photoGrid.setAdapter(photoAdapter);
		
		// Initial load. The same task type runs again after a successful upload.
		new LoadLicensePhotosTask(this).execute(new String[0]);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode)
		{
		// 100 matches the request code used when starting the upload screen in onClick.
		case 100:
			if (resultCode == RESULT_OK)
			{
				new LoadLicensePhotosTask(this).execute(new String[0]);
			}
			break;
		}
	}	
	
	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId())
		{
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_upload:
			Intent intent = new Intent(this, UploadLicensePhotoActivity.class);
			intent.putExtra("usernum", userNum);
			// Started for a result, so onActivityResult can reload the grid when the upload
			// returns RESULT_OK.
			startActivityForResult(intent, 100);
			break;
		case R.id.btn_access_request:
			// Started without a result, so returning from that screen does not reload the photos.
			startActivity(new Intent(this, LicensePhotoAccessRequestActivity.class));
			break;		
		}		
	}

	
}
