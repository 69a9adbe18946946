package cn.talvaZo.com;

import android.app.Application;

import com.baidu.mapapi.BMapManager;

public class MyApplication extends Application {
	BMapManager mapManager;
	String mapKey = "YOUR_BAIDU_MAP_KEY";
	static MyApplication instance = null;
	
	@Override
	public void onCreate() {
		instance = this;
		mapManager = new BMapManager(this);
		// The location notify interval is set only when init succeeds. On failure the manager is
		// left unconfigured.
		if (mapManager.init(mapKey, null)) {
			mapManager.getLocationManager().setNotifyInternal(10, 5);
		}
		super.onCreate();
	}
	
	@Override
	public void onTerminate() {
		if (mapManager != null) {
			mapManager.destroy();
			mapManager = null;
		}
		super.onTerminate();
	}
}
