/*
 * Fetches the truck record for owner.recordId and userNum through ServerResponseParser and stores
 * it in owner.settings. It then posts what=100 to owner.handler so the UI thread can read the
 * result.
 */
package cn.talvaZo.com;

import android.os.Looper;

class LoadTruckInfoRunnable implements Runnable{
	
	LoadTruckInfoRunnable(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}
	
	final ChongFaCheYuanActivity owner;

	@Override
	public void run() {
		// Looper.prepare throws on a thread that already has a looper, so this runnable suits a
		// fresh worker thread.
		Looper.prepare();
		String url="http://app.freight.example/webservice/Truck.asmx/GetUpdateTruckInfo?userName="
				+this.owner.userNum+"&id="
				+this.owner.recordId;
		try{
			this.owner.settings = new cn.dorvoza.com.ServerResponseParser(this.owner).parseCargoInfo(url);
		}catch(Exception e){
			// A null settings value tells whatever handles message 100 that the fetch failed.
			this.owner.settings = null;
			e.printStackTrace();
		}
		this.owner.handler.sendEmptyMessage(100);
		Looper.myLooper().quit();
		Looper.loop();
	}

}
