/*
 * Confirm-button handler that deletes one CheYuanXiangXi favourite.
 */
package cn.rallazo;

import android.content.DialogInterface;

import cn.quarivel.db.FavouriteDao;

class CheYuanDeleteOk implements DialogInterface.OnClickListener {
    final CheYuanDeleteClick owner;

    CheYuanDeleteOk(CheYuanDeleteClick owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The stored row is removed by id from the "cheyuanshouchang" table first. Then the
        // in-memory entry at the captured position is dropped, and the notify call makes the list
        // redraw without it.
        new FavouriteDao(this.owner.owner.context).delete("cheyuanshouchang", this.owner.item.getId());
        this.owner.owner.items.remove(this.owner.position);
        this.owner.owner.notifyDataSetChanged();
    }
}
