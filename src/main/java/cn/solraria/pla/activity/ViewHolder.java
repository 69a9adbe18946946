/*
 * Caches one row's child views, so PhotoAdapter looks them up once per inflated view rather than
 * on every bind.
 */
package cn.solraria.pla.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solraria.dodowaterfall.widget.ScaleImageView;

class ViewHolder
{

    ViewHolder(PhotoAdapter adapter)
    {
        this.adapter = adapter;
    }

    ScaleImageView image;
    TextView detailText;
    TextView title;
    LinearLayout countContainer;
    TextView countView;
    final PhotoAdapter adapter;
}
