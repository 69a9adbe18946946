package cn.torvovio;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import cn.obritor.com.AddFriendInfo;
import cn.dorvoza.com.ServerResponseParser;
import cn.talvaZo.com.AddFriendsMessageActivity;
import cn.talvaZo.com.R;

/**
 * 检查输入的手机号是否已注册：已注册则显示FriendActionFragment，否则进入短信邀请界面
 */
class FriendInfoTask extends AsyncTask<Object, Void, AddFriendInfo>
{
	final PhoneLookupFragment fragment;
	FriendInfoTask(PhoneLookupFragment f)
	{
		fragment = f;
	}

	@Override
	protected AddFriendInfo doInBackground(Object... params)
	{
		AddFriendInfo user = null;
		String path = "http://app.freight.example/webservice/mycustom.asmx/custom_userInfo2?userName=" + fragment.usernum
				+ "&phone=" + Uri.encode(String.valueOf(fragment.phoneText));
		try
		{
			user = new ServerResponseParser(fragment.getActivity()).parseAddFriendInfo(path);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return user;
	}

	@Override
	protected void onPostExecute(AddFriendInfo user)
	{
		fragment.progressDialog.dismiss();
		if (user != null)
		{
			if (user.getRegistered().equals("1"))
			{
				FriendActionFragment f = new FriendActionFragment(
						fragment.usernum, fragment.phoneText, user);
				f.setArguments(fragment.getArguments());
				FragmentManager fm = fragment.getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				ft.replace(R.id.container, f);
				ft.addToBackStack(null);
				ft.commit();
			}
			else
			{
				Intent intent = new Intent(fragment.getActivity(),
						AddFriendsMessageActivity.class);
				intent.putExtra("usernum", fragment.usernum);
				intent.putExtra("phone", fragment.phoneText);
				intent.putExtra("type", fragment.getArguments().getInt("type", 1));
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
