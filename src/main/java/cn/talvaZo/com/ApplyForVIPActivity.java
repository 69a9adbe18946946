/*
 * Shows VIP purchase information as a list with a header view holding headerText and a buy button.
 * onCreate builds the header, binds an HtmlListAdapter over the items list and starts
 * LoadPayInfoTask with this activity. The activity exposes items, adapter and headerText as
 * package-visible fields. The invite and buy buttons open the invite and pay screens, each given
 * the "usernum" extra. onDestroy cancels the load task if it is still running.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ApplyForVIPActivity extends BaseActivity implements
		OnClickListener {

	private Button backButton;
	private Button inviteButton;
	TextView headerText;
	String phone;
	private String userNum;
	View headerView;
	ListView listView;
	/**
	 * The same list instance is handed to the adapter below.
	 */
	ArrayList items;
	HtmlListAdapter adapter;
	private AsyncTask loadTask;
	private Button buyButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_applyforvip_center);

		userNum = getIntent().getStringExtra("usernum");
		headerView = findViewById(R.id.top_menu);

		backButton = (Button) findViewById(R.id.backButton);
		backButton.setOnClickListener(this);
		// The layout's createOrderButton is used here as the invite button.
		inviteButton = (Button) findViewById(R.id.createOrderButton);
		inviteButton.setOnClickListener(this);
		
		View header = this.getLayoutInflater().inflate(
				R.layout.layout_applyforvip_header_center, null);
		headerText = (TextView) header.findViewById(R.id.headerView);
		buyButton = (Button) header.findViewById(R.id.buyNowButton);
		buyButton.setOnClickListener(this);

		listView = (ListView) findViewById(R.id.addfriendlistview);
		// Added before setAdapter, because older platforms throw when a header is added after an
		// adapter is set.
		listView.addHeaderView(header);
        items = new ArrayList<>();
		adapter = new HtmlListAdapter(this, this, items);
		listView.setAdapter(adapter);
		loadTask = new LoadPayInfoTask(this).execute();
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
	protected void onDestroy() {
		// After cancel, AsyncTask calls onCancelled instead of onPostExecute, so a load that
		// finishes late does not deliver its result to the destroyed activity.
		if ((null != loadTask)
				&& (loadTask.getStatus() != AsyncTask.Status.FINISHED)) {
			loadTask.cancel(true);
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backButton:
			finish();
			break;
		case R.id.createOrderButton:
			Intent intent = new Intent(ApplyForVIPActivity.this,
					InviteFriendsActivity.class);
			intent.putExtra("usernum", userNum);
			startActivity(intent);
			break;
		// The buy button is inside the list header, not the activity layout, yet its clicks still
		// arrive here because its listener was set on the inflated header.
		case R.id.buyNowButton:
			Intent payIntent = new Intent(ApplyForVIPActivity.this,
					PayForVIPActivity.class);
			payIntent.putExtra("usernum", userNum);
			startActivity(payIntent);
			break;
		}
	}
}
