package cn.loc.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.obritor.com.LocInfo;

/**
 * 定位提醒：列出 intent 中 "array"（LocInfo 列表，来自 GetPosition2 的 _Infos）的各条消息，
 * 页面已打开时新的提醒接在后面。点“知道了”关闭。
 */
public class Warning_Activity extends Activity implements View.OnClickListener {
	ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ActivityHelper.configure(this);

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(24, 24, 24, 24);
		TextView title = new TextView(this);
		title.setText("定位提醒");
		title.setTextSize(20);
		root.addView(title);
		ListView list = new ListView(this);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		list.setAdapter(adapter);
		root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		Button ok = new Button(this);
		ok.setText("知道了");
		ok.setOnClickListener(this);
		root.addView(ok);
		setContentView(root);

		addInfos(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		addInfos(intent);
	}

	private void addInfos(Intent intent) {
		ArrayList<LocInfo> infos = intent.getParcelableArrayListExtra("array");
		if (infos == null)
			return;
		for (LocInfo info : infos)
			adapter.add(info.getMessage());
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
