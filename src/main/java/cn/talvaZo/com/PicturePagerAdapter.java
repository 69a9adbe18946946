/*
 * Supplies one PhotoDetailFragment per entry in the activity's imageInfoList. Each fragment gets
 * the photo's id, the user, the image size and the path its image would have in a thumbnail disk
 * cache.
 */
package cn.talvaZo.com;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.io.File;

import cn.torvovio.PhotoDetailFragment;
import cn.dorvoza.com.FileUtil;
import cn.solraria.image.DiskCache;
import cn.solraria.model.ImageInfo;

public class PicturePagerAdapter extends FragmentStatePagerAdapter {

	private DiskCache imageCache;
	final PicturePagerActivity activity;

	public PicturePagerAdapter(PicturePagerActivity myOuter, FragmentManager fm) {
		super(fm);
		this.activity = myOuter;
		File cacheDir = DiskCache.getCacheDir(this.activity, "Thumbnails");
		// The cache lives in a "Thumbnails" directory and is opened with a limit of 10 * 1024 *
		// 1024 = 10,485,760.
		this.imageCache = DiskCache.open(this.activity, cacheDir, 10 * 1024 * 1024);
	}

	@Override
	public int getCount() {
		return this.activity.imageInfoList.size();
	}

	/**
	 * FragmentStatePagerAdapter may drop off-screen fragments and call this again, so each call
	 * builds a new fragment.
	 */
	@Override
	public Fragment getItem(int position) {
		ImageInfo imageInfo = (ImageInfo) this.activity.imageInfoList.get(position);
		// The path is derived from the image's file name whether or not a file exists there yet.
		String cacheImgPath = this.imageCache.getFilePath(FileUtil.getFileName(imageInfo.getImagePath()));
		return new PhotoDetailFragment(imageInfo.getPhotoId(), this.activity.userNum, cacheImgPath, imageInfo.getWidth(), imageInfo.getHeight());
	}
}
