/*
 * Handles a tap on the apply button. It hides the clicked button at once so it cannot be tapped
 * again while the request runs, then starts PositionUpdateTask for the order.
 */
package cn.rallazo;

import android.view.View;

import cn.obritor.com.TruckInfo;

class PositioningClickListener implements View.OnClickListener {
    final PositioningAdapter adapter;
    final TruckInfo order;

    PositioningClickListener(PositioningAdapter adapter, TruckInfo order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        v.setVisibility(View.GONE);
        new PositionUpdateTask(adapter, order).execute(new String[0]);
    }
}
