/*
 * Lists the user's fans in a pull-to-refresh list with a load-more footer. onResume,
 * FansRefreshListener and FansScrollListener start loads on a FansFetchThread with fetch types 1,
 * 2 and 3, and FansHandler applies each result. Tapping a row opens an action menu through
 * FriendItemClickListener.
 */
package cn.torvovio;

import cn.talvaZo.com.R;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.rallazo.CargoListAdapter2;
import cn.ixvito.com.PullToRefreshListView;

import java.util.ArrayList;

public class FansListFragment extends Fragment
{
    CargoListAdapter2 adapter;
    View emptyView;
    View footerView;
    Handler handler;
    /**
     * Created in onCreateView before the adapter, which keeps this same list, so the handler's
     * clear and addAll appear after notifyDataSetChanged.
     */
    ArrayList items;
    ArrayList menuItems;
    PullToRefreshListView listView;
    ProgressBar footerProgress;
    TextView footerText;
    /**
     * Set in onDestroy so FansHandler ignores results from threads that are still running.
     */
    boolean destroyed;
    String userNum;

    public FansListFragment()
    {
        menuItems = new ArrayList();
        destroyed = false;
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Requires arguments with a "usernum" entry; getArguments() returns null if none were set.
        userNum = getArguments().getString("usernum");
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View v = layoutinflater.inflate(R.layout.sub_friend_list, viewgroup, false);
        emptyView = v.findViewById(R.id.empty);
		footerView = getActivity().getLayoutInflater().inflate(R.layout.footer_view, null);
		footerText = (TextView) footerView.findViewById(R.id.footer_text);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.footer_progress);
		footerProgress.invalidate();
		
		listView = (PullToRefreshListView) v.findViewById(R.id.friend_list);
		listView.addFooterView(footerView);
		
        items = new ArrayList();
        // Built on the main thread, so FansHandler, which uses Handler's no-argument constructor,
        // delivers results on that thread's looper.
        initHandler();
        adapter = new CargoListAdapter2(getActivity(), items, userNum);
        listView.setAdapter(adapter);
        listView.setFastScrollEnabled(true);
        listView.setOnItemClickListener(new FriendItemClickListener(this));
        listView.setOnScrollListener(new FansScrollListener(this));
        listView.setOnRefreshListener(new FansRefreshListener(this));
        return v;
    }

    public void onDestroy()
    {
        destroyed = true;
        super.onDestroy();
    }

    private void initHandler()
    {
        handler = new FansHandler(this);
    }

    final void loadFans(int i, Handler handler1, int j)
    {
        (new FansFetchThread(this, j, handler1)).start();
    }

    public void onResume()
    {
        // Type 1 replaces the list, so every return to this screen reloads from the start.
        int i = 1;
        loadFans(i, handler, i);
        super.onResume();
    }
}
