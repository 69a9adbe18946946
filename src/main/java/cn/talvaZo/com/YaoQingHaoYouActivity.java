/*
 * Invite-a-friend screen. onCreate reads the user number, gives the back, send and phone-book
 * buttons their own InviteFriendClickListener instances, and binds two text fields. Only setup and
 * Umeng session tracking run here.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

/**
 * 邀请好友
 */
public class YaoQingHaoYouActivity extends BaseActivity {

	private Button sendButton, pickButton, backButton;
	private String userNum;
	EditText phoneEdit;
	private EditText nameEdit;
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_inviteFriends);
		Intent intent = getIntent();
		userNum = intent.getStringExtra("usernum");
		backButton = (Button) findViewById(R.id.btn_inviteFriends_left);
		// All three buttons use the same listener class, so any per-button behavior must come from
		// the clicked view inside it.
		backButton.setOnClickListener(new InviteFriendClickListener(this));
		sendButton = (Button) findViewById(R.id.btn_inviteFriends_right);
		sendButton.setOnClickListener(new InviteFriendClickListener(this));
		pickButton = (Button) findViewById(R.id.btn_phone_book);
		pickButton.setOnClickListener(new InviteFriendClickListener(this));
		// phoneEdit is bound to sendless_txt and nameEdit to phone_txt; the ids, not the field
		// names, decide which box is which.
		phoneEdit = (EditText) findViewById(R.id.sendless_txt);
		nameEdit = (EditText) findViewById(R.id.phone_txt);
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
