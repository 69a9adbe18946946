/*
 * Shows certificate photo thumbnails in reusable item_image rows, each with a type label and, when
 * enabled, an audit state. Thumbnails are fetched by an ImageLoader built in the constructor.
 * Tapping a thumbnail opens the full picture through PictureClickListener, and ImageTouchListener
 * dims it while pressed. View lookups are cached in an ImageViewHolder kept as each row's tag.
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

import java.io.File;
import java.util.ArrayList;

import cn.obritor.com.CertificatePhoto;
import cn.solraria.image.DiskCache;
import cn.solraria.image.ImageLoader;
import cn.talvaZo.com.R;

public class ImageAdapter extends BaseAdapter {

    Context context;
    private ArrayList items;

    private ImageLoader imageLoader;

    /**
     * Fixed per adapter: when false, every row hides the audit text.
     */
    private boolean showAudit;

    private DiskCache imageCache;

    public ImageAdapter(Context context, ArrayList items, boolean showAudit) {
        this.context = context;
        this.items = items;
        this.showAudit = showAudit;

        imageLoader = new ImageLoader(context, 240);
        imageLoader.setLoadingImage((Bitmap) null);
        imageLoader.setImageFadeIn(false);
        imageLoader.setExitTasksEarly(false);

        File file = DiskCache.getDiskCacheDir(context, "Thumbnails");
        // Opens a disk cache in the directory that DiskCache.getDiskCacheDir gives for the name
        // "Thumbnails".
        imageCache = DiskCache.open(context, file, 10485760L);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        CertificatePhoto image = (CertificatePhoto) items.get(position);

        ImageViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(
                    R.layout.item_image, null);
            holder = new ImageViewHolder(this);

            holder.imageView = (ImageView) view.findViewById(R.id.image);
            holder.typeView = (TextView) view.findViewById(R.id.type);
            holder.statusView = (TextView) view.findViewById(R.id.audit_status);

            view.setTag(holder);
        } else {
            holder = (ImageViewHolder) view.getTag();
        }

        // Both listeners are attached on every bind, replacing those of the previous item when a
        // row is recycled, so a tap always opens the photo now shown.
        holder.imageView.setOnTouchListener(new ImageTouchListener(this));

        holder.imageView.setOnClickListener(new PictureClickListener(this, image));
        // The thumbnail path is appended to the fixed service prefix; PictureClickListener uses
        // the full image path instead.
        String remoteFilePath = "http://app.freight.example/WebService" + image.getThumbnailPath();
        imageLoader.loadImage(remoteFilePath, holder.imageView);

        // Type codes 2 to 6 map to ID card, driving licence, vehicle licence, personal photo and
        // vehicle photo. Any other code sets no text, so a recycled row keeps its previous label.
        switch (Integer.valueOf(image.getType())) {
            case 2:
                holder.typeView.setText("身份证");
                break;
            case 3:
                holder.typeView.setText("驾驶证");
                break;
            case 4:
                holder.typeView.setText("行驶证");
                break;
            case 5:
                holder.typeView.setText("个人照");
                break;
            case 6:
                holder.typeView.setText("车辆照");
                break;
        }

        if (this.showAudit) {
            // Only the exact string "True" counts as audited; any other value shows not audited.
            if (image.getAuditState().equals("True")) {
                holder.statusView.setText("已审核");
            } else {
                holder.statusView.setText("未审核");
            }
        } else {
            holder.statusView.setVisibility(View.GONE);
        }
        return view;
    }
}
