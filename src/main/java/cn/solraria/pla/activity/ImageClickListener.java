/*
 * Opens PicturePagerActivity for a tapped photo, passing the activity's whole photo list, the user
 * number and the tapped row's position.
 */
package cn.solraria.pla.activity;

import android.content.Intent;
import android.view.View;

import cn.talvaZo.com.PicturePagerActivity;

class ImageClickListener
    implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.activity, PicturePagerActivity.class);
        // The entire list is sent, not just the tapped item; currentPosition picks the item within
        // it.
        intent.putExtra("imageInfo", adapter.activity.photoList);
        intent.putExtra("usernum", adapter.activity.userNum);
        intent.putExtra("currentPosition", position);
        adapter.activity.startActivity(intent);
    }

    ImageClickListener(PhotoAdapter photoadapter, int pos)
    {
        adapter = photoadapter;
        position = pos;
    }

    final PhotoAdapter adapter;
    final int position;
}
