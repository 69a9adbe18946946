/*
 * Hosts a FriendRequestFragment under a title bar with a back button and a hidden right button.
 * The activity reads the "usernum" and "personalInfo" extras into fields and passes all of its
 * intent extras on to the fragment as its arguments.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.torvovio.FriendRequestFragment;
import cn.obritor.com.PersonalInfo;

import com.umeng.analytics.MobclickAgent;

public class HandleFollowMeActivity extends FragmentActivity implements View.OnClickListener{
    
    private String userNum;
    private PersonalInfo personalInfo;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.add_friends);
        userNum=getIntent().getStringExtra("usernum");
        // The extra must be a Parcelable PersonalInfo; if it is missing, the field is null.
        personalInfo=(PersonalInfo) getIntent().getParcelableExtra("personalInfo");
        initViews();
        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores the earlier one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            // Do first time initialization -- add list fragment.
        	FriendRequestFragment list = new FriendRequestFragment();
            // The fragment gets the whole extras bundle, so it sees the same "usernum" and
            // "personalInfo" values.
            list.setArguments(getIntent().getExtras());
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Add the fragment to the activity.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The fragment goes into the frame_main container of the add_friends layout.
            ft.add(R.id.frame_main, list);
            ft.commit();
        }
    }
    private void initViews(){
    	((Button) findViewById(R.id.mSeachBack)).setOnClickListener(this);
    	((Button) findViewById(R.id.mRightBtn)).setVisibility(View.GONE);
    	((TextView) findViewById(R.id.tv_App_Title)).setText("加好友");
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
		// Only the back button has this activity as its listener, so it is the only case handled.
		switch(v.getId()){
		case R.id.mSeachBack:
			HandleFollowMeActivity.this.finish();
			break;
		}
	}
}
