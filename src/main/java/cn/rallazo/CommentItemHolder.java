/*
 * Holds the views of one comment row, so an adapter looks them up once and reuses them through the
 * row's tag.
 */
package cn.rallazo;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 评论列表项的ViewHolder
 */
class CommentItemHolder {
    public ImageView photoView;
    public TextView nameView;
    public TextView contentView;
    public Button replyButton;
    public TextView timeView;
}
