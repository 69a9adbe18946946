/*
 * Shows a list of ListItem places, one text view per row, with each row's text taken from
 * getValue.
 */
package cn.rallazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.obritor.com.ListItem;
import cn.talvaZo.com.R;

import java.util.List;

public class PlaceAdapter  extends BaseAdapter {

    private Context context;
    private List places;

    public PlaceAdapter(Context context, List places) {
        this.context = context;
        this.places = places;
    }

    @Override
    public int getCount() {
        return places.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the ListItem itself, and getItemId returns the position, so a click handler can
        // recover the chosen place.
        return places.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item2,
                null);

        // This cast fails if the list holds anything other than ListItem.
        ListItem item = (ListItem) places.get(i);

        TextView nameText = (TextView) view.findViewById(R.id.placeName);

        nameText.setText(item.getValue());

        return view;
    }
}
