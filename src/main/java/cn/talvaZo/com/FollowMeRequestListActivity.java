package cn.talvaZo.com;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.PrefsHelper;

import com.umeng.analytics.MobclickAgent;

// Lists the follow requests for the current user; data is loaded in a background task
public class FollowMeRequestListActivity extends BaseActivity implements View.OnClickListener{
	private AsyncTask loadTask;
	private Button backButton;
	ListView requestListView;
	String userName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_herer);
		userName = new PrefsHelper(this).getString2("UserName", "name", null);
		
		// Initialize views
		backButton = (Button) findViewById(R.id.button_back);
		backButton.setOnClickListener(this);

		requestListView = (ListView) findViewById(R.id.listview);
	}

	// Resume MobClick statistics and reload the list
	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
		// Runs on every resume, so returning to the page reloads the list. loadTask holds only the
		// latest task.
		loadTask = new FriendListLoadTask(this).execute(new Void[0]);
	}

	// Pause MobClick statistics
	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	// Cancel the loading task if it is still running
	@Override
	protected void onDestroy() {
		// cancel(true) may interrupt the background work while it runs.
		if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
			loadTask.cancel(true);
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.button_back:
			finish();
			break;

			default:
			break;
		}
	}
}
