/*
 * Opens ShouCangZhuanXianXiangXiActivity for the tapped favourite route, passing the parsed route
 * object and the user number in a bundle.
 */
package cn.torvovio;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ZhuanXianXiangXi;
import cn.talvaZo.com.R;
import cn.talvaZo.com.ShouCangZhuanXianXiangXiActivity;

class RouteItemClickListener implements AdapterView.OnItemClickListener
{
    final RouteListFragment fragment;

    RouteItemClickListener(RouteListFragment fragment)
    {
        this.fragment= fragment;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id)
    {
        // position indexes fragment.routes directly, because the adapter was built on that same
        // list and the ListView has no header rows.
        ZhuanXianXiangXi zhuanXianXiangXi= (ZhuanXianXiangXi) fragment.routes.get(position);
        Intent intent=new Intent(fragment.getActivity(), ShouCangZhuanXianXiangXiActivity.class);
        Bundle bundle=new Bundle();
        bundle.putParcelable("zhuanXianXiangXi", zhuanXianXiangXi);
        bundle.putString("usernum", fragment.userNum);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
        // Build.VERSION.SDK is the API level as a string, parsed to an int before comparing with
        // 5.
        if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 5)
        {
            fragment.getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        }
    }
}
