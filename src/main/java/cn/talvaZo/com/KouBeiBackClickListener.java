/*
 * Finishes the KouBeiChaXunActivity on any click of the view it is attached to.
 */
package cn.talvaZo.com;

import android.view.View;

class KouBeiBackClickListener implements View.OnClickListener {
  final KouBeiChaXunActivity activity;
  
  KouBeiBackClickListener(final KouBeiChaXunActivity activity){
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
