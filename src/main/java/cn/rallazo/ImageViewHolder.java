/*
 * Caches a certificate row's image, type and audit views, plus its adapter, for reuse through the
 * row tag.
 */
package cn.rallazo;

import android.widget.ImageView;
import android.widget.TextView;

class ImageViewHolder {
    final ImageAdapter adapter;

	ImageView imageView;

	TextView typeView;

	TextView statusView;

	ImageViewHolder(ImageAdapter adapter) {
		super();
        this.adapter = adapter;
    }

}
