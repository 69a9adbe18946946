/*
 * Confirm-button handler that deletes one ZhuanXianXiangXi favourite.
 */
package cn.rallazo;

import android.content.DialogInterface;

import cn.quarivel.db.FavouriteDao;

class ZhuanXianDeleteOk implements DialogInterface.OnClickListener {
    final ZhuanXianDeleteClick owner;

    ZhuanXianDeleteOk(ZhuanXianDeleteClick owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The stored row is removed by id from the "zhuanxianshoucang" table first. Then the
        // in-memory entry at the captured position is dropped and the list is notified so it
        // redraws.
        new FavouriteDao(this.owner.owner.context).delete("zhuanxianshoucang", this.owner.item.getId());
        this.owner.owner.items.remove(this.owner.position);
        this.owner.owner.notifyDataSetChanged();
    }
}
