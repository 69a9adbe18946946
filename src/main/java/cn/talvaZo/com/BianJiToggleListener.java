/*
 * Toggles the province grid of a BianJiCheYuanActivity on each click: showing it highlights its
 * button and hides the city and district grids, while hiding it resets only its own button.
 */
package cn.talvaZo.com;

import android.view.View;

class BianJiToggleListener implements View.OnClickListener {
  final BianJiCheYuanActivity activity;
  
  
  BianJiToggleListener(BianJiCheYuanActivity activity){
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    
    

    // isShown() is also false when an ancestor is not visible, so a hidden parent sends the click
    // into this showing branch.
    if(!activity.toProvinceGrid.isShown()){
      activity.toProvinceGrid.setVisibility(View.VISIBLE);
      activity.toProvinceButton.setBackgroundResource(R.drawable.btn_review_selected);
      
      activity.toCityGrid.setVisibility(View.GONE);
      activity.toCityButton.setBackgroundResource(R.drawable.btn_review_normal);
      
      
      activity.toDistrictGrid.setVisibility(View.GONE);
      activity.toDistrictButton.setBackgroundResource(R.drawable.btn_review_normal);
      
    }
      else {
        activity.toProvinceGrid.setVisibility(View.GONE);
        activity.toProvinceButton.setBackgroundResource(R.drawable.btn_review_normal);
      }
  
  }
}
