/*
 * Shows ContactInfo thumbnails in a grid, loading each image through an ImageLoader into the
 * cell's ImageView. Each instance makes its own ImageLoader, with no loading image and no fade-in.
 * It also opens a disk cache in the "Thumbnails" cache directory, from which PhotoClickListener
 * fetches a cached file.
 */
package cn.rallazo;

import cn.talvaZo.com.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

import cn.obritor.com.ContactInfo;
import cn.solraria.image.DiskCache;
import cn.solraria.image.ImageLoader;

public class PhotoGridAdapter extends BaseAdapter
{
	private ArrayList photos;
	private ImageLoader imageLoader;
	/**
	 * Package-private so PhotoClickListener can read context, usernum and diskCache.
	 */
	Context context;
	String usernum;
	DiskCache diskCache;
	public PhotoGridAdapter(Context context,ArrayList photos, String username)
	{
		this.context = context;
		this.photos = photos;
		this.imageLoader = new ImageLoader(context, 240);
		this.imageLoader.setLoadingImage((Bitmap) null);
		this.imageLoader.setFadeIn(false);
		this.usernum=username;
		File file = DiskCache.getCacheDir(context, "Thumbnails");
		// 10 MB thumbnail cache
		this.diskCache = DiskCache.open(context, file, 10485760L);
	}
	public int getCount() {
		return this.photos.size();
	}

	
	public Object getItem(int position) {
		return this.photos.get(position);
	}

	
	public long getItemId(int position) {
		return position;
	}

	
	public View getView(int position, View convertView, ViewGroup parent) {
		final ContactInfo photo = (ContactInfo)this.photos.get(position);
		PhotoViewHolder holder;
		if(convertView==null)
		{
			convertView = LayoutInflater.from(this.context).inflate(R.layout.photo_gridview_item, null);
			holder = new PhotoViewHolder(this);
		
			holder.imageView = (ImageView)convertView.findViewById(R.id.thumbnail);
			convertView.setTag(holder);
		}
		else{
			holder = (PhotoViewHolder)convertView.getTag();
		}
		// Both listeners are replaced on every bind so a recycled thumbnail dims and opens the
		// photo now at this position.
		holder.imageView.setOnTouchListener(new ImageTouchListener2(this));
		holder.imageView.setOnClickListener(new PhotoClickListener(this,photo));
		// The key is the webUrl value followed by the imageUrl value. PhotoClickListener uses the
		// imageUrl value as the file URL.
		this.imageLoader.loadImage(photo.getWebUrl()+photo.getImageUrl(), holder.imageView);
		return convertView;
	}

}
