/*
 * Shows the details of a short-haul vehicle record and lets the viewer open the dialer with its
 * phone number. onCreate reads usernum, phone and id from the intent, binds the views and starts
 * LoadCoachInfoTask, which is cancelled in onDestroy if still running. Dial actions also start a
 * PhoneRecordTask once vehicle has been set.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.obritor.com.OrderDetail2;
import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.PhoneRecordTask;

import com.umeng.analytics.MobclickAgent;

/**
 * 短驳车详情
 *
 */
public class DuanboXiangxiActivity extends BaseActivity implements OnClickListener {
	

	TextView statusText;
	View contentView, scrollView;
	TextView addressText, plateText, lengthText, weightText, typeText, remarkText, nameText;
	TextView phoneText, titleText;
	private Button callButton;

	private AsyncTask loadTask;
	/**
	 * Number dialled by the call button. It is taken from the phone extra, not from the loaded
	 * record.
	 */
	String phone;

	/**
	 * 用户名编号
	 */
	private String userNum;
	

	/**
	 * Null until the load task sets it. Both dial handlers check it before recording.
	 */
	OrderDetail2 vehicle;
	private Button backButton;
	private String shortCarId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.duanbo_search_activity_list_item_detail);
		userNum = getIntent().getStringExtra("usernum");
		phone = getIntent().getStringExtra("phone");
		shortCarId = getIntent().getStringExtra("id");
		
		scrollView = findViewById(R.id.duanbo_bijia_activity_form);
		contentView = findViewById(R.id.progressbar_layout);
		titleText = (TextView) findViewById(R.id.duanbo_search_activity_list_item_detail_topbar_title);
		phoneText = (TextView) findViewById(R.id.duanbo_search_activity_list_item_detail_phone);
		nameText = (TextView) findViewById(R.id.duanbo_search_activity_list_item_detail_name);
		typeText = (TextView) findViewById(R.id.duanbo_search_activity_list_item_detail_type);
		lengthText = (TextView) findViewById(R.id.duanbo_search_activity_list_item_detail_length);
		weightText = (TextView) findViewById(R.id.duanbo_search_activity_list_item_detail_weight);
		plateText = (TextView) findViewById(R.id.duanbo_search_activity_list_item_detail_plate);
		remarkText = (TextView) findViewById(R.id.duanbo_search_activity_list_item_detail_remark);
		addressText = (TextView) findViewById(R.id.duanbo_search_activity_list_item_detail_state);
		statusText = (TextView) findViewById(R.id.duanbo_search_activity_list_statue);
		backButton = (Button) findViewById(R.id.duanbo_search_activity_list_item_detail_topbar_back_button);
		backButton.setOnClickListener(this);
		callButton = (Button) findViewById(R.id.duanbo_search_activity_list_item_detail_call_button);
		callButton.setOnClickListener(this);
		phoneText.setOnClickListener(this);
		// The task reference is kept so onDestroy can cancel an unfinished load.
		loadTask = new LoadCoachInfoTask(this).execute();
	}


	@Override
	protected void onDestroy() {
		if ( loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED ) {
			loadTask.cancel(true);
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		switch ( view.getId() ) {
			case R.id.duanbo_search_activity_list_item_detail_topbar_back_button:
				finish();
				break;
			case R.id.duanbo_search_activity_list_item_detail_call_button:
				// ACTION_DIAL only opens the dialer with the number filled in. No call is placed,
				// and no call permission is needed.
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
				// The call is recorded once the load task has set vehicle.
				if ( vehicle != null ) {
					// Arguments are the vehicle id as a string, the fixed value 6, the viewer's
					// user number and the dialled number.
					new PhoneRecordTask(this).execute(String.valueOf(vehicle.getId()), "6", userNum, phone);
				}
				// Applies the slide animation to the dialer transition just started.
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
				break;
			case R.id.duanbo_search_activity_list_item_detail_phone:
				// Tapping the phone text does nothing until the record has loaded.
				if ( vehicle == null ) {
					break;
				}
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + vehicle.getFromCity())));
				new PhoneRecordTask(this).execute(String.valueOf(vehicle.getId()), "6", userNum, vehicle.getFromCity());
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}


	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
