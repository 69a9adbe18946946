/*
 * Lists LocInfo entries, showing each one's message in a single TextView inflated from
 * loc_list_item. getItem returns the LocInfo itself and getItemId returns the position.
 */
package cn.rallazo;

import cn.talvaZo.com.R;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.obritor.com.LocInfo;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends BaseAdapter {
	private Context context;
	private List locations = new ArrayList();
	
	public LocationAdapter(Context context,List locs){
		this.context = context;
		this.locations = locs;
	}
	public int getCount() {
		// Logs the size at error level on every count query.
		Log.e("data.size",locations.size()+"=====");
		return locations.size();
	}
	@Override
	public Object getItem(int p) {
		return locations.get(p);
	}
	@Override
	public long getItemId(int p) {
		return p;
	}
	@Override
	public View getView(int p, View v, ViewGroup parent) {
		   // convertView is ignored, so every call inflates a fresh row view and looks up its
		   // TextView again.
		   View layoutView =LayoutInflater.from(context).inflate(R.layout.loc_list_item, null);       
		   LocInfo loc = (LocInfo) locations.get(p);
		   TextView t = (TextView)layoutView.findViewById(R.id.textView_loc);
	       t.setText(loc.getMessage());
		return layoutView;
	}

}
