/*
 * Publishes a truck listing from a background thread. It reads the form fields of
 * ChongFaCheYuanActivity and fills in defaults. It then builds a GET URL carrying the start and
 * destination codes, truck category and company id, and sends it through HttpUtil.getWithAuth. The
 * server reply is left in owner.publishResult, and what=50 is posted to owner.handler.
 */
package cn.talvaZo.com;

import android.os.Looper;

class PublishTruckRunnable implements Runnable{
	
	PublishTruckRunnable(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}	
	final ChongFaCheYuanActivity owner;

	@Override
	public void run() {
		String url;
		// Looper.prepare gives this worker thread a looper; it throws if the thread already has
		// one.
		Looper.prepare();
		// Each value's URL parameter decides its meaning: goodsNameInput is sent as Offer,
		// weightInput as LicensePlate, lengthInput as TruckLength, widthInput as TruckLoad,
		// heightInput as remark and phoneInput as Tel.
		String pricePerTon=this.owner.goodsNameInput.getText().toString().trim();
		String licensePlate=this.owner.weightInput.getText().toString().trim();
		String truckLength=this.owner.lengthInput.getText().toString().trim();
		String truckLoad=this.owner.widthInput.getText().toString().trim();
		String remark=this.owner.heightInput.getText().toString().trim();
		String tel=this.owner.phoneInput.getText().toString().trim();

		// empty numeric fields are sent as 0
		if(pricePerTon.length() == 0){
			pricePerTon = "0";
		}
		if(licensePlate.length() == 0){
			licensePlate = "0";
		}
		if(truckLength.length() == 0){
			truckLength = "0";
		}
		if(truckLoad.length() == 0){
			truckLoad = "0";
		}
		if(remark.length() == 0){
			remark = "";
		}
		if(tel.length() == 0){
			tel="";
		}
		// Only remark and LinkMan pass through urlEncode. The other values enter the query string as typed.
		url="http://app.freight.example/webservice/truck.asmx/Insert?userName="+this.owner.userNum
				+"&Offer="+pricePerTon
				+"&Start="+this.owner.startCode
				+"&Destination="+this.owner.destCode
				+"&LicensePlate="+licensePlate
				+"&TruckLength="+truckLength
				+"&TruckLoad="+truckLoad
				+"&TruckCategory="+this.owner.truckCategory
				+"&remark="+cn.dorvoza.com.AppUtils.urlEncode(remark)
				+"&LinkMan="+cn.dorvoza.com.AppUtils.urlEncode(this.owner.contactInput.getText().toString().trim())
				+"&Tel="+tel+"&CompanyID="+this.owner.settings.getCompanyId();
		// The URL reads owner.settings.getCompanyId, so settings must be non-null by now;
		// LoadTruckInfoRunnable leaves it null when its fetch fails. If getWithAuth throws,
		// publishResult keeps its earlier value.
		try{
			this.owner.publishResult=cn.dorvoza.com.HttpUtil.getWithAuth(url,this.owner);
		}catch(Exception e){
			e.printStackTrace();
		}
		// Sent both after success and after a caught request failure, so the handler side hears
		// back in either case.
		this.owner.handler.sendEmptyMessage(50);
		Looper.myLooper().quit();
		Looper.loop();
	}

}
