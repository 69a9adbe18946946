/*
 * Holds one request row's four child views; FriendRequestAdapter stores it in the row's tag and
 * reads it back when the row is recycled.
 */
package cn.talvaZo.com;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

// ViewHolder模式: 持有列表项所有子View的引用，避免重复findViewById
class FriendViewHolder {
    ImageView avatar;
    TextView nameText;
    TextView phoneText;
    Button actionButton;
    final FriendRequestAdapter adapter;

    FriendViewHolder(FriendRequestAdapter adapter) {
        this.adapter = adapter;
    }
}
