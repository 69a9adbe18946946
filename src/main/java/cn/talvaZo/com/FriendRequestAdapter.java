/*
 * List adapter for requests to view the user's licence photos. It keeps the list it is given
 * without copying it, so changes made to that list appear after notifyDataSetChanged. Each row
 * shows name and phone and an action button, enabled only for unhandled requests. Its avatar opens
 * the requester's personal center through ProfileClickListener. The activity field supplies the
 * image loader and user name, and context is used for inflating rows and toasts.
 */
package cn.talvaZo.com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.obritor.com.PlaceInfo;

class FriendRequestAdapter extends BaseAdapter {
    final LicensePhotoAccessRequestActivity activity;
    Context context;
    private ArrayList items;

    public FriendRequestAdapter(LicensePhotoAccessRequestActivity outer,
            Context ctx, ArrayList data) {
        this.activity = outer;
        this.context = ctx;
        this.items = data;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // Positions serve as ids, so an id follows the row's place in the list, not the request.
        return (long) pos;
    }

    // 创建或复用列表项视图
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FriendViewHolder holder;

        // A recycled row already carries its holder in the tag, so the view lookups run once per
        // inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.license_photo_access_request_item, null);

            holder = new FriendViewHolder(this);
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.request_item_name);
            holder.phoneText = (TextView) convertView
                    .findViewById(R.id.request_item_phone);
            holder.actionButton = (Button) convertView
                    .findViewById(R.id.request_item_action);
            holder.avatar = (ImageView) convertView
                    .findViewById(R.id.request_item_avatar);

            convertView.setTag(holder);
        } else {
            holder = (FriendViewHolder) convertView.getTag();
        }

        PlaceInfo item = (PlaceInfo) items.get(position);

        holder.nameText.setText(item.getName());
        holder.phoneText.setText(item.getPhone());

        // "0" 表示尚未处理，可点击通过
        if (item.getLicense().equals("0")) {
            // The listener is set again on each bind so a recycled row points at this position's
            // request, not the one it showed before.
            holder.actionButton.setEnabled(true);
            holder.actionButton.setOnClickListener(
                    new AuditClickListener(this, item));
        } else {
            holder.actionButton.setEnabled(false);
        }

        String picUrl = item.getHeadImg();
        // An empty path falls back to the bundled default avatar; a non-empty one is treated as
        // server-relative and prefixed with the host.
        if (picUrl.length() > 0) {
            // 服务器地址
            String serverIp = "http://app.freight.example";
            activity.waterfallHelper.displayImage(serverIp + picUrl, holder.avatar);
        } else {
            holder.avatar.setImageResource(R.drawable.request_default_avatar);
        }

        holder.avatar.setOnClickListener(
                new ProfileClickListener(this, item));

        return convertView;
    }
}
