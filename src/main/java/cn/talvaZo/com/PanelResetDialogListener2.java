package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

/**
 * Shows the first panel and collapses the other two.
 *
 */
class PanelResetDialogListener2 implements DialogInterface.OnClickListener {

    final EditRegionClickListener owner;

    PanelResetDialogListener2(EditRegionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.activity.firstPanel.setVisibility(View.VISIBLE);
        owner.activity.firstButton.setBackgroundResource(2130837617);

        owner.activity.secondPanel.setVisibility(View.GONE);
        owner.activity.secondButton.setBackgroundResource(2130837616);

        owner.activity.thirdPanel.setVisibility(View.GONE);
        owner.activity.thirdButton.setBackgroundResource(2130837616);
    }
}
