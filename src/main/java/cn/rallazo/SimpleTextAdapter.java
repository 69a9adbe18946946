/*
 * Shows ListItem values in rows from simple_list_item. getItem returns the ListItem and getItemId
 * the position.
 */
package cn.rallazo;

import cn.talvaZo.com.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import cn.obritor.com.ListItem;

public class SimpleTextAdapter extends BaseAdapter {
	private Context context;
    private List items;
	
	public SimpleTextAdapter(Context context,List items)
	{
		this.context = context;
		this.items = items;
	}
	public int getCount() {
		return items.size();
	}

	
	public Object getItem(int pos) {
		return items.get(pos);
	}

	
	public long getItemId(int pos) {
		return pos;
	}

	
	public View getView(int pos, View view, ViewGroup parent) {
		   // convertView is not reused, so each call inflates a new row and looks up its TextView
		   // again.
		   View layoutView =LayoutInflater.from(context).inflate(R.layout.simple_list_item, null);       
		   ListItem listItem = (ListItem) items.get(pos);
		   TextView t = (TextView)layoutView.findViewById(R.id.simple_text);
	       t.setText(listItem.getValue());
          		return layoutView;
			}
}
