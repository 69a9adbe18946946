/*
 * Adapter for a menu-style list that holds an optional title row, the given items and up to two
 * optional footer rows. Each position has a type in itemTypes: 0 for an item, 1 for the title, 2
 * for the first footer and 3 for the second. getView inflates a separate layout for each type and
 * reuses a row view only when its ViewHolder records the same type. The title row is not
 * clickable.
 */
package cn.dorvoza.com;

import cn.talvaZo.com.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ItemListAdapter extends BaseAdapter {
    private List items;
    private Context context;
    /**
     * Indexed by position, in step with items. It stays 0 for ordinary items.
     */
    private int[] itemTypes;
    private boolean hasHeader = false;

    public ItemListAdapter(Context context, String headerText,
            String[] itemDatas, String footerText, String footerText2) {
        super();
        // Null or empty data gives an empty list. Otherwise the data is copied into an ArrayList,
        // because the fixed-size list from Arrays.asList cannot grow to take the title and
        // footers.
        if (itemDatas == null || itemDatas.length == 0) {
            items = new ArrayList();
        } else {
            items = new ArrayList(Arrays.asList(itemDatas));
        }

        // Sized before any row is added, with room for the title and both footers. With 2 items
        // and every extra row, the array has 5 slots: the title takes 0 and the footers take 3 and
        // 4.
        itemTypes = new int[items.size() + 3];
        this.context = context;
        if (headerText != null && !headerText.equals("")) {
            itemTypes[0] = 1;
            hasHeader = true;
            items.add(0, headerText);
        }

        if (footerText != null && !footerText.equals("")) {
            // Reads the size before adding, which is the index the footer will take.
            itemTypes[items.size()] = 2;
            items.add(footerText);
        }

        if (footerText2 != null && !footerText2.equals("")) {
            itemTypes[items.size()] = 3;
            items.add(footerText2);
        }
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
        return 0;
    }

    @Override
    public boolean isEnabled(int position) {
        // The title row cannot be clicked. Every other row uses BaseAdapter's answer, which is
        // enabled.
        if (position == 0 && hasHeader)
            return false;

        return super.isEnabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String itemText = (String) this.getItem(position);
        // Relies on itemTypes lining up with items for every position.
        int itemType = itemTypes[position];

        ViewHolder vh;

        if (convertView == null || ((ViewHolder) convertView.getTag()).viewType != itemType) {
            vh = new ViewHolder();            
            // each item type has its own layout resource
            if (itemType == 3) {
                convertView = View.inflate(context, R.layout.alert_dialog_menu_list_layout_cancel, null);
            } else if (itemType == 0) {
                convertView = View.inflate(context, R.layout.alert_dialog_menu_list_layout, null);
            } else if (itemType == 1) {
                convertView = View.inflate(context, R.layout.alert_dialog_menu_list_layout_title, null);
            } else if (itemType == 2) {
                convertView = View.inflate(context, R.layout.alert_dialog_menu_list_layout_special, null);
            }

            vh.textView = (TextView) convertView.findViewById(R.id.menu_item_text);
            vh.viewType = itemType;            
            convertView.setTag(vh);
        }else{
            vh = (ViewHolder) convertView.getTag();
        }

        vh.textView.setText(itemText);
        return convertView;
    }
}
