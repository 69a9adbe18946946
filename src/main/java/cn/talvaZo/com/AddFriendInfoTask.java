/*
 * Looks up one phone number on the server in the background, then sends the user to a different
 * screen depending on the reply. The background step keeps the phone in a field so the result step
 * can pass it on. The result step dismisses the activity's progress dialog, which must already be
 * showing when the task runs.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import cn.obritor.com.AddFriendInfo;
import cn.dorvoza.com.ServerResponseParser;

class AddFriendInfoTask extends AsyncTask<String, Void, AddFriendInfo>
{
	final RecommendCargoFriendsActivity activity;
	/**
	 * Written in the background and read in onPostExecute, which AsyncTask runs only after
	 * doInBackground has finished.
	 */
	String phone;

	AddFriendInfoTask(RecommendCargoFriendsActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	protected AddFriendInfo doInBackground(String... params)
	{
		return requestFriendInfo(params);
	}

	@Override
	protected void onPostExecute(AddFriendInfo result)
	{
		handleFriendInfo(result);
	}
	
	protected AddFriendInfo requestFriendInfo(String... usernum)
	{
		// Only the first argument is used, and at least one must be passed.
		phone=usernum[0];
		String url = "http://app.logistics.example/webservice/mycustom.asmx/custom_userInfo2?userName="	+ activity.usernum+"&phone="+ phone;
		AddFriendInfo info = null;
		try
		{
			// Any network or parse exception leaves info null, which handleFriendInfo reports with
			// a failure toast.
			info = new ServerResponseParser(activity).parseAddFriendInfo(url);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return info;
	}
	
	protected void handleFriendInfo(AddFriendInfo o)
	{
		activity.progressDialog.dismiss();
		if(o!=null){
			// Only the exact string "1" takes the follow path; every other value goes to the
			// message screen.
			if(o.getRegistered().equals("1")){
				Intent intent=new Intent(activity, FollowActivity.class);
				// Reuses the extras that started this activity, so this path needs the activity to
				// have been launched with extras.
				Bundle bundle=activity.getIntent().getExtras();
				bundle.putInt("type",activity.type);
				bundle.putString("phone", phone);
				bundle.putParcelable("friendInfo", o);
				intent.putExtras(bundle);
				activity.startActivityForResult(intent, 1);
			}
			else{
				Intent intent=new Intent(activity, AddFriendsMessageActivity.class);
				intent.putExtra("usernum", activity.usernum);
				intent.putExtra("phone", phone);
				intent.putExtra("type", activity.type);
				activity.startActivity(intent);
			}
		}
		else{
			Toast.makeText(activity, "获取数据失败", Toast.LENGTH_LONG).show();
		}
	}
}
