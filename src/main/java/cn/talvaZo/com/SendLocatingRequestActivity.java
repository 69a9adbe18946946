/*
 * Asks for a number of days, turns it into an hourly start and end time, and sends a location
 * request for the user and phone from the intent through SendLocatingRequestTask. The send button
 * is disabled on click, and checkInput turns it back on when the input is rejected. The message
 * extra, with each | turned into a line break, is shown above the input.
 */
package cn.talvaZo.com;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SendLocatingRequestActivity extends BaseActivity implements
		View.OnClickListener {
	private String usernum;
	private String phone;
	private TextView messageView;
	Button sendButton;
	private Button backButton;
	ProgressDialog progressDialog;
	EditText daysInput;
	private int days = 1;
	private String startTime;
	private String endTime;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_update_location);
		usernum = this.getIntent().getStringExtra("usernum");
		phone = this.getIntent().getStringExtra("phone");
		// The intent must carry a message extra, since replace is called on it directly.
		String message = this.getIntent().getStringExtra("message")
				.replace("|", "\n");
		messageView = (TextView) this.findViewById(R.id.message);
		messageView.setText(message);

		daysInput = (EditText) this.findViewById(R.id.days);
		daysInput.setOnKeyListener(new LocatingEnterKeyListener(this));
		sendButton = (Button) this.findViewById(R.id.send_button);
		sendButton.setOnClickListener(this);
		backButton = (Button) this.findViewById(R.id.back_button);
		backButton.setOnClickListener(this);
	}

	final boolean checkInput() {
		boolean result = true;
		String daysString = daysInput.getText().toString().trim();
		if (daysString.length() > 0) {
			try {
				days = Integer.parseInt(daysString);
				// Accepts 1 to 365 days; 0, negatives and 366 or more fall through to the error
				// toast.
				if (days > 0 && days < 366) {
					SimpleDateFormat dateFormat = new SimpleDateFormat(
							"yyyy-MM-dd_HH");
					Calendar calendar = Calendar.getInstance();
					Date currentTime = new Date();
					calendar.setTime(currentTime);
					// Start is one hour before now, cut to the hour by the format: at 14:35 it
					// becomes that day's date followed by _13:00:00.
					calendar.add(Calendar.HOUR_OF_DAY, -1);
					startTime = dateFormat.format(calendar.getTime());
					startTime = startTime + ":00:00";
					// End keeps the same hour and moves forward by days: with days = 2 it is
					// 13:00:00 two days after the start.
					calendar.add(Calendar.DAY_OF_MONTH, days);
					endTime = dateFormat.format(calendar.getTime());
					endTime = endTime + ":00:00";
					return result;
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}

		}
		// Reached for empty, non-numeric or out-of-range input; the button disabled in onClick is
		// turned back on so the user can try again.
		sendButton.setEnabled(true);
		Toast.makeText(this, "请输入正确的天数,且天数不能大于一年。", Toast.LENGTH_SHORT)
				.show();
		result = false;
		return result;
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
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			this.finish();
			break;
		case R.id.send_button:
			// Disabled first to block repeat sends while the input is checked and the request
			// starts.
			sendButton.setEnabled(false);
			if (checkInput()) {
				submitRequest();
			}
			break;
		}
	}

	final void submitRequest() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("请求中...");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
		progressDialog.show();
		// startTime and endTime come from a successful checkInput just before this call; all
		// values are joined into the query string unchanged, so startTime keeps its underscore and
		// colons.
		String url = "http://app.logistics.example/webservice/pManger.asmx/myPosition_Info?userName="
				+ usernum
				+ "&phone="
				+ phone
				+ "&startTime="
				+ startTime
				+ "&destTime=" + endTime;
		new SendLocatingRequestTask(this).execute(new String[] { url });
	}
}
