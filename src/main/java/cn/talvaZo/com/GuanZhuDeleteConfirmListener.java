/*
 * Confirm handler of the followed-item delete dialog. It starts a GuanZhuDeleteTask for the chosen
 * item, passing the item's type to pick the delete method and the item's id as the task's single
 * argument.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class GuanZhuDeleteConfirmListener implements DialogInterface.OnClickListener {
    final GuanZhuOptionClickListener optionClickListener;

    GuanZhuDeleteConfirmListener(GuanZhuOptionClickListener guanZhuOptionClickListener) {
        this.optionClickListener = guanZhuOptionClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        new GuanZhuDeleteTask(this.optionClickListener.itemClickListener.activity, this.optionClickListener.item, this.optionClickListener.item.getType()).execute(new String[]{this.optionClickListener.item.getId()});
    }
}
