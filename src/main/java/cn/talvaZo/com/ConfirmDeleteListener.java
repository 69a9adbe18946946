/*
 * Positive button of the delete confirmation: starts a DeleteRecommendTask for the chosen friend
 * and keeps the running task in the activity's loadMoreTask field.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
  final RecommendActionListener action;

  ConfirmDeleteListener(RecommendActionListener action) {
    this.action = action;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    action.parent.activity.loadMoreTask = new DeleteRecommendTask(action.parent.activity, action.friend)
        .execute(new String[0]);
  }

}
