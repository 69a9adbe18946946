package cn.talvaZo.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

/**
 * 升级提示:"升级"交给 UpdateService 在后台下载 url,"取消"关闭。
 */
public class UpdateActivity extends Activity {
	String url;
	private Button sureButton, cancelButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.update_dialog);
		url = getIntent().getStringExtra("url");
		sureButton = (Button) findViewById(R.id.update_sure);
		cancelButton = (Button) findViewById(R.id.update_cancel);
		UpdateClickListener listener = new UpdateClickListener(this);
		sureButton.setOnClickListener(listener);
		cancelButton.setOnClickListener(listener);
	}
}
