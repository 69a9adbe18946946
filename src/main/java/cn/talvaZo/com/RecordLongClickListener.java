/*
 * Long-press handler for a list: it asks for confirmation before deleting the pressed item, and
 * the confirm button passes the item to DeleteConfirmListener2.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.MyCustom;

class RecordLongClickListener implements AdapterView.OnItemLongClickListener {
    final LinesSettingsActivity activity;

    RecordLongClickListener(LinesSettingsActivity outer) {
        this.activity = outer;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
            int position, long id) {
        // 获取长按项的数据对象
        MyCustom item = (MyCustom) parent.getItemAtPosition(position);
        if (item != null) {
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle("系统提示")
                    .setMessage("您确定要删除吗?")
                    .setCancelable(true)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确认",
                            new DeleteConfirmListener2(this, item))
                    .create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            // Returning true consumes the long press, so no item click follows; when the adapter
            // gives null, false passes the event on.
            return true;
        }
        return false;
    }
}
