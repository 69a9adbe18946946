package cn.talvaZo.com;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.obritor.com.ZhuanXianXiangXi;
import cn.quarivel.db.FavouriteDao;
import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 专线详情:按 id 在后台读取一条专线(LineInfoLoadTask → DetailDataHandler),
 * 显示线路、公司、联系人、中转、价格和备注;可收藏、看地图、看公司、拨打电话。
 */
public class ZhuanXianXianXiActivity extends BaseActivity {

	String imei;
	String lineId;
	ZhuanXianXiangXi lineInfo;
	Handler handler;
	boolean closed = false;
	boolean isFavourite = false;
	View loadingProgressView;
	View loadingTextView;
	Button favouriteButton;
	private Button backButton, mapButton, companyButton, callButton;
	private TextView routeText, companyText, contactText, phoneText, transferText, priceText,
			remarkText, addressText;
	List mobileNumbers = new ArrayList();
	List telephoneNumbers = new ArrayList();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zhuanxianxingxixiangqing);
		imei = getIntent().getStringExtra("usernum");
		// Callers pass the id as a number or as text.
		lineId = String.valueOf(getIntent().getExtras().get("id"));

		backButton = (Button) findViewById(R.id.zhuanxianxianxi_back);
		backButton.setOnClickListener(new BackClickListener(this));
		favouriteButton = (Button) findViewById(R.id.zhuanxianxianxi_shoucang);
		mapButton = (Button) findViewById(R.id.zhuanxianxianxi_lookinmap);
		companyButton = (Button) findViewById(R.id.zhuanxianxianxi_company);
		callButton = (Button) findViewById(R.id.zhuanxianxianxi_call);
		loadingProgressView = findViewById(R.id.zhuanxianxianxi_loading_progress);
		loadingTextView = findViewById(R.id.zhuanxianxianxi_loading_text);
		routeText = (TextView) findViewById(R.id.zhuanxianxianxi_route);
		companyText = (TextView) findViewById(R.id.zhuanxianxianxi_company_name);
		contactText = (TextView) findViewById(R.id.zhuanxianxianxi_contact);
		phoneText = (TextView) findViewById(R.id.zhuanxianxianxi_phone);
		transferText = (TextView) findViewById(R.id.zhuanxianxianxi_transfer);
		priceText = (TextView) findViewById(R.id.zhuanxianxianxi_price);
		remarkText = (TextView) findViewById(R.id.zhuanxianxianxi_remark);
		addressText = (TextView) findViewById(R.id.zhuanxianxianxi_address);

		handler = new DetailDataHandler(this);
		new Thread(new LineInfoLoadTask(this)).start();
	}

	/**
	 * Called by DetailDataHandler once lineInfo is loaded.
	 */
	void showLineInfo() {
		routeText.setText(lineInfo.getStartPlace() + " → " + lineInfo.getEndPlace());
		companyText.setText(lineInfo.getCompanyName());
		contactText.setText(lineInfo.getContact());
		phoneText.setText(lineInfo.getMobile() + " " + lineInfo.getTelephone());
		transferText.setText(lineInfo.getTransfer());
		priceText.setText("重货:" + lineInfo.getHeavyPrice() + "  轻货:" + lineInfo.getLightPrice());
		remarkText.setText(lineInfo.getRemark());
		addressText.setText(lineInfo.getAddress());

		mobileNumbers.clear();
		telephoneNumbers.clear();
		addNumbers(mobileNumbers, lineInfo.getMobile());
		addNumbers(telephoneNumbers, lineInfo.getTelephone());

		isFavourite = !new FavouriteDao(this).queryZhuanXian(lineInfo.getLineId()).isEmpty();
		favouriteButton.setText(isFavourite ? "取消收藏" : "收藏");
		ActionBarClickListener actionListener = new ActionBarClickListener(this);
		favouriteButton.setOnClickListener(actionListener);
		mapButton.setOnClickListener(actionListener);
		companyButton.setOnClickListener(new CompanyDetailClickListener(this));
		callButton.setOnClickListener(new PhoneDialogListener(this));
	}

	// Numbers may come joined by "|".
	private static void addNumbers(List list, String numbers) {
		if (numbers == null)
			return;
		for (String number : numbers.split("\\|")) {
			if (number.trim().length() > 0)
				list.add(number.trim());
		}
	}

	@Override
	protected void onDestroy() {
		closed = true;
		super.onDestroy();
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
