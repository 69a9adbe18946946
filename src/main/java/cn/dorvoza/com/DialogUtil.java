/*
 * Builds Android dialogs. showConfirmDialog builds a two-button alert. The three list methods
 * build a bottom-anchored list picker, filled by ItemListAdapter, whose taps reach a
 * ChoiceCallback and then close the dialog. showListDialog and showListDialogWithCancel show the
 * picker at once and use ChoiceItemClickListener. createListDialog builds the same picker with
 * ChoiceItemClickDismissListener and leaves calling show() to the caller.
 */
package cn.dorvoza.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.talvaZo.com.R;

public final class DialogUtil {
    public static AlertDialog showConfirmDialog(Context ctx, String message, String title,
            String positiveLabel, String negativeLabel,
            DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        // Returns null without showing anything when the context is an Activity that is finishing;
        // any other Context always gets a shown dialog.
        AlertDialog dialog = null;
        boolean shouldShow = true;
        if (ctx instanceof Activity) {
            Activity act = (Activity) ctx;
            shouldShow = !act.isFinishing();
        }
        if (shouldShow) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setIcon(R.drawable.icon);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(positiveLabel, onPositive);
            builder.setNegativeButton(negativeLabel, onNegative);
            dialog = builder.create();
            dialog.show();
        }
        return dialog;
    }

    /**
     * Passes a null cancel listener, so cancelling only closes the dialog.
     */
    public static Dialog showListDialog(Context ctx, String filter, String[] items, String selected, ChoiceCallback callback) {
        return showListDialogWithCancel(ctx, filter, items, selected, callback, null);
    }

    public static Dialog showListDialogWithCancel(Context ctx, String filter, String[] items, String selected, ChoiceCallback callback, DialogInterface.OnCancelListener onCancel) {
        // The cancel label is read from resources and handed to the adapter along with the filter,
        // items and selected value.
        String cancelLabel = ctx.getString(R.string.cancel);
        Dialog dialog = new Dialog(ctx, R.style.province_dialog);
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dlg_list_select, null);
        // A minimum width far beyond any screen makes the layout ask for all the width the dialog
        // window allows.
        layout.setMinimumWidth(10000);
        ListView listView = (ListView) layout.findViewById(R.id.list);
        ItemListAdapter adapter = new ItemListAdapter(ctx, filter, items, selected, cancelLabel);
        listView.setAdapter(adapter);
        listView.setDividerHeight(0);
        // Passing the filter as the keyword lets the listener shift tapped positions by one when a
        // filter is set.
        listView.setOnItemClickListener(new ChoiceItemClickListener(filter, callback, dialog, listView));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.x = 0;
        final int y = -1000;
        lp.y = y;
        // With BOTTOM gravity, x and y are offsets from the bottom edge; the changed attributes
        // take effect through onWindowAttributesChanged.
        lp.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(lp);
        // A touch outside the dialog cancels it, which also fires onCancel when one is given.
        dialog.setCanceledOnTouchOutside(true);
        // Only a non-null listener is installed, so a null onCancel keeps the dialog's default
        // cancel handling.
        if (onCancel != null) {
            dialog.setOnCancelListener(onCancel);
        }
        dialog.setContentView(layout);
        dialog.show();
        return dialog;
    }

    /**
     * Same construction as showListDialogWithCancel but with the dismissing listener; the returned
     * dialog is not shown yet.
     */
    public static Dialog createListDialog(Context ctx, String filter, String[] items, String selected, ChoiceCallback callback, DialogInterface.OnCancelListener onCancel) {
        String cancelLabel = ctx.getString(R.string.cancel);
        Dialog dialog = new Dialog(ctx, R.style.province_dialog);
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dlg_list_select, null);
        layout.setMinimumWidth(10000);
        ListView listView = (ListView) layout.findViewById(R.id.list);
        ItemListAdapter adapter = new ItemListAdapter(ctx, filter, items, selected, cancelLabel);
        listView.setAdapter(adapter);
        listView.setDividerHeight(0);
        listView.setOnItemClickListener(new ChoiceItemClickDismissListener(filter, callback, dialog, listView));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.x = 0;
        final int y = -1000;
        lp.y = y;
        lp.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        if (onCancel != null) {
            dialog.setOnCancelListener(onCancel);
        }
        dialog.setContentView(layout);
        return dialog;
    }
}
