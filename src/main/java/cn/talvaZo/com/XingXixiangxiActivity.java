/*
 * Detail screen for one information item. onCreate reads the current user number and item id,
 * shows a cancelable loading spinner, and starts FetchInfoRunnable on a thread. Results come back
 * through XingXixiangxiHandler on handler. bindViews fills the screen from userInfo: sender, time,
 * content and receiver. Each party is labelled "自己" when its number matches userNum, and becomes a
 * link when PhoneValidator accepts the number.
 */
package cn.talvaZo.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.obritor.com.InfoCenterItem;
import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.PhoneValidator;

import com.umeng.analytics.MobclickAgent;

/**
 * 信息详情
 */
public class XingXixiangxiActivity extends BaseActivity {
	String userNum, itemId;
	InfoCenterItem userInfo;
	private Button firstButton, secondButton, thirdButton;
	private TextView nickText, sexText, ageText, cityText;
	EditText messageEdit;
	public Handler handler;
	ProgressDialog loadingDialog, waitDialog;
	Thread loadThread;
	private FetchInfoRunnable loadTask = new FetchInfoRunnable(this);
	/**
	 * A SendMessageRunnable kept ready for reuse on another thread.
	 */
	SendMessageRunnable refreshTask= new SendMessageRunnable(this);
	String nickName, avatarUrl;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_space);
		Intent intent = getIntent();
		userNum = intent.getStringExtra("usernum");
		itemId = intent.getStringExtra("id");
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setTitle("提示");
		loadingDialog.setMessage("数据加载中，请稍等....");
		loadingDialog.setIndeterminate(false);
		loadingDialog.setCancelable(true);
		loadingDialog.show();
		// The handler is assigned before the thread starts, so the runnable can post to it.
		handler = new XingXixiangxiHandler(this);
		loadThread = new Thread(loadTask);
		loadThread.start();
	}
	/**
	 * Requires userInfo to be set, with non-null sender and receiver numbers, because equals is
	 * called on them.
	 */
	final void bindViews() {
		firstButton = ((Button) findViewById(R.id.btn_chatother));
		firstButton.setOnClickListener(new ReplyClickListener(this));
		nickText = ((TextView) findViewById(R.id.txt_chatpeer));
		if (userInfo.getSenderNum().equals(userNum))
			nickText.setText("自己");
		else
			nickText.setText(userInfo.getSenderName());
		// Only a number that PhoneValidator accepts gets the link color and a click listener;
		// other numbers stay plain text.
		if (PhoneValidator.isValid(userInfo.getSenderNum())) {
			nickText.setTextColor(getResources().getColor(R.color.linkcolor));
			nickText.setOnClickListener(new OpenUserCenterListener(
					this));
		}

		sexText = ((TextView) findViewById(R.id.txt_peersex));
		// sexText shows the item's time and ageText shows its content; the view names don't match
		// what they display.
		sexText.setText(userInfo.getTime());
		ageText = ((TextView) findViewById(R.id.txt_peerage));

		ageText.setText(userInfo.getContent());
		cityText = ((TextView) findViewById(R.id.txt_peercity));
		// The receiver follows the same rules as the sender: the own-user label on a match, and a
		// link only for a valid number.
		if (userInfo.getReceiverNum().equals(userNum))
			cityText.setText("自己");
		else
			cityText.setText(userInfo.getReceiverName());

		if (PhoneValidator.isValid(userInfo.getReceiverNum())) {
			cityText.setTextColor(getResources().getColor(R.color.linkcolor));
			cityText.setOnClickListener(new OpenPeerCenterListener(
					this));

		}
		messageEdit = (EditText) findViewById(R.id.txt_msg);
		secondButton = ((Button) findViewById(R.id.btn_send_info));
		secondButton.setOnClickListener(new ReplyClickListener(this));
		thirdButton = ((Button) findViewById(R.id.btn_atuser));
		thirdButton.setOnClickListener(new ReplyClickListener(
				this));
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
