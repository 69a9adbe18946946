/*
 * Shows a pull-to-refresh list of comment items for the user number given in the fragment's
 * arguments. Each load runs on a LoadCommentsThread whose result is posted to a CommentHandler.
 * The handler updates comments, loadedCount, the footer and the list tag. The click, scroll and
 * refresh listeners read that tag and call loadComments again. The handler and views are created
 * in onCreateView, and onResume starts a fresh first-page load every time the fragment resumes.
 */
package cn.torvovio;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.rallazo.UserListAdapter;
import cn.ixvito.com.PullToRefreshListView;
import cn.solraria.image.DiskCache;
import cn.talvaZo.com.R;

import java.io.File;
import java.util.ArrayList;

public class CommentListFragment extends android.support.v4.app.Fragment
{
    Handler handler;

    PullToRefreshListView listView;

    UserListAdapter adapter;

    /**
     * Backing list shared with the adapter. CommentHandler changes it in place and then calls
     * notifyDataSetChanged, so it must not be reassigned.
     */
    ArrayList comments= new ArrayList();

    TextView footerText;

    ProgressBar loadingBar;

    /**
     * Number of comment items loaded so far, maintained by CommentHandler.
     */
    int loadedCount;

    View footerView, emptyView;

    DiskCache imageCache;

    String userNum;

    /**
     * Set in onDestroy so that CommentHandler ignores results still in flight.
     */
    boolean destroyed= false;

    public CommentListFragment()
    {
    }

    @Override public void onCreate(android.os.Bundle savedState)
    {
        super.onCreate(savedState);
        userNum= getArguments().getString("usernum");

        final File cacheDir= DiskCache.getCacheDir(getActivity(), "Thumbnails");
        // Thumbnail cache capped at 1024 * 1024 * 10 = 10,485,760 bytes (10 MB).
        imageCache= DiskCache.openCache(getActivity(), cacheDir, 1024 * 1024 * 10);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view= inflater.inflate(R.layout.fragment_list, container, false);

        emptyView= view.findViewById(R.id.emptyView1);
        footerView= inflater.inflate(R.layout.footerview, null);
        footerText= (TextView) footerView.findViewById(R.id.footerText);
        loadingBar= (ProgressBar) footerView.findViewById(R.id.loadingProgress);

        loadingBar.invalidate();

        listView= (PullToRefreshListView) view.findViewById(R.id.webservices_comments);
        // The footer is added before setAdapter, which ListView required on older platform
        // versions.
        listView.addFooterView(footerView);
        initHandler();

        adapter= new UserListAdapter(getActivity(), comments, userNum);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new CommentItemClickListener(this));
        listView.setOnScrollListener(new CommentScrollListener(this));

        listView.setOnRefreshListener(new CommentRefreshListener(this));
        return view;
    }

    private void initHandler()
    {
        handler= new CommentHandler(this);
    }

    final void loadComments(final int pg, final Handler replyHandler, final int msgType)
    {
        // msgType is carried through to the reply message's arg1, and replyHandler receives the
        // result.
        Thread worker= new LoadCommentsThread(this, pg, msgType, replyHandler);
        worker.start();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        loadComments(1, handler, 1);
    }

    @Override
    public void onDestroy()
    {
        destroyed= true;
        super.onDestroy();
    }
}
