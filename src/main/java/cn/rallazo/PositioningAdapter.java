/*
 * Lists TruckInfo orders, each with a status, an owner logo and an apply button that requests a
 * position. The apply button's listener hides the button and starts PositionUpdateTask, which sets
 * pState to "1" on success and calls notifyDataSetChanged, so the row redraws as agreed. Tapping
 * the logo opens the owner's personal centre. context and usernum are package-visible because
 * those listeners read them.
 */
package cn.rallazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obritor.com.TruckInfo;
import cn.solraria.image.ImageLoader;
import cn.talvaZo.com.R;

import java.util.List;

public class PositioningAdapter extends BaseAdapter {

    /**
     * One holder field serves all rows. getView assigns it before each use, so it only ever refers
     * to the row currently being bound.
     */
    private PositioningViewHolder holder = null;
    private List items;
    private LayoutInflater inflater;
    private int layoutId;
    private ImageLoader imageLoader;
    /**
     * The click listeners and PositionUpdateTask use this context to start activities, show toasts
     * and make the request.
     */
    Context context;
    String usernum;

    public PositioningAdapter(Context context, List items, int layoutId,String usernum) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.usernum=usernum;
        imageLoader = new ImageLoader(context, 60);
        imageLoader.setAnimationEnabled(false);
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int pos) {
        return items.get(pos);
    }

    public long getItemId(int pos) {
        // getItemId returns 0 for every row.
        return 0;
    }

    public View getView(int pos, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(layoutId, null);

            holder = new PositioningViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.positionName);
            holder.statusText = (TextView) convertView.findViewById(R.id.statusText);
            holder.applyButton = (Button) convertView.findViewById(R.id.applyButton);
            holder.detailText = (TextView) convertView.findViewById(R.id.detailText);
            holder.flagImage = (ImageView) convertView.findViewById(R.id.flagImage);
            holder.markImage = (ImageView) convertView.findViewById(R.id.markImage);
            holder.logoImage = (ImageView) convertView.findViewById(R.id.logoImage);

            convertView.setTag(holder);
        } else {
            holder = (PositioningViewHolder) convertView.getTag();
        }

            TruckInfo item = (TruckInfo) items.get(pos);
            // The message goes in the name slot, and getName goes in the detail slot.
            holder.nameText.setText(item.getMessage());

            holder.detailText.setText(item.getName());

            // 显示申请已取消状态
            if (item.getDStatus().equals("0")) {
                // dStatus "0" means the request is active. pState "1" shows agreed with no
                // button, and any other pState shows the apply button. Any other dStatus shows
                // cancelled. getDStatus must not be null.
                if ("1".equals(item.getPState())) {
                    holder.statusText.setText("已同意");
                    holder.applyButton.setVisibility(View.GONE);
                } else {
                    holder.statusText.setText("申请定位");
                    holder.applyButton.setVisibility(View.VISIBLE);

                    // The position tag is stored on the button. The listener works from the order
                    // it was built with, not from this tag.
                    holder.applyButton.setTag(pos);
                    // A new listener is made on every bind, so a recycled button acts on the order
                    // now shown in its row.
                    holder.applyButton.setOnClickListener(new PositioningClickListener(this, item));
                }
            } else{
                holder.statusText.setText("已取消");
                holder.applyButton.setVisibility(View.GONE);
            }

            // getVip and getLicense must not be null. Vip "1" shows the flag. License "0" hides
            // the mark, and any other value shows it.
            if (item.getVip().equals("1"))
            {
                holder.flagImage.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.flagImage.setVisibility(View.GONE);
            }

            if (item.getLicense().equals("0")) {
                holder.markImage.setVisibility(View.GONE);
            } else {
                holder.markImage.setVisibility(View.VISIBLE);
            }
            String logo = item.getHeadImg();

            // getHeadImg must not be null. An empty value shows the placeholder instead of a
            // network load.
            if (logo.length() > 0) {
                // The logo path is appended straight after a fixed base address.
                imageLoader.displayImage("http://app.cargo-net.example/WebService" + logo, holder.logoImage);
            } else {
                holder.logoImage
                        .setImageResource(R.drawable.ic_account_circle_grey600_36dp);
            }

            // This is rebuilt on every bind so that a recycled row opens the owner of the order it
            // now shows.
            holder.logoImage.setOnClickListener(new OwnerClickListener(this, item));


        return convertView;
    }

}
