/*
 * Builds the favourites screen on the older TabHost API. Three tab activities (cargo, vehicle and
 * route favourites) are embedded, and a RadioGroup switches between them through
 * TabCheckedChangeListener. The title is set, the extra button is hidden, and the back button goes
 * to BackClickListener.
 */
package cn.talvaZo.com;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

@SuppressWarnings("deprecation")
public class ShouchangActivity extends TabActivity {
	private RadioGroup tabGroup;
	TabHost tabHost;
	private Button backButton;
	private TextView titleView;
	private Button extraButton;
	private String userNum;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_favorite_tabs);
		// The user number is read here, and only the route tab's intent carries it forward.
		userNum=getIntent().getStringExtra("usernum");
		titleView = (TextView) findViewById(R.id.self_center_title);
		titleView.setText("收藏");
		extraButton = (Button) findViewById(R.id.extra_button);
		extraButton.setVisibility(LinearLayout.GONE);
		
		backButton = (Button) findViewById(R.id.back_button);
		backButton.setOnClickListener(new BackClickListener(this));
		
		tabGroup = (RadioGroup) findViewById(R.id.tab_buttons);
		tabHost = getTabHost();

		Intent tabIntent1 = new Intent(this, ShouCangHuoYuan.class);
		// The tags "tab1", "tab2" and "tab3" identify the tabs when switching; the indicator text
		// is unused because the RadioGroup is the visible tab bar.
		tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("tab1")
				.setContent(tabIntent1));

		Intent tabIntent2 = new Intent(this, ShouCangCheYuan.class);
		tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("tab2")
				.setContent(tabIntent2));

		Intent tabIntent3 = new Intent(this, ShouCangZhuanXian.class);
		tabIntent3.putExtra("usernum", userNum);
		tabHost.addTab(tabHost.newTabSpec("tab3").setIndicator("tab3")
				.setContent(tabIntent3));

		// The listener is attached only after all three tabs are added, so every tag it can switch
		// to already exists.
		tabGroup.setOnCheckedChangeListener(new TabCheckedChangeListener(this));
		
		
	}
	
}
