/*
 * Opens PersonalCenterActivity from the adapter's context. It passes the item's getCommentator as
 * "centerUser" along with the adapter's usernum, so the screen shows the person behind a tapped
 * message image.
 */
package cn.rallazo;

import android.content.Intent;
import android.view.View;

import cn.obritor.com.VehicleSpec;
import cn.talvaZo.com.PersonalCenterActivity;

class UserClickListener
        implements View.OnClickListener
{
    final UserListAdapter adapter;
    final VehicleSpec item;

    UserClickListener(UserListAdapter adapter, VehicleSpec item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View v)
    {
        Intent intent = new Intent(adapter.context,
                PersonalCenterActivity.class);

        intent.putExtra("centerUser", item.getCommentator());
        intent.putExtra("usernum", adapter.usernum);
        adapter.context.startActivity(intent);
    }
}
