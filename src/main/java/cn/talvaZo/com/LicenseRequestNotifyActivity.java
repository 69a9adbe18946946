package cn.talvaZo.com;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.loc.com.ActivityHelper;
import cn.rallazo.CurrentRequestAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class LicenseRequestNotifyActivity extends Activity{
    private TextView titleView;
	private Button agreeButton;
	private Button refuseButton;
	ArrayList requestList = new ArrayList();;
	int currentIndex = 0;
	private CurrentRequestAdapter adapter;
	private ListView listView;
	ArrayList displayList = new ArrayList();
	AuditUpdateRunnable clickRouter = new AuditUpdateRunnable(this);;
	Thread workerThread;
	NotifyRunnable keyRouter = new NotifyRunnable(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notifyrequest);
		this.requestList = (ArrayList) getIntent().getSerializableExtra("list");
		ActivityHelper.configure(this);
	    ActivityHelper.configureDelayed(this, 800L);
        this.titleView= (TextView) this.findViewById(R.id.notifyswitch_title);
        titleView.setText("速达通证照查看请求");
	    agreeButton = (Button) this.findViewById(R.id.rebtn_sure);
	    agreeButton.setText("同意查看");

	    agreeButton.setOnClickListener( new StartNotifyClickListener(this));
	    refuseButton = (Button) this.findViewById(R.id.rebtn_refuse);
	    refuseButton.setOnClickListener( new StartRejectClickListener(this));
	    refreshList();
	    messageHandler = new NotifyHandler(this);
	}
	@Override
	protected void onNewIntent(Intent intent) {
		ActivityHelper.configure(this);
	    ActivityHelper.configureDelayed(this, 800L);
		ArrayList dataList =  (ArrayList) intent.getSerializableExtra("list");
		requestList.addAll(dataList);
		refreshList();
	}
	public Handler messageHandler;
	public void refreshList() {

		if (requestList != null && requestList.size() > 0) {
			this.listView=(ListView) this.findViewById(R.id.rereq_list);
            displayList.clear();
            displayList.add(requestList.get(currentIndex));
			this.adapter = new CurrentRequestAdapter(this, displayList);
			this.listView.setAdapter(adapter);
		} else {
			Toast.makeText(LicenseRequestNotifyActivity.this,
					"获取数据失败", Toast.LENGTH_LONG).show();
			this.finish();
		}
	}
	public void prependCurrentRequest() {
        displayList.clear();
        displayList.add(0,requestList.get(currentIndex));
        adapter.notifyDataSetChanged();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_HOME:
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_CALL:
		case KeyEvent.KEYCODE_STAR:
		case KeyEvent.KEYCODE_VOLUME_UP:
		case KeyEvent.KEYCODE_VOLUME_DOWN:
		case KeyEvent.KEYCODE_SYM:
			break;
		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;

	}

	@Override
	public void onAttachedToWindow() {
		this.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
		super.onAttachedToWindow();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		
		super.onConfigurationChanged(newConfig);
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
}
