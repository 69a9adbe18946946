/*
 * Binds Contact entries to reusable item_contact rows showing the contact's name and a colored
 * recommend status, with RecommendViewHolder caching the two text views in the row tag.
 */
package cn.rallazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import cn.obritor.com.Contact;
import cn.talvaZo.com.R;

public class RecommendAdapter extends BaseAdapter {

    private Context context;

    private ArrayList items;

    private String category;

    public RecommendAdapter(Context context, ArrayList items, String category) {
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
        RecommendViewHolder holder;
        // Views are looked up only when a new row is inflated; recycled rows reuse the holder from
        // their tag.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(
                    R.layout.item_contact, null);
            holder = new RecommendViewHolder();
            holder.nameView = ((TextView) view
                    .findViewById(R.id.name));
            holder.recommendView = (TextView) view
                    .findViewById(R.id.status);

            view.setTag(holder);
        } else {
            holder = (RecommendViewHolder) view.getTag();
        }
        Contact item = (Contact) this.items.get(position);
        // Only the name is shown here, not the phone.
        holder.nameView.setText(item.getName());

        // Status "0" gives a green recommend and every other value gives a red recommend again.
        // Both branches set color and text, so a recycled row is fully reset.
        if (item.getStatus().equals("0")) {
            holder.recommendView.setTextColor(context.getResources().getColor(R.color.green));
            holder.recommendView.setText("推荐");
        } else {
            holder.recommendView.setTextColor(context.getResources().getColor(R.color.red));
            holder.recommendView.setText("再推荐");
        }

        return view;
    }
}
