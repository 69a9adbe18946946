/*
 * Runs a friend-add request off the UI thread. doInBackground builds the request URL from the
 * owner activity's userNum and phone and fetches a state string through ServerResponseParser.
 * onPostExecute then hands that string to handleResult on the UI thread.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;

import cn.dorvoza.com.ServerResponseParser;

class FriendAddTask extends AsyncTask{
	
	FriendAddTask(AddFriendsMessageActivity activity){
		this.owner=activity;
	}
	
	final AddFriendsMessageActivity owner;

	@Override
	protected Object doInBackground(Object[] params) {
		return this.requestUrl((String[])params);
	}

	@Override
	protected void onPostExecute(Object result) {
		this.handleResult((String)result);
	}
	
	protected String requestUrl(String... params){
		String url="http://app.freight.example/webservice/mycustom.asmx/myFriend_add2?imei="
				+owner.userNum+"&phone="+owner.phone+"&friendName=";
		String message="";
		try{
			// If an exception is thrown, it is printed and the result stays the empty string.
			message=new ServerResponseParser(owner).parseStateOptional(url);
		}catch(Exception e){
			e.printStackTrace();
		}
		return message;
	}
	
	protected void handleResult(String result){
		if(result.equals("1")){
		}
	}

}
