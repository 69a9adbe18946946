/*
 * Runs when deletion is confirmed. It removes the cargo record from the favourites store, then
 * from the adapter's list, and then refreshes the list.
 */
package cn.rallazo;

import android.content.DialogInterface;

import cn.quarivel.db.FavouriteDao;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
	
	final DeleteClickListener parent;

    ConfirmDeleteListener(DeleteClickListener parent) {
        super();
        this.parent = parent;
    }
   

    @Override
	public void onClick(DialogInterface dialog, int which) {
        FavouriteDao favouritesDao = new FavouriteDao(this.parent.adapter.context);
        favouritesDao.delete("huoyuanshouchang", this.parent.cargo.getId());
        // position is an int, so this removes by index, not by object.
        this.parent.adapter.items.remove(this.parent.position);
        this.parent.adapter.notifyDataSetChanged();
        
    }

}
