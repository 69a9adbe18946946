/*
 * Caches a grid cell's thumbnail view along with its owning adapter.
 */
package cn.rallazo;

import android.widget.ImageView;

class PhotoViewHolder {
	ImageView imageView;
	final PhotoGridAdapter adapter;
	PhotoViewHolder(final PhotoGridAdapter adapt){
		this.adapter = adapt;
	}
}
