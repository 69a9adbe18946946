/*
 * Shows Contact entries in reusable item_contact rows with a display name, a registration status
 * and two icons. StatusViewHolder caches the views in each row's tag. The numeric status picks the
 * label, its color and whether the phone and message icons appear.
 */
package cn.rallazo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.obritor.com.Contact;
import cn.talvaZo.com.R;

public class StatusAdapter extends BaseAdapter {

    private Context context;

    private ArrayList items;

    private String category;

    public StatusAdapter(Context context, ArrayList items, String category) {
        this.context = context;
        this.items = items;
        this.category = category;
    }

    @Override
    public int getCount() {

        return this.items.size();
    }

    @Override
    public Object getItem(int position) {

        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        StatusViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(
                    R.layout.item_contact, null);
            holder = new StatusViewHolder();
            holder.nameView = ((TextView) view
                    .findViewById(R.id.name));
            holder.statusView = (TextView) view
                    .findViewById(R.id.status);
            holder.leftIcon = (ImageView) view
                    .findViewById(R.id.icon_phone);
            holder.rightIcon = (ImageView) view
                    .findViewById(R.id.icon_msg);
            view.setTag(holder);
        } else {
            holder = (StatusViewHolder) view.getTag();
        }
        Contact item = (Contact) this.items.get(position);
        // With no name the phone is shown alone; otherwise it is shown as phone(name), so phone
        // "123" and name "A" give "123(A)".
        if (TextUtils.isEmpty(item.getName())) {
            holder.nameView.setText(item.getPhone());
        } else {
            holder.nameView.setText(item.getPhone() + "(" + item.getName() + ")");
        }

        // parseInt throws NumberFormatException on a non-numeric status. Codes 0 and 1
        // (registered, activated) are red with both icons hidden. Codes 2 to 4 (awaiting
        // registration, awaiting activation, recommend again) are green with both icons shown. Any
        // other number changes nothing, so a recycled row keeps its previous label, color and
        // icons.
        switch (Integer.parseInt(item.getStatus())) {
            case 0:
                holder.statusView.setTextColor(context.getResources().getColor(R.color.red));
                holder.statusView.setText("已注册");
                // Every case sets both icons explicitly, since a recycled row may still show the
                // icons of its earlier status.
                holder.leftIcon.setVisibility(View.GONE);
                holder.rightIcon.setVisibility(View.GONE);
                break;
            case 1:
                holder.statusView.setTextColor(context.getResources().getColor(R.color.red));
                holder.statusView.setText("已激活");
                holder.leftIcon.setVisibility(View.GONE);
                holder.rightIcon.setVisibility(View.GONE);
                break;
            case 2:
                holder.statusView.setTextColor(context.getResources().getColor(R.color.green));
                holder.statusView.setText("待注册");
                holder.leftIcon.setVisibility(View.VISIBLE);
                holder.rightIcon.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.statusView.setTextColor(context.getResources().getColor(R.color.green));
                holder.statusView.setText("待激活");
                holder.leftIcon.setVisibility(View.VISIBLE);
                holder.rightIcon.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.statusView.setTextColor(context.getResources().getColor(R.color.green));
                holder.statusView.setText("再推荐");
                holder.leftIcon.setVisibility(View.VISIBLE);
                holder.rightIcon.setVisibility(View.VISIBLE);
                break;
        }
        return view;
    }

}
