/*
 * Binds ContactInfo2 entries to invite rows and reuses recycled rows through an InviteHolder kept
 * in each row's tag. Every row shows the nickname, a friend count in parentheses when it is
 * positive, and an optional hint line. The action label depends on two string flags. If registered
 * and added are both "1", it is grey with no icon. If only registered is "1", it is blue with the
 * icon shown. Otherwise it is red with no icon.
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

import cn.obritor.com.ContactInfo2;
import cn.talvaZo.com.R;

import java.util.ArrayList;

public class InviteAdapter2 extends BaseAdapter {

	private Context context;
	private ArrayList items;
	private String keyword;
	
	public InviteAdapter2(Context context, ArrayList items, String keyword) {
		this.context = context;
		this.items = items;
		this.keyword = keyword;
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
	//转换View，重复使用
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InviteHolder holder;

		// Only a new row is inflated and searched for its six child views; the holder set as its
		// tag lets a recycled row skip findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_invite, null);
			holder = new InviteHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.invite_name);
			holder.actionView = (TextView) convertView.findViewById(R.id.listitem_text);
			holder.actionIcon = (ImageView) convertView.findViewById(R.id.invite_action_icon);
			holder.countView = (TextView) convertView.findViewById(R.id.invite_count);
			holder.hintIcon = (ImageView) convertView.findViewById(R.id.acticon);
			holder.hintView = (TextView) convertView.findViewById(R.id.listitem_line);
			convertView.setTag(holder);
		} else {
			holder = (InviteHolder) convertView.getTag();
		}

		ContactInfo2 item = (ContactInfo2) this.items.get(position);

		holder.nameView.setText(item.getNickname());
		
		// E.g. a count of 3 shows "(3)". Zero or less clears the text, which matters because a
		// recycled row may still show an earlier count.
		if (item.getFriendCount() > 0) {
			holder.countView.setText("(" + item.getFriendCount() + ")");
		} else {
			holder.countView.setText("");
		}

		// Both branches set visibility and text explicitly, so a reused row never keeps the
		// previous contact's hint.
		if (TextUtils.isEmpty(item.getPhoneName())) {
			holder.hintIcon.setVisibility(View.GONE);
			holder.hintView.setText("");
			holder.hintView.setVisibility(View.GONE);
		} else {
			holder.hintView.setVisibility(View.VISIBLE);
			holder.hintView.setText(item.getPhoneName());
			holder.hintIcon.setVisibility(View.VISIBLE);
		}

		// equals is called on getRegistered and getAdded, so both must be non-null. Every branch
		// sets icon visibility, color and text, so no state survives recycling.
		if (item.getRegistered().equals("1")) {
			// 如果已经是本人好友
			if (item.getAdded().equals("1")) {
				holder.actionIcon.setVisibility(View.GONE);
				holder.actionView.setTextColor(this.context.getResources().getColor(R.color.softgray));
				holder.actionView.setText("已添加");
			} else {
				holder.actionIcon.setVisibility(View.VISIBLE);
				holder.actionView.setTextColor(this.context.getResources().getColor(R.color.blue));
				holder.actionView.setText("添加");
			}
		} else {
			holder.actionIcon.setVisibility(View.GONE);
			holder.actionView.setTextColor(this.context.getResources().getColor(R.color.red));
			holder.actionView.setText("邀请");
		}
		return convertView;
	}
}
