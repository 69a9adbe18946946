package cn.rallazo;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.UserLocation;
import cn.dorvoza.com.ServerResponseParser;
import cn.talvaZo.com.SendLocatingRequestActivity;
import cn.talvaZo.com.SendMessageActivity;

//AsyncTask写法
	class LocationQueryTask extends AsyncTask{

		final LocationImageAdapter adapter;
		
		/**
		 * Uses the adapter's context and userNum. The result reaches showLocationResult on the UI
		 * thread.
		 */
		LocationQueryTask(LocationImageAdapter adapter){
			this.adapter=adapter;
		}
		
		@Override
		protected Object doInBackground(Object... params) {
			return queryLocation((String[])params);
		}
		
		  @Override
		  protected void onPostExecute(Object result) {
		    showLocationResult((UserLocation)result);
		  }
		  
		  /**
		   * Only userPhone[0] is used, both as the phone parameter and as the phone set on the
		   * result. Any exception, including a null result from the parser, makes this return
		   * null.
		   */
		  protected UserLocation queryLocation(String... userPhone){
			    UserLocation ComResult = null;
			    String model="?userName="+adapter.userNum+"&phone="+userPhone[0];
			    String suffix="http://app.freight.example/webservice/pManger.asmx/position_userInfo"+model;
			    try{
			    	ServerResponseParser parser=new ServerResponseParser(adapter.context);
			    	ComResult=parser.parseUserLocation(suffix);
			    	ComResult.setPhone(userPhone[0]);//设置进入下一个Activity的联系方式
			    }
			    catch(Exception e){
			      e.printStackTrace();
			      ComResult=null;
			    }
			    return ComResult;
		  }
		  
		  /**
		   * A null result shows a failure toast. State "1" opens the locating request screen and any other
		   * state opens the message screen; both receive usernum, phone and the server code as
		   * "message".
		   */
		  protected void showLocationResult(UserLocation result){
			    if (result != null) {
			    	if(result.getState().equals("1")){
			    		Intent intent=new Intent(adapter.context,SendLocatingRequestActivity.class);
			    		intent.putExtra("usernum", adapter.userNum);
			    		intent.putExtra("phone", result.getPhone());
			    		intent.putExtra("message", result.getCode());
			    		adapter.context.startActivity(intent);
			    	}
			    	else{
			    		Intent intent=new Intent(adapter.context,SendMessageActivity.class);
			    		intent.putExtra("usernum", adapter.userNum);
			    		intent.putExtra("phone", result.getPhone());
			    		intent.putExtra("message", result.getCode());
			    		adapter.context.startActivity(intent);
			    	}
			    }
			    else{
			    	Toast.makeText(adapter.context, "获取位置信息失败", Toast.LENGTH_SHORT).show();
			    }
		  }
}
