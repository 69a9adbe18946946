package cn.rallazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talvaZo.com.R;

import java.util.HashMap;
import java.util.List;

/**
 * 当前证照查看请求的adapter：每行显示请求的_Message。
 */
public class CurrentRequestAdapter extends BaseAdapter {
	private Context context;
	private List requests;

	public CurrentRequestAdapter(Context context, List requests) {
		this.context = context;
		this.requests = requests;
	}

	public int getCount() {
		return requests.size();
	}

	public Object getItem(int position) {
		return requests.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.license_request_notify_item, null);
		}
		HashMap request = (HashMap) requests.get(position);
		TextView messageView = (TextView) convertView.findViewById(R.id.request_message);
		messageView.setText((String) request.get("_Message"));
		return convertView;
	}
}
