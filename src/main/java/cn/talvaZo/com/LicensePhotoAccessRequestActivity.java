/*
 * Lists access requests for licence photos. onCreate reads the stored user name from preferences
 * and attaches a FriendRequestAdapter over an initially empty list. Each onResume then starts a
 * LoadFriendListTask that holds this activity. The back button finishes the screen.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.PrefsHelper;
import cn.solraria.image.ImageLoader;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class LicensePhotoAccessRequestActivity extends BaseActivity implements OnClickListener{
	private Button backButton;
	private ListView requestList;
	String userName;
	ImageLoader waterfallHelper;
	ArrayList requestItems;
	FriendRequestAdapter requestAdapter;
	View emptyView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.license_access_request_layout);
		PrefsHelper prefs = new PrefsHelper(this);
		// null when no user name has been stored.
		userName = prefs.getString2("UserName", "name", null);
		emptyView = findViewById(R.id.empty_view);
		backButton = (Button) findViewById(R.id.btn_back);
		backButton.setOnClickListener(this);
		requestList = (ListView) findViewById(R.id.request_lv);	
		
        waterfallHelper = new ImageLoader(this, 100);
        waterfallHelper.setPaused(false);	
        // Starts empty. The adapter wraps this list and the load task fills it.
        requestItems = new ArrayList();	
        requestAdapter = new FriendRequestAdapter(this, this, requestItems);	
        requestList.setAdapter(requestAdapter);
	}
	
	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
		// Runs on every resume, including the first one after onCreate, so the list reloads each
		// time the screen comes back into view.
		new LoadFriendListTask(this).execute(new Void[0]); 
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
		}		
	}
}
