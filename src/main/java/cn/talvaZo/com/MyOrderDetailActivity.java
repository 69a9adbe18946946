package cn.talvaZo.com;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import cn.obritor.com.DetailInfo;
import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

public class MyOrderDetailActivity extends BaseActivity implements OnClickListener {
	TextView orderNoView;
	TextView orderTimeView;
	TextView cargoView;
	TextView fromView;
	TextView toView;
	TextView priceView;
	TextView weightView;
	String userNum;
	int orderId;
	DetailInfo order;
	View emptyView;
	View loadingView;
	private Button backButton;
	private AsyncTask loadTask;
	private AsyncTask payTask;
	
	TextView volumeView;
	TextView contactView;
	TextView phoneView;
	TextView truckView;
	TextView remarkView;
	TextView statusView;
	TextView dateView;
	private TextView timeView;
	TextView amountView;
	private Button payButton;
	/**
	 * Status code used until something else sets it.
	 */
	String statusCode = "01";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_order_detail);
		// 0 when the "id" extra is missing.
		orderId = getIntent().getIntExtra("id", 0);
		userNum = getIntent().getStringExtra("usernum");
		// The names cross: emptyView binds R.id.orderDetailView, while loadingView binds
		// R.id.emptyView.
		emptyView = findViewById(R.id.orderDetailView);
		loadingView = findViewById(R.id.emptyView);
		orderNoView = (TextView) findViewById(R.id.order_number_view);
		orderTimeView = (TextView) findViewById(R.id.order_time_view);
		cargoView = (TextView) findViewById(R.id.cargo_name_view);
		fromView = (TextView) findViewById(R.id.from_city_view);
		toView = (TextView) findViewById(R.id.to_city_view);
		priceView = (TextView) findViewById(R.id.price_view);
		weightView = (TextView) findViewById(R.id.weight_view);
		volumeView = (TextView) findViewById(R.id.volume_view);
		contactView = (TextView) findViewById(R.id.contact_view);
		phoneView = (TextView) findViewById(R.id.phone_view);
		truckView = (TextView) findViewById(R.id.truck_length_view);
		remarkView = (TextView) findViewById(R.id.description_view);
		statusView = (TextView) findViewById(R.id.button_3);
		dateView = (TextView) findViewById(R.id.valid_date_view);
		timeView = (TextView) findViewById(R.id.valid_time_view);
		amountView = (TextView) findViewById(R.id.amount_view);
		
		payButton = (Button) findViewById(R.id.button_2);
		payButton.setOnClickListener(this);
		backButton = (Button) findViewById(R.id.orderBackBtn);
		backButton.setOnClickListener(this);
		
		// The handle is kept so onDestroy can cancel a load still in progress.
		loadTask = new OrderDetailLoadTask(this).execute();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.orderBackBtn:
			this.finish();
			break;
		case R.id.button_2:
			// Needs order to be non-null. Its id, as a string, and its mobile are the task's two
			// arguments.
			payTask = new PayPurchaseTask(this).execute(String.valueOf(order.getId()), order.getMobile());
			break;
		}
	}
	
	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}


	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		// A pending or running task is cancelled, so its onPostExecute is not called after the
		// activity is destroyed. The same applies to the pay task.
		if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
			loadTask.cancel(true);
		}
		if (payTask != null && payTask.getStatus() != AsyncTask.Status.FINISHED) {
			payTask.cancel(true);
		}
		super.onDestroy();
	}
	
}
