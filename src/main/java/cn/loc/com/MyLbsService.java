package cn.loc.com;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;
import cn.dorvoza.com.PrefsHelper;
import cn.quarivel.db.WuLiuDao;

/**
 * 后台定位上报服务：每隔 LocTime/loctime 分钟（首次运行为 30，服务器以 _frequency 调整）向百度定位
 * 请求一次位置，得到位置后记入本地 gps 表并上报服务器。每次启动都立即定位一次并按新的间隔重新计时。
 * 间隔为 0，或 locating 被关闭（服务器要求重新登录）时停止。
 */
public class MyLbsService extends Service implements BDLocationListener {
	static final String UPLOAD_URL = "http://app.freight.example/webservice/pManger.asmx/AddPosition?userName=";

	private LocationClient locationClient;
	private Handler handler;

	private final Runnable requestTask = new Runnable() {
		@Override
		public void run() {
			long interval = intervalMinutes();
			if (interval <= 0 || !new PrefsHelper(MyLbsService.this).isLocating()) {
				stopSelf();
				return;
			}
			locationClient.requestLocation();
			handler.postDelayed(this, interval * 60 * 1000L);
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		handler = new Handler();
		locationClient = new LocationClient(getApplicationContext());
		LocationClientOption option = new LocationClientOption();
		option.setIsNeedAddress(true);
		locationClient.setLocOption(option);
		locationClient.registerLocationListener(this);
		locationClient.start();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		handler.removeCallbacks(requestTask);
		handler.post(requestTask);
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		handler.removeCallbacks(requestTask);
		locationClient.stop();
		super.onDestroy();
	}

	// 上报间隔（分钟），读不出时按 30
	long intervalMinutes() {
		String value = new PrefsHelper(this).getString2("LocTime", "loctime", "30");
		try {
			return Long.parseLong(value.trim());
		} catch (Exception e) {
			return 30;
		}
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// 61 GPS 定位、161 网络定位、65/66/68 缓存或离线定位；其余（如 62）为没有定到位置
		if (location == null)
			return;
		int type = location.getLocType();
		if (type != 61 && type != 161 && type != 65 && type != 66 && type != 68)
			return;
		final String lat = String.valueOf(location.getLatitude());
		final String lng = String.valueOf(location.getLongitude());
		final String address = location.getAddrStr() == null ? "" : location.getAddrStr();
		final String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
		new Thread(new Runnable() {
			@Override
			public void run() {
				new WuLiuDao(MyLbsService.this).insertRow("gps", Arrays.asList("lat", "lnt", "time"),
						Arrays.asList(lat, lng, time));
				String userName = new PrefsHelper(MyLbsService.this).getString2("UserName", "name", "");
				String url = UPLOAD_URL + userName + "&Long=" + lng + "&Lat=" + lat + "&Address="
						+ AppUtils.urlEncode(address);
				try {
					HttpUtil.getWithAuthClearLocating(url, MyLbsService.this);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	@Override
	public void onReceivePoi(BDLocation location) {
	}
}
