/*
 * Shows one image file in a PhotoDetailFragment, handing it the item id, the user number, the file
 * path and the image size read from the file header. The fragment is added only on first creation,
 * because after recreation the fragment manager restores it.
 */
package cn.talvaZo.com;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import cn.torvovio.PhotoDetailFragment;

import com.umeng.analytics.MobclickAgent;

public class WaterFallItemActivity extends FragmentActivity {

    private String userNum;
    private int itemId;
    private String filePath;
   @Override
public void onCreate(Bundle savedInstanceState) {
		   super.onCreate(savedInstanceState);
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.water_fall_item);
			userNum=getIntent().getStringExtra("usernum");
			// The id is -1 when the extra is missing.
			itemId=getIntent().getIntExtra("id", -1);
			userNum=getIntent().getStringExtra("usernum");
			filePath=getIntent().getStringExtra("filePath");
			if (savedInstanceState == null) {
				BitmapFactory.Options options = new BitmapFactory.Options();
				// A bounds-only decode fills outWidth, outHeight and outMimeType without
				// allocating any pixels.
				options.inJustDecodeBounds = true;//不加载到内存中
				BitmapFactory.decodeFile(filePath, options);
				int h =options.outWidth;
				int w =options.outHeight;
				String ty =options.outMimeType;
				PhotoDetailFragment fragment = new PhotoDetailFragment(itemId, userNum, filePath, h, w);
				// The intent extras also go into the fragment arguments, so the fragment can read
				// them after it is restored.
				fragment.setArguments(getIntent().getExtras());
				getSupportFragmentManager().beginTransaction().add(R.id.note_list_empty_view, fragment).commit();
			}
	}
	@Override
	protected void onPause() {
		// MobclickAgent is called before super here, the reverse of the order used in the other
		// screens.
		MobclickAgent.onPause(this);
		super.onPause();
	}
	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}   
}
