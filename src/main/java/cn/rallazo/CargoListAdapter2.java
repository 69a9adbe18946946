/*
 * Binds CargoItem2 entries to contact-style rows, reusing views through a ContactHolder kept in
 * each row's tag. getView sets the name, id, verified and VIP badges, loads the avatar through a
 * shared ImageLoader, and wires per-item listeners for following, opening the personal center and
 * removing from the blacklist. Those listeners and BlacklistTask read context and userNum back
 * from this adapter. A successful blacklist change calls notifyDataSetChanged, which runs getView
 * again.
 */
package cn.rallazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obritor.com.CargoItem2;
import cn.solraria.image.ImageLoader;
import cn.talvaZo.com.R;

import java.util.ArrayList;

public class CargoListAdapter2 extends BaseAdapter {
    Context context;
    private ArrayList items;
    String userNum;
    /**
     * A single loader serves every row. It is created with the context and 60, and fade-in is
     * turned off.
     */
    private ImageLoader imageLoader;

    public CargoListAdapter2(Context c, ArrayList list, String um) {
        this.context = c;
        this.items = list;
        this.userNum = um;
        this.imageLoader = new ImageLoader(this.context, 60);
        this.imageLoader.setFadeIn(false);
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
        ContactHolder cargoItemHolder;
        View cargoItemView;
        if (convertView == null) {
            cargoItemHolder = new ContactHolder();
            cargoItemView = LayoutInflater.from(this.context).inflate(R.layout.ent_contact_list_item2, null);
            cargoItemHolder.nameText = (TextView) cargoItemView.findViewById(R.id.plName);            //姓名
            cargoItemHolder.countText = (TextView) cargoItemView.findViewById(R.id.plCount);
            cargoItemHolder.flagImage = (ImageView) cargoItemView.findViewById(R.id.plHead);    //头像
            cargoItemHolder.avatarImage = (ImageView) cargoItemView.findViewById(R.id.plVip);
            cargoItemHolder.vipImage = (ImageView) cargoItemView.findViewById(R.id.plTickeImage);
            cargoItemHolder.followButton = (ImageButton) cargoItemView.findViewById(R.id.plcollect);    //收藏按钮
            cargoItemHolder.callButton = (ImageButton) cargoItemView.findViewById(R.id.plLianxi);   //取消拉黑按钮
            cargoItemView.setTag(cargoItemHolder);
        } else {
            cargoItemHolder = (ContactHolder) convertView.getTag();
            cargoItemView = convertView;
        }

        // Elements must be CargoItem2; the flag getters below must not return null, since equals
        // is called on them.
        CargoItem2 itemData = (CargoItem2) this.items.get(pos);
        cargoItemHolder.nameText.setText(itemData.getName());    //姓名
        cargoItemHolder.countText.setText(itemData.getUserId());

        //证件图标
        if (itemData.getVerifiedFlag().equals("1")) {
            cargoItemHolder.avatarImage.setVisibility(View.VISIBLE);
        } else {
            cargoItemHolder.avatarImage.setVisibility(View.GONE);
        }
        // Any VIP value other than "0" shows the badge. The verified badge, by contrast, needs
        // exactly "1".
        if (itemData.getVipFlag().equals("0")) {
            cargoItemHolder.vipImage.setVisibility(View.GONE);
        } else {
            cargoItemHolder.vipImage.setVisibility(View.VISIBLE);
        }

        //加载头像
        String headUrl = itemData.getAvatarUrl();
        if (headUrl.length() > 0) {
            this.imageLoader.display("http://app.logistics.example/WebService" + headUrl, cargoItemHolder.flagImage);
        } else {
            cargoItemHolder.flagImage.setImageResource(R.drawable.no_portraits);
        }

        // Flag "1" shows like_icon and clears the listener, so tapping does nothing; any other
        // value shows like_icon_after with a follow listener. The listener is cleared explicitly
        // because a recycled row may still carry one from a previous item.
        if (itemData.getFollowFlag().equals("1")) {
            cargoItemHolder.followButton.setImageResource(R.drawable.like_icon);
            cargoItemHolder.followButton.setOnClickListener(null);
        } else {
            cargoItemHolder.followButton.setImageResource(R.drawable.like_icon_after);
            cargoItemHolder.followButton.setOnClickListener(new CargoCollectClickListener(this, itemData));
        }
        // Bound on every row, so tapping the avatar always opens that item's owner.
        cargoItemHolder.flagImage.setOnClickListener(new CargoUserClickListener(this, itemData));             // 查看个人中心

        // The cancel-blacklist button appears only for blacklisted items. Its listener is
        // reattached on each bind, so a recycled row acts on the current item.
        if (itemData.isBlacklisted()) {
            cargoItemHolder.callButton.setVisibility(View.VISIBLE);
            cargoItemHolder.callButton.setOnClickListener(new CargoCancelDialogListener(this, itemData));    // 取消拉黑
        } else {
            cargoItemHolder.callButton.setVisibility(View.GONE);
        }

        return cargoItemView;
    }
}
