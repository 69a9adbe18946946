package cn.rallazo;

import android.content.Intent;
import android.view.View;

import cn.obritor.com.TruckInfo;
import cn.talvaZo.com.PersonalCenterActivity;

/**
 * Opens the personal centre for the order owner, passing getPhone as "centerUser" and the
 * adapter's usernum.
 */
class OwnerClickListener
        implements View.OnClickListener
{
    final PositioningAdapter adapter;
    final TruckInfo order;

    OwnerClickListener(PositioningAdapter adapter, TruckInfo order)
    {
        this.adapter = adapter;
        this.order = order;
    }

    public void onClick(View v)
    {
        Intent intent = new Intent(adapter.context,
                PersonalCenterActivity.class);

        intent.putExtra("centerUser", order.getPhone());
        intent.putExtra("usernum", adapter.usernum);
        adapter.context.startActivity(intent);
    }
}
