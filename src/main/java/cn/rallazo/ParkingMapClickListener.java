/*
 * Opens ParkingMapActivity for one parking spot, started from the owning ParkingAdapter's context.
 * Its title, address, longitude and latitude go in as string extras under those same key names.
 */
package cn.rallazo;

import android.content.Intent;
import android.view.View;

import cn.obritor.com.ParkInfo;
import cn.talvaZo.com.ParkingMapActivity;

class ParkingMapClickListener implements View.OnClickListener {
  final ParkingAdapter adapter;
  final ParkInfo parking;

  ParkingMapClickListener(ParkingAdapter adapter, ParkInfo parking)
  {
    this.adapter = adapter;
    this.parking = parking;
  }

  public void onClick(View v)
  {
    Intent intent = new Intent(this.adapter.context, ParkingMapActivity.class);
    intent.putExtra("title", this.parking.getTitle());
    intent.putExtra("address", this.parking.getAddress());
    intent.putExtra("longitude", this.parking.getLongitude());
    intent.putExtra("latitude", this.parking.getLatitude());
    this.adapter.context.startActivity(intent);
  }
}
