/*
 * Opens WaterFallItemActivity for a tapped photo row. It passes the record id as an Integer, the
 * user number, and the local image-cache path built from the file name of the record's image path.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.CargoInfo;
import cn.dorvoza.com.FileUtil;

class PhotoItemClickListener implements AdapterView.OnItemClickListener{
	final XiangJiActivity activity;
	PhotoItemClickListener(XiangJiActivity act){
		activity=act;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is a row in front of the items, so item positions are shifted by one; for
		// example, tapping position 3 opens items.get(2). The footer row is ignored as well.
		if(position==0||view==activity.footerView)
			return;
		int pos=position-1;
		CargoInfo ci=(CargoInfo)activity.items.get(pos);
		if(ci!=null){
			Intent intent=new Intent(activity, WaterFallItemActivity.class);
			intent.putExtra("id", Integer.valueOf(ci.getId()));
			intent.putExtra("usernum", activity.userNum);
			String cachePath=activity.imageCache.getCachePath(FileUtil.getFileName(ci.getImagePath()));
			intent.putExtra("filePath", cachePath);
			activity.startActivity(intent);
			if (Integer.valueOf(Build.VERSION.SDK) >= 5)
				activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);		
		}
	}
}
