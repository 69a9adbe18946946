package cn.rallazo;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

class ReplySendListener implements DialogInterface.OnClickListener {
    final ReplyClickListener parent;
    final EditText replyEditText;

    ReplySendListener(ReplyClickListener replyClickListener, EditText editText) {
        this.parent = replyClickListener;
        replyEditText = editText;
    }

    /**
     * This method will be invoked when a button in the dialog is clicked.
     *
     * @param dialog The dialog that received the click.
     * @param which  The button that was clicked (ex.
     *               {@link DialogInterface#BUTTON1}) or the position
     *               of the item clicked.
     */
    public void onClick(DialogInterface dialog, int which) {
        String replyContent = this.replyEditText.getText().toString().trim();

        if (replyContent.length() > 0) {
            String picId = this.parent.picId;
            new AddCommentTask(this.parent.owner).execute(new String[]{picId, replyContent, this.parent.phone});
        } else {
            Toast.makeText(parent.owner.context, "您还未输入回复", Toast.LENGTH_SHORT).show();
        }
    }
}
