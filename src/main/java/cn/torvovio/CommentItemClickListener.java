/*
 * Handles taps on the comment list. A tap on the footer requests the next page, and a tap on a row
 * opens WaterFallItemActivity for that item. The footer request goes through only when the list
 * tag is 1, and it sets the tag to 2 first, so further taps or scroll events cannot start a second
 * load before CommentHandler answers. The page number comes from the "Comments" preference, stored
 * as text with "1" as the default, and is parsed to an int.
 */
package cn.torvovio;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.VehicleSpec;
import cn.dorvoza.com.FileUtil;
import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.TagUtils;
import cn.talvaZo.com.R;
import cn.talvaZo.com.WaterFallItemActivity;

class CommentItemClickListener implements AdapterView.OnItemClickListener
{

    final CommentListFragment fragment;

    CommentItemClickListener(CommentListFragment fragment)
    {
        this.fragment= fragment;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View v, int position, long arg3)
    {

        VehicleSpec item= (VehicleSpec) adapterView.getItemAtPosition(position);
        // The footer row yields no VehicleSpec from the adapter, so it is let through by comparing
        // the tapped view itself.
        if (item != null || v == fragment.footerView)
        {
            if (v == fragment.footerView)
            {
                int tag= TagUtils.toInt(fragment.listView.getTag());
                if (tag == 1)
                {
                    fragment.listView.setTag(2);
                    fragment.footerText.setText(R.string.loading);
                    fragment.loadingBar.setVisibility(View.VISIBLE);
                    PrefsHelper dList= new PrefsHelper(fragment.getActivity());
                    int pg= Integer.parseInt(dList.getString2("Comments", "page", "1"));
                    // Message type 3 makes CommentHandler append the page instead of replacing the
                    // list.
                    fragment.loadComments(pg, fragment.handler, 3);
                }
            }
            else
            {
                Intent intent= new Intent(fragment.getActivity(), WaterFallItemActivity.class);
                intent.putExtra("id", item.getPicId());
                intent.putExtra("usernum", fragment.userNum);
                // Passes the disk-cache path for the file name derived from the item's image URL.
                intent.putExtra("filePath", fragment.imageCache.getFilePath(FileUtil.getFileName(item.getImageUrl())));
                fragment.startActivity(intent);
                // API level 5 is where overridePendingTransition became available.
                if (Build.VERSION.SDK_INT >= 5)
                {
                    fragment.getActivity().overridePendingTransition(R.anim.zoom_enter,
                            R.anim.zoom_exit);
                }
            }
        }

    }

}
