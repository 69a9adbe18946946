/*
 * Opens CheYuanMapActivity for one truck, passing the current user as "usernum" and the truck
 * object as "cheyuan". putExtra accepts an object only if it is Serializable or Parcelable, so
 * CheYuanTruck must be one of them.
 */
package cn.rallazo;

import android.content.Intent;
import android.view.View;

import cn.obritor.com.CheYuanTruck;
import cn.talvaZo.com.CheYuanMapActivity;

class TruckMapClickListener implements View.OnClickListener {
    final TruckListAdapter adapter;
    final CheYuanTruck truck;  // 某一项车源

    TruckMapClickListener(TruckListAdapter adapter, CheYuanTruck truck) {
        this.adapter = adapter;
        this.truck = truck;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, CheYuanMapActivity.class);
        intent.putExtra("usernum", this.adapter.userNum);
        intent.putExtra("cheyuan", this.truck);
        this.adapter.context.startActivity(intent);
    }
}
