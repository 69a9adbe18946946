package cn.rallazo;

import android.content.Intent;
import android.view.View;

import java.io.File;

import cn.obritor.com.ContactInfo;
import cn.dorvoza.com.FileUtil;
import cn.talvaZo.com.WaterFallItemActivity;

class PhotoClickListener implements View.OnClickListener
{

	final PhotoGridAdapter adapter;
    final ContactInfo photo;
    PhotoClickListener(PhotoGridAdapter adapter, ContactInfo info){
    	this.adapter = adapter;
    	this.photo = info;
    }
	public void onClick(View v) {
		Intent intent = new Intent(this.adapter.context, WaterFallItemActivity.class);
		// The id must be a decimal integer, or Integer.valueOf throws NumberFormatException.
		intent.putExtra("id", Integer.valueOf(this.photo.getId()));
		intent.putExtra("usernum", this.adapter.usernum);
		
		// The local file is found by the file name taken from the same imageUrl value the grid loads
		// images from.
		String fileUrl = this.photo.getImageUrl();
		fileUrl = FileUtil.getFileName(fileUrl);
		File file = this.adapter.diskCache.getFile(fileUrl);
		intent.putExtra("filePath", file);		
		this.adapter.context.startActivity(intent);		
	}

}
