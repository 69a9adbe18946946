/*
 * Shows one image, decoded from a local path when one is given, otherwise loaded from a URL by an
 * ImageLoader with a load listener; imageRecycler is recycled on destroy if set.
 */
package cn.talvaZo.com;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import cn.dorvoza.com.BitmapUtil;
import cn.dorvoza.com.zoom.ImageRecycler;
import cn.solraria.image.ImageLoader;

import java.io.IOException;

public class PictureViewerActivity extends Activity {
	private ImageView imageView;
	private String imageUrl;
	private String localPath;
	private ImageLoader imageLoader;
	ImageRecycler imageRecycler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_imageviewer);
		localPath = getIntent().getStringExtra("localPath");
		imageUrl = getIntent().getStringExtra("imageUrl");
		imageView = (ImageView) findViewById(R.id.imageView1);
		// A local path takes precedence; a decode failure is only printed and leaves the view
		// empty.
		if (localPath != null) {
			try {
				Bitmap bitmap = BitmapUtil.loadBitmap(localPath);
				imageView.setImageBitmap(bitmap);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			// The loader is sized to the screen width, and PictureViewerInitializer receives its
			// load events.
			imageLoader = new ImageLoader(this, getWindowManager()
					.getDefaultDisplay().getWidth());
			imageLoader.setExitTasksEarly(false);
			imageLoader.setLoadListener(new PictureViewerInitializer(this));
			imageLoader.loadImage(imageUrl, imageView);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Recycled only when something has set it.
		if (imageRecycler != null) {
			imageRecycler.recycle();
		}
	}
}
