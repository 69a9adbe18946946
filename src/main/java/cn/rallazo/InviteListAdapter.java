/*
 * Binds ContactInfo2 contacts to invite rows, reusing inflated views through an InviteViewHolder2
 * stored in the row's tag. Each row shows the nickname, an optional phone label and an action text
 * chosen from two flags. Registered and added gives gray "已添加"; registered but not added gives
 * blue "添加" with the add icon; not registered gives green "邀请". No click listeners are attached in
 * this adapter.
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

public class InviteListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList items;
    private String userNum;

    public InviteListAdapter(Context c, ArrayList list, String um) {
        this.context = c;
        this.items = list;
        this.userNum = um;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int pos, View convertView, ViewGroup parent) {
        InviteViewHolder2 viewHolder;
        View inviteItemView;

        // Views are looked up only for a newly inflated row. Recycled rows take the holder from
        // their tag, which is set just below.
        if (convertView == null) {

            viewHolder = new InviteViewHolder2();
            inviteItemView = LayoutInflater.from(this.context).inflate(R.layout.invite_list_item, null);
            viewHolder.nameView = (TextView) inviteItemView.findViewById(R.id.ilName);//联系人姓名
            viewHolder.inviteButton = (TextView) inviteItemView.findViewById(R.id.ilInviteBtnID);//邀请按钮
            viewHolder.addIcon = (ImageView) inviteItemView.findViewById(R.id.ilAddImageId);
            viewHolder.phoneIcon = (ImageView) inviteItemView.findViewById(R.id.ilLableImageID);
            viewHolder.phoneText = (TextView) inviteItemView.findViewById(R.id.ilLableTextId);

            inviteItemView.setTag(viewHolder);
        } else {

            inviteItemView = convertView;
            viewHolder = (InviteViewHolder2) convertView.getTag();
        }
        // Elements must be ContactInfo2, or this cast throws ClassCastException.
        ContactInfo2 itemData = (ContactInfo2) this.items.get(pos);
        viewHolder.nameView.setText(itemData.getNickname());
        //设置标签
        if (TextUtils.isEmpty(itemData.getPhoneName())) {
            viewHolder.phoneIcon.setVisibility(View.GONE);
            viewHolder.phoneText.setText("");
            viewHolder.phoneText.setVisibility(View.GONE);
        } else {
            viewHolder.phoneText.setVisibility(View.VISIBLE);
            viewHolder.phoneText.setText(itemData.getPhoneName());
            viewHolder.phoneIcon.setVisibility(View.VISIBLE);
        }

        // Every branch sets the add icon, color and text, so nothing carries over from a recycled
        // row. Only exactly "1" counts as yes for either flag, and a null flag throws here.
        if (itemData.getRegistered().equals("1")) {
            if (itemData.getAdded().equals("1")) {
                viewHolder.addIcon.setVisibility(View.GONE);
                viewHolder.inviteButton
                        .setTextColor(this.context.getResources().getColor(
                                R.color.rendance_like_text_gray));
                viewHolder.inviteButton.setText("已添加");
            } else {
                viewHolder.addIcon.setVisibility(View.VISIBLE);
                viewHolder.inviteButton
                        .setTextColor(this.context.getResources().getColor(
                                R.color.rendance_blue));
                viewHolder.inviteButton.setText("添加");
            }
        } else {
            viewHolder.addIcon.setVisibility(View.GONE);
            viewHolder.inviteButton
                    .setTextColor(this.context.getResources().getColor(
                            R.color.rendance_like_text_green));
            viewHolder.inviteButton.setText("邀请");
        }
        return inviteItemView;
    }
}
