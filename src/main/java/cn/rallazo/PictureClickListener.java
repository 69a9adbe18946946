/*
 * Opens PictureViewerActivity for a certificate photo, passing the full-size image URL built from
 * the photo's image path.
 */
package cn.rallazo;

import android.content.Intent;
import android.view.View;

import cn.obritor.com.CertificatePhoto;
import cn.talvaZo.com.PictureViewerActivity;

class PictureClickListener implements View.OnClickListener {

	final ImageAdapter adapter;
	final CertificatePhoto item;

	PictureClickListener(ImageAdapter adapter, CertificatePhoto item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.adapter.context,
				PictureViewerActivity.class);

		// Uses the full image path, not the thumbnail path that ImageAdapter loads into the row.
		String imageUrl = "http://app.freight.example/WebService"
				+ this.item.getImagePath();
		intent.putExtra("imageUrl", imageUrl);
		this.adapter.context.startActivity(intent);
	}
}
