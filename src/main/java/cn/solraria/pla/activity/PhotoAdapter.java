/*
 * Adapter that renders WaterfallActivity's photoList as rows, each with a scaled image, an
 * optional title and a comment-count badge. The list itself lives on the activity: the constructor
 * replaces it with a new empty ArrayList, and addItems and prependItems change it without
 * notifying, so callers must call notifyDataSetChanged afterwards, as PhotoListTask does. Row
 * views are reused through a ViewHolder kept in the view's tag, and every image is fetched through
 * the activity's imageLoader.
 */
package cn.solraria.pla.activity;

import cn.talvaZo.com.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solraria.image.DiskCache;
import cn.solraria.dodowaterfall.widget.ScaleImageView;
import cn.solraria.model.ImageInfo;
import cn.ixvito.com.XListViewR;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends BaseAdapter
{

    public PhotoAdapter(WaterfallActivity waterfallactivity, Context context, XListViewR listView)
    {
        super();
        activity = waterfallactivity;
        this.context = context;
        // This resets the activity's photoList to a new empty list, so the adapter must exist
        // before anything reads or fills that list.
        waterfallactivity.photoList = new ArrayList();
        this.listView = listView;
        // Opens the same Thumbnails disk cache, with the same arguments, that the activity's menu
        // clears.
        imageCache = DiskCache.openCache(context, DiskCache.getDiskCacheDir(context, "Thumbnails"), 0xa00000L);
    }

    public View getView(final int position, View view, ViewGroup viewgroup)
    {
        ImageInfo item = (ImageInfo)activity.photoList.get(position);
        String title = item.getTitle();
        String countText = item.getCount();
        // Child views are looked up only on a fresh inflate; a recycled view reuses the holder
        // stored in its tag.
        if(view == null)
        {
            view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.infos_list, null);
            ViewHolder newHolder = new ViewHolder(this);
            newHolder.image = (ScaleImageView)view.findViewById(R.id.photo_item_image);
            newHolder.title = (TextView)view.findViewById(R.id.photo_item_title);
            newHolder.detailText = (TextView)view.findViewById(R.id.photo_item_detail);
            newHolder.countView = (TextView)view.findViewById(R.id.photo_item_count);
            newHolder.countContainer = (LinearLayout)view.findViewById(R.id.photo_item_count_layout);
            view.setTag(newHolder);
        }
        ViewHolder holder = (ViewHolder)view.getTag();
        holder.image.setImageWidth(item.getWidth());
        holder.image.setImageHeight(item.getHeight());
        // An empty title hides the view (GONE). Recycled rows must be set back to VISIBLE
        // or they keep the old state.
        if(title.length() == 0)
            holder.title.setVisibility(View.GONE);
        else
        {
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(title);
        }
        // The count arrives as a string: "3" shows the badge with 3, while "0" hides the
        // container. Both branches set visibility, so a recycled row never keeps a badge from its
        // previous item.
        if(Integer.valueOf(countText).intValue() > 0)
        {
            holder.countContainer.setVisibility(View.VISIBLE);
            holder.countView.setText(countText);
        } else
        {
            holder.countContainer.setVisibility(View.GONE);
        }
        // New listeners are attached on every bind, so a recycled row's click carries its current
        // position, not the one it was first inflated for.
        holder.image.setOnTouchListener(new ImageTouchListener(this));
        holder.image.setOnClickListener(new ImageClickListener(this, position));
        // The image URL is the service base address followed directly by the item's imagePath.
        activity.imageLoader.loadImage((new StringBuilder("http://app.example/webservice")).append(item.getImagePath()).toString(), holder.image);
        return view;
    }

    public int getCount()
    {
        return activity.photoList.size();
    }

    public Object getItem(int i)
    {
        return activity.photoList.get(i);
    }

    public long getItemId(int i)
    {
        // Every row reports id 0.
        return 0L;
    }

    public boolean isEnabled(int position)
    {
        // Every row reports itself as disabled, so the list does not treat rows as selectable
        // items; taps are handled by the image's own click listener.
        return false;
    }

    public void addItems(List items)
    {
        // Appends in the given order; the view is not notified here.
        activity.photoList.addAll(items);
    }

    public void prependItems(List items)
    {
        // Each item is inserted at index 0 in turn, so the batch ends up reversed: prepending [A,
        // B] to [X] gives [B, A, X].
        for(ImageInfo info : (List<ImageInfo>)items)
            activity.photoList.add(0, info);
    }

    final WaterfallActivity activity;
    private Context context;
    private XListViewR listView;
    private DiskCache imageCache;
}
