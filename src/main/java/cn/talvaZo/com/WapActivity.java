/*
 * Shows one server page in a WebView, with a title bar and back, forward and reload buttons. The
 * "act" intent extra picks both the title text and the page address. Many addresses append the
 * stored user name as a query parameter, and two also append the value AppUtils.md5Concat returns
 * for the stored name and password. onCreate reads the stored credentials before the switch
 * because the addresses built there need them, and it loads the page only after every button is
 * wired. The hardware back key steps through the page history before it leaves the screen, and
 * onResume and onPause report the session to MobclickAgent.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;

import com.umeng.analytics.MobclickAgent;

public class WapActivity extends BaseActivity {
	private Button shareButton;
	private Button backBtn;
	ImageButton backButton;
	ImageButton forwardButton;
    private ImageButton refreshButton;
    /**
     * The address kept when act matches no case. That includes 0, which getIntExtra returns when
     * the extra is absent.
     */
    private String url="http://app.logistics.example/Question.aspx";
    private TextView titleText;
    WebView webView;
    String imei;
    private String password;
    ProgressBar progressBar;
    private int actType;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.wap_activity);
		// A missing extra gives 0, which no case handles, so the default address and the layout's
		// own title text stay in place.
		actType=getIntent().getIntExtra("act", 0);
		titleText=(TextView)findViewById(R.id.title_text);
		// Both values are null when nothing is stored. String concatenation below then writes the
		// text "null" into the query string.
		imei=new PrefsHelper(this).getString2("UserName", "name", null);
		password=new PrefsHelper(this).getString2("PassWord", "password", null);
		progressBar=(ProgressBar)findViewById(R.id.progressbar_wap);
		switch (actType) {
		case 4:// 申请VIP
			titleText.setText("申请VIP");
			// Only case 4 shows the extra title-bar button. For every other act, shareButton stays
			// null and the button keeps its layout visibility.
			shareButton = (Button) findViewById(R.id.other_btn);
			shareButton.setVisibility(View.VISIBLE);
			shareButton.setText("推荐有奖");
			shareButton.setOnClickListener(new InviteClickListener(this));// 推荐有奖;
			url = "http://app.logistics.example/pay.aspx";
			break;
		case 5:// 防骗提醒
			titleText.setText("防骗提醒");
			url = "http://app.logistics.example/Remind.aspx";
			break;
		case 6:// 常见问题
			titleText.setText("常见问题");
			url = "http://app.logistics.example/Question.aspx";
			break;
		case 7:// 帮助与反馈
			titleText.setText("帮助与反馈");
			url = "http://app.logistics.example/Help.aspx?imie=" + imei;
			break;
		case 8:// 关于我们
			titleText.setText("关于我们");
			url = "http://app.logistics.example/AboutUs.aspx";
			break;
		case 9:// 口碑查询
			titleText.setText("口碑查询");
			url = "http://app.logistics.example/xinyong.aspx";
			break;
		case 10:// 我的账务
			titleText.setText("我的账务");
			url = "http://app.logistics.example/accountback.aspx?imie=" + imei;
			break;
		case 11:// 添加停车场
			titleText.setText("添加停车场");
			// This address runs the user name through AppUtils.encodeDigits. It adds the "cityid"
			// intent extra as StartID, which becomes "null" when the extra is missing.
			url = "http://3g.logistics.example/AppParking/addPark.aspx?imie="
					+ AppUtils.encodeDigits(imei) + "&StartID="
					+ getIntent().getStringExtra("cityid");
			break;
		case 12:// 积分规则
			titleText.setText("积分规则");
			url = "http://app.logistics.example/BonusRuleNew.aspx?imie=" + imei;
			break;
		case 13:// 积分详细
			titleText.setText("积分详细");
			url = "http://app.logistics.example/BonusDetails_list_currentNew.aspx?imie="
					+ imei + "&pg=1";
			break;
		case 14:// 粉丝热力榜
			titleText.setText("粉丝热力榜");
			url = "http://app.logistics.example/FansExpert.aspx?imie=" + imei;
			break;
		case 15:// 发货达人榜
			titleText.setText("发货达人榜");
			url = "http://app.logistics.example/GoodExpert.aspx?imie=" + imei;
			break;
		case 16:// 奖励明细
			titleText.setText("奖励明细");
			// The username parameter carries the plain stored name, and the imei parameter carries
			// the md5Concat result of name and password.
			url = "http://app.logistics.example/JiangLiInfo.aspx?username="
					+ imei
					+ "&pg=1&imei="
					+ AppUtils.md5Concat(imei, password);
			break;
		case 17:// 奖励排行榜
			titleText.setText("奖励排行榜");
			url = "http://app.logistics.example/TuijianExpert.aspx?username="
					+ imei
					+ "&imei="
					+ AppUtils.md5Concat(imei,
							password);
			break;
		}
		// Each of the four title-bar buttons gets its own listener, and each listener is built
		// around this activity.
		backBtn=(Button)findViewById(R.id.back_btn);
		backBtn.setOnClickListener(new FinishClickListener(this));
		backButton=(ImageButton)findViewById(R.id.back);
		backButton.setOnClickListener(new GoBackClickListener(this));
		forwardButton=(ImageButton)findViewById(R.id.forward);
		forwardButton.setOnClickListener(new GoForwardClickListener(this));
		refreshButton=(ImageButton)findViewById(R.id.wap_refresh);
		refreshButton.setOnClickListener(new ReloadClickListener(this));
		webView=(WebView)findViewById(R.id.webview);
		WebSettings setting=webView.getSettings();
		// Pages loaded here run with JavaScript enabled.
		setting.setJavaScriptEnabled(true);
		webView.requestFocus();
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.loadUrl(url);
		// Act 8 gets its own client. Every other act, including the default 0, uses
		// VipWebViewClient.
		if(actType!=8)
		{
		    webView.setWebViewClient(new VipWebViewClient(this));
		}
		else
		{
			webView.setWebViewClient(new ExternalWebViewClient(this));
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When the page has history, back goes to the previous page and the event is consumed.
		// Otherwise the key gets its default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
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
