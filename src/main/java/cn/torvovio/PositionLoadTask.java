/*
 * Fetches the home screen's status summary in the background and applies it on the main thread. A
 * failed fetch leaves info null, and then onPostExecute changes nothing. Otherwise it saves the
 * frequency value to preferences, opens a warning screen when the info carries a list, copies
 * three counts into the home fragment, and toggles three indicator views from the counts.
 */
package cn.torvovio;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import cn.loc.com.Warning_Activity;
import cn.obritor.com.DispatchInfo;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.ServerResponseParser;

import java.util.ArrayList;
import java.util.List;

class PositionLoadTask extends AsyncTask<String, Void, DispatchInfo> {
	final HomeFragment fragment;
	
	PositionLoadTask(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected DispatchInfo doInBackground(String... strings) {
		DispatchInfo info = null;
		String url = "http://app.logistics.example/webservice/pManger.asmx/GetPosition2?userName="
				+ fragment.userName;
		try {
			info = new ServerResponseParser(fragment.getActivity()).parsePmangerInfo(url);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return info;

	}

	@Override
	protected void onPostExecute(DispatchInfo info) {
		if(AppUtils.showSystemAlert(fragment.getActivity())){
			return;
		}
		if(info==null){
			return;
		}
		// The fragment may have been detached while the request ran, leaving no activity for
		// preferences or intents.
		if(fragment.getActivity()==null){
			return;
		}
		
		//最后更新时间存储到本地
        PrefsHelper spf=new PrefsHelper(fragment.getActivity());
        String newLast=info.getFrequency();
        spf.saveString("LocTime", "loctime", newLast);
		
		
		//地点逻辑
		List tarray=info.getInfos();
        if(tarray!=null){
        	Intent intent=new Intent(fragment.getActivity(),
        			Warning_Activity.class);
        	intent.putParcelableArrayListExtra("array", (ArrayList) tarray);
        	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
			fragment.startActivity(intent);
         }		
		fragment.spareIntA=info.getContentNum();
		fragment.spareIntB=Integer.parseInt(info.getReadNum());
		fragment.spareIntC=info.getCommentMember();
		
		// The title indicator shows when the sum of the three counts is positive, e.g. 0 + 2 + 0
		// gives 2.
		if(fragment.spareIntA+fragment.spareIntB+fragment.spareIntC>0){
			fragment.titleView.setVisibility(View.VISIBLE);
		}else{
			fragment.titleView.setVisibility(View.GONE);
		}
		
		// The friend and custom-people counts arrive as strings and are parsed here, so they must
		// be numeric.
		if(info.getRecommendNum()>0||Integer.parseInt(info.getFriendNum())>0||Integer.valueOf(info.getCustomPeopleNum())>0){
			fragment.subtitleView.setVisibility(View.VISIBLE);
		 }else{
			fragment.subtitleView.setVisibility(View.GONE);
		 }
			
		
		
		if(info.getNewTjSuccess()>0){
			fragment.infoView.setVisibility(View.VISIBLE);
		}else{
			fragment.infoView.setVisibility(View.GONE);
		}
	}

}
