/*
 * Share-button listener for a RecordAdapter row. It starts a ShareInfoTask with the CargoItem id;
 * the task fetches the details in the background and opens a share chooser.
 */
package cn.rallazo;

import android.view.View;

import cn.obritor.com.CargoItem;

class ShareClickListener implements View.OnClickListener {
    final RecordAdapter owner;
    final CargoItem item;

    ShareClickListener(RecordAdapter owner, CargoItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view){
        new ShareInfoTask(this.owner).execute(new String[] { this.item.getId() });
    }
}
