/*
 * Binds VehicleSpec messages to lv_foot_print_item rows: the sender name, the contents, the
 * creation time and two images. Each image is loaded through ImageLoader, or replaced by a
 * placeholder icon when its path is empty. msgType decides whether the contents text or the status
 * image is shown. Tapping the first image opens the sender's personal centre through
 * UserClickListener, which reads context and usernum from this adapter.
 */
package cn.rallazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obritor.com.VehicleSpec;
import cn.solraria.image.ImageLoader;
import cn.talvaZo.com.R;

import java.util.ArrayList;

public class UserListAdapter extends BaseAdapter
{
    Context context;
    /**
     * This is a raw list whose elements are cast to VehicleSpec in getView.
     */
    private ArrayList items;
    private ImageLoader imageLoader;
    String usernum;
    public UserListAdapter(Context context, ArrayList items,String usernum)
    {
        this.context = context;
        this.items = items;
        this.usernum=usernum;

        imageLoader = new ImageLoader(context, 60);
        imageLoader.setAnimationEnabled(false);
    }

    public int getCount()
    {
        return items.size();
    }

    public Object getItem(int pos)
    {
        return items.get(pos);
    }

    public long getItemId(int pos)
    {
        // The id is simply the position, so it follows the item only while the list order stays
        // the same.
        return pos;
    }

    public View getView(int pos, View convertView, ViewGroup parent)
    {
        ViewHolder holder;

        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.lv_foot_print_item, null);

            holder = new ViewHolder();
            holder.titleText = (TextView) convertView
                    .findViewById(R.id.titleText);
            holder.firstImage = (ImageView) convertView
                    .findViewById(R.id.firstImage);
            holder.subtitleText = (TextView) convertView
                    .findViewById(R.id.subtitle);
            holder.infoText = (TextView) convertView
                    .findViewById(R.id.infoText);
            holder.secondImage = (ImageView) convertView
                    .findViewById(R.id.secondImage);
            holder.statusImage = (ImageView) convertView
                    .findViewById(R.id.status);

            convertView.setTag(holder);
        }
        else
        {
            // A recycled row reuses the holder stored in its tag, skipping the view lookups.
            holder = (ViewHolder) convertView.getTag();
        }

        VehicleSpec vs = (VehicleSpec) items.get(pos);
        // Only msgType values 0 and 1 change visibility. Any other value keeps whatever visibility the
        // recycled row last had.
        switch(vs.getMsgType()){
            case   0:
                holder.statusImage.setVisibility(View.GONE);
                holder.subtitleText.setVisibility(View.VISIBLE);
                holder.subtitleText.setText(vs.getContents());
                break;
            case   1:
                holder.statusImage.setVisibility(View.VISIBLE);
                holder.subtitleText.setVisibility(View.GONE);
                break;
        }
            holder.titleText.setText(vs.getFromName());

        // The subtitle text is set for every msgType, even when the subtitle is hidden.
        holder.subtitleText.setText(vs.getContents());

        holder.infoText.setText(vs.getCreateTime());

        String photo1 = vs.getHeadImg();

        // getHeadImg and getImageUrl must not return null. An empty path shows the placeholder icon, and
        // a path such as "/a.jpg" is appended straight after "WebService".
        if (photo1.length() > 0)
        {
            imageLoader.displayImage("http://app.cargo-net.example/WebService" + photo1, holder.firstImage);
        }
        else
        {
            holder.firstImage.setImageResource(R.drawable.ic_account_circle_grey600_36dp);
        }

        String photo2 = vs.getImageUrl();

        if (photo2.length() > 0)
        {
            imageLoader.displayImage("http://app.cargo-net.example/WebService" + photo2,
                    holder.secondImage);
        }
        else
        {
            // An empty getImageUrl shows this second placeholder rather than the account icon used
            // for the first image.
            holder.secondImage.setImageResource(R.drawable.ic_build_grey600_36dp);
        }

        // A new listener is made on every bind so that a recycled row opens the commentator of the
        // item it now shows.
        holder.firstImage.setOnClickListener(new UserClickListener(this, vs));

        return convertView;
    }


}
