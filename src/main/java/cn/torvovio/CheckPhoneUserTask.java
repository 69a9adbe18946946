/*
 * Checks one phone number in the background for RecommendFragment and then routes the user on the
 * UI thread after dismissing the fragment's progress dialog. A reply whose getRegistered() is "1"
 * replaces R.id.container with a FriendActionFragment that shares this fragment's arguments and is
 * pushed on the back stack. Any other reply opens AddFriendsMessageActivity with usernum, phone
 * and type. A null reply, which any exception produces, shows a load-failure toast.
 */
package cn.torvovio;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import cn.obritor.com.AddFriendInfo;
import cn.dorvoza.com.ServerResponseParser;
import cn.talvaZo.com.AddFriendsMessageActivity;
import cn.talvaZo.com.R;

class CheckPhoneUserTask extends AsyncTask
{
	final RecommendFragment fragment;
	CheckPhoneUserTask(RecommendFragment f)
	{
		fragment = f;
	}

	/**
	 * Set in the background step from params[0] and read again when the result is shown.
	 */
	String phone;

	@Override
	protected Object doInBackground(Object[] params)
	{
		return fetchUserInfo((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result)
	{
		showUserInfo((AddFriendInfo) result);
	}

	protected AddFriendInfo fetchUserInfo(String... params)
	{
		AddFriendInfo user = null;
		// params must hold at least one element; checkUser passes exactly one.
		phone = params[0];
		String path = "http://app.freight.example/webservice/mycustom.asmx/custom_userInfo2?userName=" + fragment.userNum
				+ "&phone=" + phone;
		try
		{
			ServerResponseParser rp = new ServerResponseParser(
					fragment.getActivity());
			user = rp.parseAddFriendInfo(path);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return user;
	}

	protected void showUserInfo(AddFriendInfo user)
	{
		// This is the dialog checkUser created just before it started this task.
		fragment.progressDialog.dismiss();
		
		if (user != null)
		{
			if (user.getRegistered().equals("1"))
			{
				FriendActionFragment f = new FriendActionFragment(
						fragment.userNum, phone, user);
				
				f.setArguments(fragment.getArguments());
				FragmentManager fm = fragment.getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				ft.replace(R.id.container, f);
				ft.addToBackStack(null);
				// addToBackStack lets Back return to the recommendation list.
				ft.commit();
			}
			else
			{
				Intent intent = new Intent(fragment.getActivity(),
						AddFriendsMessageActivity.class);
				intent.putExtra("usernum", fragment.userNum);
				intent.putExtra("phone", phone);
				intent.putExtra("type",fragment.getArguments().getInt("type", 1));
				fragment.startActivity(intent);
			}
		}
		else
		{
			Toast.makeText(fragment.getActivity(), "获取数据失败",
					Toast.LENGTH_LONG).show();
		}
	}
}
