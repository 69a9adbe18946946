package cn.ixranix;

import cn.talvaZo.com.R;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import cn.loc.com.MyLbsService;
import cn.dorvoza.com.PrefsHelper;
import cn.talvaZo.com.TabHostFragmentActivity;

import com.baidu.android.common.logging.Log;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Push消息处理receiver
 */
public class PushMessageReceiver extends BroadcastReceiver {
	public static final String TAG = PushMessageReceiver.class.getSimpleName();

	public String userName;

	@SuppressWarnings("deprecation")
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		if (action.equals("com.baidu.android.pushservice.action.MESSAGE")) {
			PrefsHelper ph = new PrefsHelper(context);
			userName = ph.getString2("UserName", "name", null);
			String message = intent.getExtras().getString("message_string");
			if (message != null) {
				message = message.replaceAll("'", "\"");
				try {
					JSONObject json = new JSONObject(message);

					if(!json.isNull("frequency")){
						String frequency = json.optString("frequency","0");
						if(!frequency.equals("0")){
							PrefsHelper h3=new PrefsHelper(context);
							h3.saveString("LocTime", "loctime", frequency);
							Intent serviceIntent = new Intent(context, MyLbsService.class); // 创建Intent
							context.startService(serviceIntent);
						}
					}
					else if (!json.isNull("type")) {
						String type = json.optString("type", "");
						String title = json.optString("title");
						String contentText = json.optString("content");
						String sender = json.optString("strSendUser");
						switch (MessageType.parse(type)) {
						case LOCATEREQUEST:
							new PositionQueryTask(this, context).execute(new String[0]);
							return;
						case LICENSEPHOTOREQUEST:
							new LicenseRequestTask(this, context).execute(new String[0]);
							return;
						case FOLLOWS:
						case FOLLOWSFRIENDS:
							break;
						case MESSAGE:
							LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
							Intent msgIntent = new Intent("cn.talvaZo.com.message.income");
							msgIntent.putExtra("sender", sender);
							manager.sendBroadcast(msgIntent);
							break;
						default:
							return;
						}

						long when = System.currentTimeMillis();
						final String tickerText = "您有一条示例物流消息";

						// 新建状态栏通知
						Notification nt = new Notification(R.drawable.notify_icon, tickerText, when);
						nt.flags |= Notification.FLAG_AUTO_CANCEL;
						int notificationId = 1010;
						// 用户的消息、车源车辆等跳转的系统提示音
						if (type.equals("follows")) {
							notificationId = 1020;
							boolean turnoffNotification = false;

							// 是否设置免打扰的消息提醒时间？
							SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
							if (preferences.getBoolean("mute_cargo_notification", false)) {
								// 在每天23:00和第二天7:00之间，不提醒
								Calendar calendar = Calendar.getInstance();

								calendar.set(Calendar.HOUR_OF_DAY, 23);
								calendar.set(Calendar.MINUTE, 0);
								calendar.set(Calendar.SECOND, 0);
								calendar.set(Calendar.MILLISECOND, 0);
								long muteStartTime = calendar.getTimeInMillis();

								calendar.add(Calendar.HOUR_OF_DAY, 8);
								long muteEndTime = calendar.getTimeInMillis();

								long now = System.currentTimeMillis();
								long oneDay = 24L * 60 * 60 * 1000;
								// 凌晨时段属于前一天23:00开始的免打扰时间
								if ((now >= muteStartTime && now <= muteEndTime)
										|| (now >= muteStartTime - oneDay && now <= muteEndTime - oneDay)) {
									turnoffNotification = true;
								}
							}
							if (turnoffNotification) {
								nt.defaults = 0;
								nt.sound = null;
							} else {
								nt.defaults |= Notification.DEFAULT_VIBRATE;
								nt.sound = Uri.parse("android.resource://" + context.getPackageName() + "/"
										+ R.raw.notification_sound);

							}
							if (contentText.contains("好友")) {
								type = "followsFriends";
							} else if (contentText.contains("车源")) {
								type = "followsTruck";
							} else if (contentText.contains("货源")) {
								type = "followsCargo";
							}
						} else {
							nt.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
						}

						Intent messageIntent = new Intent(context, TabHostFragmentActivity.class);
						messageIntent.putExtra("type", type);
						messageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						
						PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, messageIntent,
								PendingIntent.FLAG_UPDATE_CURRENT);
						nt.setLatestEventInfo(context, title, contentText, contentIntent);
						NotificationManager nm = (NotificationManager) context
								.getSystemService(Context.NOTIFICATION_SERVICE);

						nm.notify(notificationId, nt);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		}

		else if (action.equals("com.baidu.android.pushservice.action.RECEIVE")) {
			String method = intent.getStringExtra("method");
			int errorCode = intent.getIntExtra("error_msg", 0);

			byte[] content = intent.getByteArrayExtra("content");
			String jsonString = new String(content);
			if ("method_bind".equals(method)) {
				if (errorCode == 0) {
					String appid = "", channelid = "", userid = "";

					try {
						JSONObject result = new JSONObject(jsonString);
						JSONObject jres = result.getJSONObject("response_params");
						appid = jres.getString("appid");
						channelid = jres.getString("channel_id");
						userid = jres.getString("user_id");

					} catch (JSONException e) {
						Log.e(TAG, "Parse bind json infos error: " + e);
					}
					SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
					SharedPreferences.Editor editor = sp.edit();
					editor.putString("appid", appid);
					editor.putString("channel_id", channelid);
					editor.putString("user_id", userid);
					editor.commit();

					// 登陆
					String url = "http://app.freight.example/WebService/login.asmx/LoginAndroid?Username="
							+ new PrefsHelper(context).getString2("UserName", "name", null)
							+ "&dbaUserID=" + userid;
					try {
						new LoginTask(this, context).execute(new String[] { url });
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					String errorString = "Bind Fail, Error Code: " + errorCode;
					if (errorCode == 30607) {

						Log.d("Bind Fail", "update channel token-----!");
					}
				}
			}
		}

		// 通知被点击
		else if (action.equals("com.baidu.android.pushservice.action.notification.CLICK")) {

		}

	}

}
