/*
 * Opens the action menu for a tapped recommendation: the adapter item is cast to Contact and, if
 * non-null, a dialog lists activity.menuItems with a RecommendActionListener bound to that
 * contact.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.Contact;

class RecommendItemClickListener implements AdapterView.OnItemClickListener {
  final InviteFriendsSystemRecommendsActivity activity;

  RecommendItemClickListener(InviteFriendsSystemRecommendsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The cast throws ClassCastException if the adapter returns anything other than a Contact.
    final Contact friend = (Contact) parent.getItemAtPosition(position);
    if (friend != null) {
      AlertDialog dialog = new AlertDialog.Builder(activity).setCancelable(true)
          .setItems(activity.menuItems, new RecommendActionListener(this, friend)).show();
      dialog.setCanceledOnTouchOutside(true);
    }

  }

}
