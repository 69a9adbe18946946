/*
 * Entry screen for a reputation lookup. It keeps the user number from the intent and an input
 * field for the number to query. It hands one button to a back listener and the other to a search
 * listener, and both listeners hold this activity.
 */
package cn.talvaZo.com;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

/**
 * 口碑查询页面
 */
@SuppressLint("HandlerLeak")
public class KouBeiChaXunActivity extends BaseActivity {
	
	private Button queryButton;
	private Button resultButton;
	String userNum;
	EditText inputEdit;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.koubei_inquiry_layout);
		Intent incoming = getIntent();
		userNum = incoming.getStringExtra("usernum");
		inputEdit = (EditText) findViewById(R.id.koubei_input_orgtel);
		
		// queryButton is bound to the back id and the back listener, and resultButton to the query
		// id and the search listener.
		queryButton = (Button)findViewById(R.id.koubei_list_back);
		queryButton.setOnClickListener(new KouBeiBackClickListener(this));
		resultButton = (Button)findViewById(R.id.bn_koubei_query);
		resultButton.setOnClickListener(new KouBeiSearchClickListener(this));
		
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
