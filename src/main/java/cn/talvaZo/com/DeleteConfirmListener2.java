/*
 * Positive-button handler of the delete confirmation from RecordLongClickListener: it starts a
 * DeleteLineTask for the long-pressed item on that listener's activity, with no string parameters.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

import cn.obritor.com.MyCustom;

class DeleteConfirmListener2 implements DialogInterface.OnClickListener {
    final RecordLongClickListener parent;
    final MyCustom item;

    DeleteConfirmListener2(RecordLongClickListener outer, MyCustom item) {
        this.parent = outer;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new DeleteLineTask(parent.activity, item)
                .execute(new String[0]);
    }
}
