/*
 * Binds HuoYuanXiangXi cargo records to freshly inflated item_cargo rows showing route, info, time
 * and phones. The phone text may open a dial chooser through CargoPhoneClickListener. Each row's
 * button asks for confirmation through DeleteClickListener before ConfirmDeleteListener removes
 * the record from storage and from items.
 */
package cn.rallazo;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.obritor.com.HuoYuanXiangXi;
import cn.talvaZo.com.R;

import java.util.List;

public class CargoListAdapter extends BaseAdapter {
    Context context;
    /**
     * Package-visible because ConfirmDeleteListener removes entries from it directly.
     */
    List items;

    public CargoListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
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
        // convertView is replaced by a new inflation on every call, so no listener is left over
        // from another position.
        convertView = LayoutInflater.from(this.context).inflate(R.layout.item_cargo, null);
        HuoYuanXiangXi huoYuanCargo = (HuoYuanXiangXi) this.items.get(position);
        Log.e("huoYuanCargo.getInfo()", huoYuanCargo.getInfo());

        TextView cityView = (TextView) convertView.findViewById(R.id.city);
        cityView.setText((new StringBuilder(String.valueOf(huoYuanCargo.getStartPlace()))).append("-")
                .append(huoYuanCargo.getDestPlace()).toString());
        //info为货物信息
        TextView infoView = (TextView) convertView.findViewById(R.id.info);
        String curInfo = huoYuanCargo.getInfo();
        infoView.setText(curInfo);
        //时间
        ((TextView) convertView.findViewById(R.id.time)).setText(huoYuanCargo.getTime());
        //电话显示
        TextView phoneView = (TextView) convertView.findViewById(R.id.phone);
        // Numbers are stored bar-separated; "123|456" is shown as "123,456".
        phoneView.setText(huoYuanCargo.getPhones().replaceAll("\\|", ","));
        // Converting through String.valueOf lets the phone state be compared as text. Only a value
        // that prints as "1" leaves the phone text without a click listener.
        String curStatus = new StringBuilder(String.valueOf(huoYuanCargo.getPhoneState())).toString();
        //状态不为"1"时才可点击选择拨打电话
        if (!"1".equals(curStatus)) {
            phoneView.setOnClickListener(new CargoPhoneClickListener(this, huoYuanCargo));
        }

        Button deleteButton = (Button) convertView.findViewById(R.id.btn);
        // The position is captured now; after a deletion, notifyDataSetChanged rebinds the rows so
        // each new listener gets the current index.
        deleteButton.setOnClickListener(new DeleteClickListener(this, huoYuanCargo, position));
        return convertView;
    }
}
