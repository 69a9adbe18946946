package cn.rallazo;

import android.content.DialogInterface;

class ReplyCancelListener implements DialogInterface.OnClickListener {
    final ReplyClickListener parent;

    ReplyCancelListener(ReplyClickListener replyClickListener) {
        parent = replyClickListener;
    }

    /**
     * This method will be invoked when a button in the dialog is clicked.
     *
     * @param dialog The dialog that received the click.
     * @param which  The button that was clicked (e.g.
     *               {@link DialogInterface#BUTTON1}) or the position
     *               of the item clicked.
     */
    public void onClick(DialogInterface dialog, int which) {
    }
}
