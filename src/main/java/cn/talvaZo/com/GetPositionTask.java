/*
 * Fetches a DispatchInfo for the user in the background. On the UI thread it stores the location
 * frequency, opens a warning screen when the server sends items, and shows or hides three homepage
 * views. The counts are also copied onto HomepageActivity. If the fetch fails, the background step
 * returns null and nothing is changed.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import cn.loc.com.Warning_Activity;
import cn.obritor.com.DispatchInfo;
import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;

import java.util.ArrayList;
import java.util.List;

class GetPositionTask extends AsyncTask {
	final HomepageActivity activity;

	GetPositionTask(HomepageActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return fetchPosition((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		applyPosition((DispatchInfo) result);
	}

	protected DispatchInfo fetchPosition(String params[]) {
		String url = "http://app.freight.example/webservice/pManger.asmx/GetPosition2?userName="
				+ activity.userName;
		DispatchInfo dispatchInfo;
		try {
			ServerResponseParser parser = new ServerResponseParser(
					activity);
			dispatchInfo = parser.parsePmangerInfo(url);
		} catch (Exception e) {
			dispatchInfo = null;
			e.printStackTrace();
		}
		return dispatchInfo;
	}

	protected void applyPosition(DispatchInfo dispatchInfo) {
		// Nothing is applied when a system alert was shown or the fetch returned null.
		if (AppUtils.showSystemAlert(activity) || dispatchInfo == null) {
			return;
		}

		String loctime = dispatchInfo.getFrequency();
		PrefsHelper helper = new PrefsHelper(activity);
		// The frequency is saved under the LocTime file and the loctime key.
		helper.saveString("LocTime", "loctime", loctime);
		List items = dispatchInfo.getInfos();
		// Only a non-null item list opens Warning_Activity, which receives the whole list as a
		// parcelable array under "array".
		if (items != null) {
			Intent intent = new Intent(activity,
					Warning_Activity.class);
			intent.putParcelableArrayListExtra("array", (ArrayList) items);
			intent.addFlags(268435456);
			activity.startActivity(intent);
		}
		
		activity.unreadCount = dispatchInfo.getContentNum();
		// The read count arrives as a string, so a non-numeric value makes parseInt throw here on
		// the UI thread. The same holds for the friend and custom-people counts below.
		activity.followCount = Integer.parseInt(dispatchInfo.getReadNum());
		activity.orderCount = dispatchInfo.getCommentMember();
		// Example: unreadCount 2, followCount 0 and orderCount 1 sum to 3, so welcomeText shows.
		// All zeros hide it.
		int total = (activity.unreadCount + activity.followCount)
				+ activity.orderCount;
		if (total > 0) {
			activity.welcomeText.setVisibility(View.VISIBLE);
		} else {
			activity.welcomeText.setVisibility(View.GONE);
		}
		// dateText shows if any of the recommend, friend or custom-people counts is positive.
		if (dispatchInfo.getRecommendNum() > 0
				|| Integer.parseInt(dispatchInfo.getFriendNum()) > 0
				|| Integer.valueOf(dispatchInfo.getCustomPeopleNum())
						.intValue() > 0) {
			activity.dateText.setVisibility(View.VISIBLE);
		} else {
			activity.dateText.setVisibility(View.GONE);
		}
		if (dispatchInfo.getNewTjSuccess() > 0) {
			activity.countText.setVisibility(View.VISIBLE);
		} else {
			activity.countText.setVisibility(View.GONE);
		}
	}
}
