/*
 * Routes clicks on the cargo detail screen by view id. Back closes the screen. Edit and resend
 * open BianJiHuoYuanActivity or ChongFaHuoYuanActivity with the record's _id and the user number,
 * then close this screen. Delete asks for confirmation in a dialog wired to
 * CargoDeleteCancelListener and CargoDeleteConfirmListener. Share assembles a plain-text summary
 * of the record from infoMap and opens the system share chooser.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.ShareCompat;
import android.view.View;

class CargoDetailClickListener implements View.OnClickListener{
	final WoDeHuoYuanXinXiXiangQingActivity activity;

	CargoDetailClickListener(WoDeHuoYuanXinXiXiangQingActivity parent) {
		this.activity = parent;
	}
	@Override
	public void onClick(View v) {
		//返回按钮
		if(v.getId()==R.id.q_cargo_detail_feedback){
			activity.finish();
		}
	
		//编辑按钮
		if(v.getId()==R.id.q_cargo_detail_call_2){
			Intent intent=new Intent(activity,BianJiHuoYuanActivity.class);
			intent.putExtra("id", (String) activity.infoMap.get("_id"));
			intent.putExtra("usernum", activity.userNum);
			activity.startActivity(intent);
			// Build.VERSION.SDK is the API level as a string; the zoom transition is applied only
			// from level 5 on, and it must follow startActivity to affect that switch.
			if (Integer.valueOf(Build.VERSION.SDK) >= 5)
				activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
			activity.finish();
		}
	
		//重发按钮
		if(v.getId()==R.id.q_cargo_detail_call_3){
			Intent intent=new Intent(activity,ChongFaHuoYuanActivity.class);
			intent.putExtra("usernum", activity.userNum);
			intent.putExtra("id", (String) activity.infoMap.get("_id"));
			activity.startActivity(intent);
			if (Integer.valueOf(Build.VERSION.SDK) >= 5)
				activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
			activity.finish();
		}
	
		//删除按钮
		if(v.getId()==R.id.q_cargo_detail_call_1){
			new AlertDialog.Builder(activity).setTitle("系统提示")
				.setMessage("您确定要删除吗?")
				.setNegativeButton("取消", new  CargoDeleteCancelListener(this))
				.setPositiveButton("确认",new CargoDeleteConfirmListener(this)).show();
		}
		//分享按钮
		else if(v.getId()==R.id.q_cargo_detail_call_4){
				StringBuilder sb=new StringBuilder();
				sb.append((String) activity.infoMap.get("info")).append("\n");
				sb.append((String) activity.infoMap.get("v_info")).append("\n");
				sb.append((String) activity.infoMap.get("time")).append("\n");
				String s1=(String) activity.infoMap.get("info_source");
				// info_source holds its parts separated by pipes, and they appear comma-separated
				// in the shared text; for example a|b becomes a,b.
				s1=s1.replaceAll("\\|", ",");
				sb.append(s1).append("\n");
				sb.append((String) activity.infoMap.get("Linkman")).append("\n");
				sb.append("该信息来自畅行物流手机版,免费下载\n").append("http://sj.freight.example/xz.htm");
				String data=sb.toString();
				ShareCompat.IntentBuilder.from(activity)
						.setType("text/plain")
						.setText(data)
						.startChooser();
			}
		}
}
