package cn.rallazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.obritor.com.InfoItem;
import cn.talvaZo.com.R;

import java.util.List;

/**
 * 详情页联系电话列表的adapter：每行显示一个号码。
 */
public class InfoItemAdapter extends BaseAdapter {
	private Context context;
	private List items;

	public InfoItemAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.huoyuanxiangxi_item, null);
		}
		InfoItem item = (InfoItem) items.get(position);
		TextView phoneView = (TextView) convertView.findViewById(R.id.info_item_phone);
		phoneView.setText(item.getPhone());
		return convertView;
	}
}
