package cn.talvaZo.com;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 购买VIP:读取可选的购买时长和价格(LoadPayOptionsTask),选中一项后用支付宝
 * (AlipayPayThread → PayResultHandler)或银联(UnionPayOrderTask)付款。
 */
public class PayForVIPActivity extends BaseActivity implements View.OnClickListener {

	String userNum;
	View progressView, emptyView;
	TextView amountText;
	RadioGroup durationGroup;
	// The text of _Message1 shown above the options.
	String tradeNo;
	ArrayList<HashMap<String, String>> timeSlots = new ArrayList<HashMap<String, String>>();
	// Set by PayOptionCheckListener when an option is checked.
	double amount = 0;
	String subject;
	// 银联支付环境:"00" 正式, "01" 测试(与 MyOrderDetailActivity 相同)
	String defaultPrice = "01";
	Handler resultHandler;
	private Button backButton, alipayButton, unionPayButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_for_vip);
		userNum = getIntent().getStringExtra("usernum");
		resultHandler = new PayResultHandler(this);

		backButton = (Button) findViewById(R.id.pay_back_button);
		alipayButton = (Button) findViewById(R.id.pay_alipay_button);
		unionPayButton = (Button) findViewById(R.id.pay_unionpay_button);
		backButton.setOnClickListener(this);
		alipayButton.setOnClickListener(this);
		unionPayButton.setOnClickListener(this);
		progressView = findViewById(R.id.pay_progress);
		emptyView = findViewById(R.id.pay_content);
		amountText = (TextView) findViewById(R.id.pay_amount_text);
		durationGroup = (RadioGroup) findViewById(R.id.pay_duration_group);

		new LoadPayOptionsTask(this).execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pay_back_button:
			finish();
			break;
		case R.id.pay_alipay_button:
			if (checkChoice()) {
				String orderInfo = "subject=\"" + subject + "\"&body=\"" + subject
						+ "\"&total_fee=\"" + amount + "\"&buyer=\"" + userNum + "\"";
				new AlipayPayThread(this, orderInfo).start();
			}
			break;
		case R.id.pay_unionpay_button:
			if (checkChoice()) {
				new UnionPayOrderTask(this).execute(new String[] { "0",
						String.valueOf(amount), subject, userNum });
			}
			break;
		}
	}

	private boolean checkChoice() {
		if (amount <= 0) {
			Toast.makeText(this, "请选择购买时长", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/**
	 * 银联支付控件返回 "pay_result":success / fail / cancel。
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data == null)
			return;
		String result = data.getStringExtra("pay_result");
		if ("success".equalsIgnoreCase(result)) {
			Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
		} else if ("fail".equalsIgnoreCase(result)) {
			Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
		} else if ("cancel".equalsIgnoreCase(result)) {
			Toast.makeText(this, "您取消了支付", Toast.LENGTH_LONG).show();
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
