/*
 * Binds CargoInfo entries to rows of a caller-chosen layout. Each row has a title, two text
 * fields, an optional count badge and an image fetched through an ImageLoader. Rows are recycled
 * through a PhotoHolder stored in the view tag. getItem returns null and getItemId returns 0, so
 * callers read entries from their own list.
 */
package cn.rallazo;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obritor.com.CargoInfo;
import cn.solraria.image.ImageLoader;
import cn.talvaZo.com.R;

import java.util.List;

public class PhotoGridAdapter2 extends BaseAdapter {
  private Context context;
  private List items;
  private LayoutInflater inflater;
  private int layoutId;
  private ImageLoader imageLoader;

  public PhotoGridAdapter2(Context context, List items, int layoutId) {
    this.context = context;
    this.items = items;
    this.inflater = LayoutInflater.from(context);
    this.layoutId = layoutId;
    // One loader is built per adapter, from the context and 240. With no loading bitmap and
    // fade-in off, images appear directly once loaded.
    this.imageLoader = new ImageLoader(context, 240);
    this.imageLoader.setLoadingBitmap((Bitmap) null);
    this.imageLoader.setFadeInEnabled(false);
  }

  public int getCount() {
    return this.items.size();
  }

  public Object getItem(int position){
    return null;
  }

  public long getItemId(int position){
    return 0L;
  }


  public View getView(int position, View convertView, ViewGroup parent){
	  PhotoHolder holder;

    // Inflating and view lookup happen only for a new row; a recycled row gets its views from the
    // holder in its tag.
    if (convertView == null) {
      convertView = this.inflater.inflate(this.layoutId, null);
      holder = new PhotoHolder();
      holder.titleView = ((TextView)convertView.findViewById(R.id.listitem_title));
      holder.imageView = ((ImageView)convertView.findViewById(R.id.listitem_image));
      holder.subtitleView = ((TextView)convertView.findViewById(R.id.listitem_subtitle));
      holder.timeView = ((TextView)convertView.findViewById(R.id.listitem_time));
      holder.countView = ((TextView)convertView.findViewById(R.id.listitem_count));
      convertView.setTag(holder);
    }else {
      holder = (PhotoHolder)convertView.getTag();
    }

    CargoInfo item = (CargoInfo)this.items.get(position);
    holder.titleView.setText(item.getTitle());
    // The second and third text views show the comment number and recommend number strings.
    holder.subtitleView.setText(item.getCommentNum());
    holder.timeView.setText(item.getRecommendNum());

    String count = item.getNewNum();
    // The badge shows only for a non-empty number above zero: "5" shows 5, while "" or "0" hides
    // it. The length check comes first so an empty string never reaches Integer.valueOf. A
    // non-numeric value throws NumberFormatException.
    if ((count.length() > 0) && (Integer.valueOf(count).intValue() > 0)) {
      holder.countView.setVisibility(View.VISIBLE);
      holder.countView.setText(count);
    } else {
      holder.countView.setVisibility(View.GONE);
    }
    // The address is the base URL followed by the path. Loading starts on every bind so a recycled
    // ImageView gets the current item's image.
    this.imageLoader.loadImage(item.getImageBaseUrl()+item.getImagePath(), holder.imageView);
    return convertView;
  }
}
