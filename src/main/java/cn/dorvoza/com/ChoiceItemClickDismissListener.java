/*
 * Handles a tap in the list dialog that DialogUtil.createListDialog builds: it reports the tapped
 * index to the ChoiceCallback, then dismisses the dialog and gives focus back to the list.
 */
package cn.dorvoza.com;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

final class ChoiceItemClickDismissListener implements AdapterView.OnItemClickListener {
    final String keyword;
    final ChoiceCallback callback;
    final Dialog dialog;
    final ListView listView;

    ChoiceItemClickDismissListener(String keyword, ChoiceCallback callback, Dialog dialog, ListView listView) {
        this.keyword = keyword;
        this.callback = callback;
        this.dialog = dialog;
        this.listView = listView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With a non-empty keyword every position above 0 is reported one lower, so taps at 0 and
        // 3 report 0 and 2; with a null or empty keyword a tap at 3 reports 3.
        if (keyword == null || keyword.equals("") || position - 1 < 0) {
            callback.onChoice(position);
        } else {
            callback.onChoice(position - 1);
        }
        // The callback runs before the dismiss, so the callback still sees an open dialog.
        dialog.dismiss();
        listView.requestFocus();
    }
}
