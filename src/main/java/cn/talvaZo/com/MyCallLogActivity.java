package cn.talvaZo.com;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.rallazo.CallLogAdapter;
import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MyCallLogActivity extends BaseActivity {

    List callLogs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or the call
        // throws.
        requestWindowFeature(1);
        setContentView(R.layout.call_log_layout);
        // The list comes only from the "callLog" extra. A missing extra yields null, which goes to
        // the adapter unchanged.
        callLogs = getIntent().getParcelableArrayListExtra("callLog");
        CallLogAdapter adapter = new CallLogAdapter(this, callLogs);

        ((Button) findViewById(R.id.backBtn))
                .setOnClickListener(new CallLogBackListener(this));

        ((Button) findViewById(R.id.addButton)).setVisibility(View.GONE);

        ((TextView) findViewById(R.id.headerTitle))
                .setText("最近通话");

        ListView listView = (ListView) findViewById(R.id.listview1);
        listView.setAdapter(adapter);
        listView.setFastScrollEnabled(true);
        listView.setSelector(R.drawable.list_selector_drawable);
        listView.setOnItemClickListener(new CallLogItemClickListener2(this));
    }

    @Override
    protected void onPause() {
        // Analytics pause and resume are both reported before calling super.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
