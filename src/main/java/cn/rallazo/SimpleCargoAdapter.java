/*
 * Binds MyCustom entries into read-only pushsetting2_item rows showing each entry's info text and,
 * when the count is not "0", that count in parentheses. Unlike PushSettingAdapter, these rows have
 * no push button, so no listener is attached.
 */
package cn.rallazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import cn.obritor.com.MyCustom;
import cn.talvaZo.com.R;

public class SimpleCargoAdapter extends BaseAdapter{

	private Context context;
	private List items;
	private String usernum;
	
	public SimpleCargoAdapter(Context context,List items,String usernum){
		this.context=context;
		this.items=items;
		this.usernum=usernum;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		SimpleCargoHolder shortHolder;
		// Only newly inflated rows look up their two text views; reused rows read the
		// SimpleCargoHolder back from the tag.
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.pushsetting2_item, null);
			shortHolder=new SimpleCargoHolder();
			shortHolder.nameText=(TextView)convertView.findViewById(R.id.push_text);
			shortHolder.countText=(TextView)convertView.findViewById(R.id.num_text);
			convertView.setTag(shortHolder);
		}else{
			shortHolder=(SimpleCargoHolder)convertView.getTag();
		}
		
		MyCustom shortInfo=(MyCustom)items.get(position);
		shortHolder.nameText.setText(shortInfo.getInfo());
		// Count "0" clears the text, so a reused row never shows the previous entry's count; "5"
		// shows "(5)".
		if(shortInfo.getCount().equals("0"))
		shortHolder.countText.setText("");
		else
		shortHolder.countText.setText("("+shortInfo.getCount()+")");
		return convertView;
	}

}
