package cn.solraria.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.dorvoza.com.FileUtil;
import cn.solraria.util.ImageViewReadyListener;

/**
 * 在后台线程下载图片并显示到 ImageView：先查内存缓存，再查磁盘缓存（"Thumbnails" 目录，
 * 以 URL 的文件名为键），都没有时用 HttpURLConnection 下载并写入磁盘缓存。
 * 图片按 imageSize（像素宽度）缩小解码。同一个 ImageView 只显示最后一次请求的图片。
 */
public class ImageLoader {
	private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final LruCache<String, Bitmap> memoryCache;
	private final Map<ImageView, String> pending = new WeakHashMap<ImageView, String>();
	private final DiskCache diskCache;
	private final int imageSize;

	private Bitmap loadingImage;
	private boolean fadeIn = true;
	private boolean cacheEnabled = true;
	private volatile boolean exitTasksEarly;
	private ImageViewReadyListener loadListener;
	private View containerView;

	public ImageLoader(Context context, int imageSize) {
		this.imageSize = imageSize;
		diskCache = DiskCache.openCache(context, DiskCache.getDiskCacheDir(context, "Thumbnails"), 10 * 1024 * 1024L);
		int cacheKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
		memoryCache = new LruCache<String, Bitmap>(cacheKb) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
			}
		};
	}

	/** 下载期间显示的图片（null 时清空视图）。 */
	public void setLoadingImage(Bitmap bitmap) {
		loadingImage = bitmap;
	}

	public void setLoadingBitmap(Bitmap bitmap) {
		setLoadingImage(bitmap);
	}

	public void setPlaceholder(Bitmap bitmap) {
		setLoadingImage(bitmap);
	}

	/** 下载好的图片是否淡入显示。 */
	public void setImageFadeIn(boolean fadeIn) {
		this.fadeIn = fadeIn;
	}

	public void setFadeIn(boolean fadeIn) {
		setImageFadeIn(fadeIn);
	}

	public void setFadeInEnabled(boolean fadeIn) {
		setImageFadeIn(fadeIn);
	}

	public void setAnimationEnabled(boolean fadeIn) {
		setImageFadeIn(fadeIn);
	}

	/** false 时不读写磁盘缓存，每次都下载。 */
	public void setCacheEnabled(boolean enabled) {
		cacheEnabled = enabled;
	}

	public void setUseCache(boolean enabled) {
		setCacheEnabled(enabled);
	}

	/** true 时尚未开始的下载不再进行。 */
	public void setExitTasksEarly(boolean exitEarly) {
		exitTasksEarly = exitEarly;
	}

	/** true 时暂停：尚未开始的下载不再进行（同 setExitTasksEarly）。 */
	public void setPaused(boolean paused) {
		setExitTasksEarly(paused);
	}

	public void setLoadListener(ImageViewReadyListener listener) {
		loadListener = listener;
	}

	/** 图片显示后让这个容器显示出来并重新布局。 */
	public void setContainerView(View view) {
		containerView = view;
	}

	public void displayImage(String url, ImageView imageView) {
		loadImage(url, imageView);
	}

	public void display(String url, ImageView imageView) {
		loadImage(url, imageView);
	}

	public void DisplayImage(String url, ImageView imageView) {
		loadImage(url, imageView);
	}

	public void loadImage(final String url, final ImageView imageView) {
		if (url == null || imageView == null)
			return;
		Bitmap cached = memoryCache.get(url);
		if (cached != null) {
			synchronized (pending) {
				pending.remove(imageView);
			}
			show(imageView, cached, false);
			return;
		}
		imageView.setImageBitmap(loadingImage);
		synchronized (pending) {
			pending.put(imageView, url);
		}
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				if (exitTasksEarly)
					return;
				final Bitmap bitmap = fetch(url);
				if (bitmap != null)
					memoryCache.put(url, bitmap);
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						synchronized (pending) {
							if (!url.equals(pending.get(imageView)))
								return;
							pending.remove(imageView);
						}
						if (bitmap != null)
							show(imageView, bitmap, fadeIn);
					}
				});
			}
		});
	}

	private void show(ImageView imageView, Bitmap bitmap, boolean animate) {
		imageView.setImageBitmap(bitmap);
		if (animate) {
			AlphaAnimation fade = new AlphaAnimation(0f, 1f);
			fade.setDuration(200);
			imageView.startAnimation(fade);
		}
		if (containerView != null) {
			containerView.setVisibility(View.VISIBLE);
			containerView.requestLayout();
		}
		if (loadListener != null)
			loadListener.onImageViewReady(imageView);
	}

	// 磁盘缓存中有就读文件，否则下载（并在允许时写入磁盘缓存）
	private Bitmap fetch(String url) {
		String key = FileUtil.getFileName(url);
		if (key.length() == 0)
			key = String.valueOf(url.hashCode());
		try {
			if (cacheEnabled) {
				File file = diskCache.getFile(key);
				if (file.exists()) {
					Bitmap bitmap = decode(null, file.getAbsolutePath());
					if (bitmap != null)
						return bitmap;
				}
			}
			byte[] data = download(url);
			if (data == null)
				return null;
			if (cacheEnabled)
				diskCache.put(key, data);
			return decode(data, null);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private byte[] download(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(20000);
		try {
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) > 0)
				out.write(buffer, 0, n);
			in.close();
			return out.toByteArray();
		} finally {
			conn.disconnect();
		}
	}

	// 解码为宽度不小于 imageSize 的最小 2 的幂次缩小图
	private Bitmap decode(byte[] data, String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		if (data != null)
			BitmapFactory.decodeByteArray(data, 0, data.length, options);
		else
			BitmapFactory.decodeFile(path, options);
		int sample = 1;
		while (imageSize > 0 && options.outWidth / (sample * 2) >= imageSize)
			sample *= 2;
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return data != null ? BitmapFactory.decodeByteArray(data, 0, data.length, options)
				: BitmapFactory.decodeFile(path, options);
	}
}
