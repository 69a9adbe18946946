/*
 * Starts a follow request for the cargo's owner when the follow button is tapped. The clicked view
 * is cast to ImageButton and passed to FollowButtonTask, with the owner's user id as the only
 * parameter.
 */
package cn.rallazo;

import android.view.View;
import android.widget.ImageButton;

import cn.obritor.com.CargoItem2;

class CargoCollectClickListener implements View.OnClickListener {
    final CargoListAdapter2 adapter;    // 货源List的Adapter
    final CargoItem2 cargo;             // 某一项货源

    CargoCollectClickListener(CargoListAdapter2 adapter, CargoItem2 cargo) {
        this.adapter = adapter;
        this.cargo = cargo;
    }

    public void onClick(View v) {
        new FollowButtonTask(adapter, (ImageButton)v).execute(new String[]{cargo.getUserId()});
    }
}
