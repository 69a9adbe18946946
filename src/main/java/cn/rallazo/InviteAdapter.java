/*
 * Lists Contact entries in reusable item_invite rows showing the phone, an optional name and an
 * invite status, with InviteViewHolder caching the views. Tapping a row's action view starts the
 * invite message screen through InviteClickListener, which reads this adapter's context and
 * category.
 */
package cn.rallazo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import cn.obritor.com.Contact;
import cn.talvaZo.com.R;

public class InviteAdapter extends BaseAdapter {
	Context context;

	/**
	 * Passed on as the "usernum" extra by InviteClickListener.
	 */
	String category;

	private ArrayList items;

	public InviteAdapter(Context context, ArrayList items, String category) {
		this.context = context;
		this.items = items;
		this.category = category;
	}

	@Override
	public int getCount() {
		return items.size();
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
		InviteViewHolder holder;

		if (view == null) {
			view = LayoutInflater.from(this.context).inflate(
					R.layout.item_invite, null);

			holder = new InviteViewHolder();

			// Holder names and view ids are crossed: nameSuffixView holds the R.id.name view and
			// nameView holds the R.id.nameSuffix view. So the phone lands in nameSuffix and the
			// bracketed name lands in name.
			holder.nameSuffixView = ((TextView) view.findViewById(R.id.name));
			holder.recommendView = (TextView) view.findViewById(R.id.status);

			holder.nameView = ((TextView) view.findViewById(R.id.nameSuffix));

			holder.actionView = view.findViewById(R.id.action);

			view.setTag(holder);
		} else {
			holder = (InviteViewHolder) view.getTag();
		}

		Contact item = (Contact) this.items.get(position);

		holder.nameView.setText(item.getPhone());

		// An empty or null name clears the text, so a recycled row does not keep another contact's
		// name.
		if (TextUtils.isEmpty(item.getName())) {
			holder.nameSuffixView.setText("");
		} else {
			holder.nameSuffixView.setText("(" + item.getName() + ")");
		}
		// Status "0" shows recommend in green; any other value shows recommend again in red.
		if (item.getStatus().equals("0")) {
			holder.recommendView.setTextColor(context.getResources().getColor(
					R.color.green));
			holder.recommendView.setText("推荐");
		} else {
			holder.recommendView.setTextColor(context.getResources().getColor(
					R.color.red));
			holder.recommendView.setText("再推荐");
		}

		holder.actionView.setOnClickListener(new InviteClickListener(this,
				item));

		return view;
	}

}
