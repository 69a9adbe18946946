/*
 * Binds CheYuanTruck entries to rows of a caller-chosen layout, reusing views through a
 * TruckViewHolder kept as each row's tag. Each bind shows the info, route, creation time and phone
 * numbers, and attaches a phone chooser to the numbers. A map button is shown only when the truck
 * has a usable location.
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

import cn.obritor.com.CheYuanTruck;
import cn.talvaZo.com.R;

import java.util.List;

public class TruckListAdapter extends BaseAdapter {
    Context context;
    private List trucks;
    private LayoutInflater inflater;
    /**
     * The caller's layout must contain every id looked up in getView, or those lookups return null
     * and binding throws.
     */
    private int layoutRes;
    String userNum;

    public TruckListAdapter(Context c, List list, int res, String um) {
        this.context = c;
        this.trucks = list;
        this.inflater = LayoutInflater.from(c);
        this.layoutRes = res;
        this.userNum = um;
    }

    public int getCount() {
        return this.trucks.size();
    }

    public Object getItem(int pos) {
        return this.trucks.get(pos);
    }

    public long getItemId(int arg0) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TruckViewHolder holder;
        if (convertView == null) {
            // The passed-in convertView is reused as the row, so only new rows are inflated and
            // tagged.
            convertView = this.inflater.inflate(this.layoutRes, null);
            holder = new TruckViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.ccPlateId);
            holder.fromToView = (TextView) convertView.findViewById(R.id.ccRouteId);
            holder.cargoView = (TextView) convertView.findViewById(R.id.ccCargoSizeId);
            holder.phoneView = (TextView) convertView.findViewById(R.id.ccPhoneId);
            holder.callButton = (ImageButton) convertView.findViewById(R.id.ccMapBtnId);
            holder.iconView = (ImageView) convertView.findViewById(R.id.ccVIPId);
            convertView.setTag(holder);
        } else {
            holder = (TruckViewHolder) convertView.getTag();
        }

        CheYuanTruck truck = (CheYuanTruck) this.trucks.get(position);
        holder.titleView.setText(truck.getInfo());
        // Start and destination are joined with a dash, e.g. "A" and "B" display as "A-B".
        holder.fromToView.setText(truck.getStartId() + "-" + truck.getDestinationIds());
        holder.cargoView.setText(truck.getCreateTime());
        // The "|" separators are shown as commas, so "111|222" displays as "111,222". The chooser
        // listener still splits the raw value.
        holder.phoneView.setText(truck.getTel().replaceAll("\\|", ","));
        holder.phoneView.setOnClickListener(new PhoneChooserClickListener(this, truck));

        // Requires the located flag "1" and both coordinates other than "0". The comparison is on
        // strings, so "0.0" still counts as usable.
        if ((truck.getLocated().equals("1"))
                && (!truck.getLongitude().equals("0"))
                && (!truck.getLatitude().equals("0"))) {
            holder.callButton.setVisibility(View.VISIBLE);
            holder.callButton.setOnClickListener(new TruckMapClickListener(this, truck));
        } else {
            holder.callButton.setVisibility(View.GONE);
        }

        if (truck.getVip().equals("1")) {
            holder.iconView.setVisibility(View.VISIBLE);
        } else {
            holder.iconView.setVisibility(View.GONE);
        }

        return convertView;
    }
}
