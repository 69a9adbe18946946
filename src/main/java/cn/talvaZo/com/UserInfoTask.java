/*
 * Fetches the profile of centerUser, as seen by userNum, and fills PersonalCenterActivity's header
 * from it. doInBackground builds the request and lets ServerResponseParser turn it into a
 * ShipmentInfo, giving null on any exception. onPostExecute stores the result in userInfo and
 * fades out loadingView. For a non-null result, it shows each optional row only when its field has
 * content. On the activity's own profile, it also wires click handlers and starts CommentReadTask
 * for the read count.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import cn.obritor.com.ShipmentInfo;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;

class UserInfoTask extends AsyncTask {
    final PersonalCenterActivity activity;

    UserInfoTask(PersonalCenterActivity personalcenteractivity) {
        activity = personalcenteractivity;
    }

    @Override
    protected Object doInBackground(Object aobj[]) {
        return doInBackground((String[]) aobj);
    }

    protected ShipmentInfo doInBackground(String as[]) {
		String url = "http://app.freight.example/WebService/photo.asmx/showUserInfo?userName=" + encodeParam(activity.centerUser)
				+ "&imei=" + encodeParam(activity.userNum);
		ShipmentInfo info = null;
		try {
			info = new ServerResponseParser(activity)
					.parsePersonalDetail(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return info;
    }

    private static String encodeParam(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    @Override
    protected void onPostExecute(Object obj) {
        onPostExecute((ShipmentInfo) obj);
    }

    protected void onPostExecute(ShipmentInfo shipmentinfor) {
		// When showSystemAlert returns true nothing else runs, so userInfo is not updated and
		// loadingView is not faded.
		if(AppUtils.showSystemAlert(activity))
			return;
		// userInfo is assigned even when null, so later readers must cope with a failed load.
		activity.userInfo = shipmentinfor;
		AppUtils.fadeOut(activity.loadingView);
		if (shipmentinfor != null) {
			// Only the value "1" shows the VIP view; any other value hides it.
			if (shipmentinfor.getVip().equals("1")) {
				activity.vipView.setVisibility(View.VISIBLE);
			} else {
				activity.vipView.setVisibility(View.GONE);
			}
			activity.nameText.setText(shipmentinfor.getUserName());
			// Each text row follows one rule: a non-empty field shows the row with that text, and
			// an empty one hides it.
			if (shipmentinfor.getIntroduce().length() > 0) {
				activity.genderRow.setVisibility(View.VISIBLE);
				activity.genderText.setText(shipmentinfor.getIntroduce());
			} else {
				activity.genderRow.setVisibility(View.GONE);
			}
			if (shipmentinfor.getCompanyName().length() > 0) {
				activity.ageRow.setVisibility(View.VISIBLE);
				activity.ageText.setText(shipmentinfor.getCompanyName());
			} else {
				activity.ageRow.setVisibility(View.GONE);
			}
			if (shipmentinfor.getLicensePlate().length() > 0) {
				activity.areaRow.setVisibility(View.VISIBLE);
				activity.areaText.setText(shipmentinfor.getLicensePlate());
			} else {
				activity.areaRow.setVisibility(View.GONE);
			}
			String carlong = shipmentinfor.getLength().trim();
			// A length shows only when it is non-blank and above zero. For example, " 9.6 " trims
			// to 9.6 and shows as 9.6米, while "0" hides the row.
			if (carlong.length() > 0 && Double.valueOf(carlong) > 0) {
				activity.phoneRow.setVisibility(View.VISIBLE);
				activity.phoneText.setText(carlong+"米");
			} else {
				activity.phoneRow.setVisibility(View.GONE);
			}
			String weight = shipmentinfor.getLoad().trim();
			if (weight.length() > 0 && Double.valueOf(weight) > 0) {
				activity.addressRow.setVisibility(View.VISIBLE);
				// The weight test uses the trimmed text, but the untrimmed load value is
				// displayed, with 吨 appended.
				activity.addressText.setText(shipmentinfor.getLoad()+"吨");
			} else {
				activity.addressRow.setVisibility(View.GONE);
			}
			if (shipmentinfor.getHeadImageUrl().length() > 0) {
				// hasPortrait records whether a custom portrait was shown, and portraitUrl keeps
				// its full address.
				activity.hasPortrait = true;
				// Image paths from the response are relative, so they are joined onto the fixed
				// web service base.
				activity.portraitUrl = "http://app.freight.example/webservice"
						+ shipmentinfor.getHeadImageUrl();
				activity.imageAdapter.display(activity.portraitUrl, activity.avatarView);
			} else {
				activity.hasPortrait = false;
				activity.avatarView.setImageResource(R.drawable.user_default_portrait);
			}
			if (shipmentinfor.getBackImage().length() > 0) {
				activity.imageAdapter.display(
						"http://app.freight.example/webservice"
								+ shipmentinfor.getBackImage(), activity.portraitView);
			} else {
				activity.portraitView.setImageResource(R.drawable.head_default);
			}
			// The licensed value is kept in pendingUrl. A value of "0" disables refreshButton
			// unless the viewer is on their own profile, i.e. userNum equals centerUser.
			String hmtime=shipmentinfor.getLicensed();
			activity.pendingUrl=hmtime;
			if(hmtime.equals("0")&&activity.userNum.equals(activity.centerUser)==false){
				activity.refreshButton.setEnabled(false);
			}else{
				activity.refreshButton.setEnabled(true);
			}
			// Only on the own profile do the background, the transparent overlay and the avatar
			// become clickable, with the activity as their handler.
			if (activity.isSelf) {
				activity.portraitView.setOnClickListener(activity);
				activity.extraView = activity.headerView.findViewById(R.id.transparent_view);
				activity.extraView.setOnClickListener(activity);
				activity.avatarView.setOnClickListener(activity);
				// The read-count task starts only after the profile arrives, and it is kept in
				// loadMoreTask.
				activity.loadMoreTask = new CommentReadTask(activity)
						.execute(new String[0]);
				activity.messageButton.setVisibility(View.VISIBLE);
				activity.messageButton.setOnClickListener(activity);
			} else if (shipmentinfor.getUserType() == 2) {
				activity.titleText.setText(shipmentinfor.getUserName());
				activity.messageButton.setText("私信");
				activity.messageButton.setVisibility(View.VISIBLE);
				activity.messageButton.setOnClickListener(activity);
			}
			if (shipmentinfor.getCreditStar().length() > 0) {
				// The rating is half the star value; for example, a credit of "7" gives 3.5.
				activity.creditBar.setRating(Float.valueOf(shipmentinfor.getCreditStar()) / 2);
			}
		} else {
			// A null profile only shows a toast; the header keeps whatever it showed before.
			Toast.makeText(activity, "获取数据失败,请重试",
					Toast.LENGTH_LONG).show();
		}
    }
}
