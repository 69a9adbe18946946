/*
 * Opens PersonalCenterActivity for the cargo's owner when the avatar is tapped. The owner's id
 * goes in as "centerUser" and the adapter's current user as "usernum". The activity is started
 * from the adapter's context, so that context must be able to start activities.
 */
package cn.rallazo;

import android.content.Intent;
import android.view.View;

import cn.obritor.com.CargoItem2;
import cn.talvaZo.com.PersonalCenterActivity;

class CargoUserClickListener implements View.OnClickListener {
    final CargoListAdapter2 adapter;    // 货源List的Adapter
    final CargoItem2 cargo;             // 某一条货源

    CargoUserClickListener(CargoListAdapter2 adapter, CargoItem2 cargo) {
        this.adapter = adapter;
        this.cargo = cargo;
    }

    public void onClick(View v) {       // 进入某人个人中心
        Intent intent = new Intent(adapter.context, PersonalCenterActivity.class);
        intent.putExtra("centerUser", cargo.getUserId());
        intent.putExtra("usernum", adapter.userNum);
        adapter.context.startActivity(intent);
    }
}
