/*
 * Lists the routes saved in the local favourites store. onCreate queries FavouriteDao once, maps
 * each row dictionary to a route object with ItemMapper, and builds the adapter only when there is
 * at least one row. onCreateView attaches that adapter, wires RouteItemClickListener and fades in
 * the empty view when there are no routes. Nothing queries the store again while the same instance
 * lives.
 */
package cn.torvovio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.rallazo.ZhuanXianListAdapter;
import cn.quarivel.db.FavouriteDao;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ItemMapper;
import cn.talvaZo.com.R;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.List;

public class RouteListFragment extends android.support.v4.app.Fragment
{

    /**
     * Rows exactly as the DAO returns them, each one a Dictionary.
     */
    private List rawRoutes;

    private ListView listView;

    private View emptyView;

    private ZhuanXianListAdapter adapter;

    /**
     * Parsed routes, in the same order as the list rows that RouteItemClickListener reads by
     * position.
     */
    List routes;

    String userNum;

    public RouteListFragment()
    {
        rawRoutes= new ArrayList();
        routes= new ArrayList();
    }

    @Override public void onCreate(android.os.Bundle savedState)
    {
        super.onCreate(savedState);
        final FavouriteDao dao= new FavouriteDao(getActivity());
        rawRoutes= dao.queryFavourites(null);
        // A null or empty result leaves routes empty and adapter null, and onCreateView then shows
        // the empty view.
        if (rawRoutes != null && rawRoutes.size() > 0)
        {
            for (Dictionary dic: (List<Dictionary>) rawRoutes)
                routes.add(new ItemMapper().parseZhuanXian(dic));
            adapter= new ZhuanXianListAdapter(getActivity(), routes);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view= inflater.inflate(R.layout.fragment_list_shoucang, container, false);

        emptyView= view.findViewById(R.id.emptyView1);
        listView= (ListView) view.findViewById(R.id.listView1);
        // Taken from the hosting activity's intent, not from the fragment arguments.
        userNum= getActivity().getIntent().getStringExtra("usernum");

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new RouteItemClickListener(this));
        if (routes.size() == 0)
        {
            AppUtils.fadeOut(listView);
            AppUtils.fadeIn(emptyView);
        }
        return view;
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
