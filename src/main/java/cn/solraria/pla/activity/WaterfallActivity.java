/*
 * Screen that shows a pull-to-refresh waterfall of photos for the user number passed in its
 * intent. onCreate wires the buttons and the list, builds the adapter and image loader, and then
 * fetches page 1. Later pages come from onLoadMore, which uses the nextPage value that
 * PhotoListTask stores. Only one PhotoListTask runs at a time, because loadPage skips a request
 * while the previous one is unfinished. Each resume refreshes the comment count, and the options
 * menu clears the two disk caches.
 */
package cn.solraria.pla.activity;

import cn.talvaZo.com.R;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.Toast;

import cn.solraria.image.DiskCache;
import cn.solraria.image.ImageLoader;
import cn.ixvito.com.XListViewR;
import cn.ixvito.com.XListViewListener2;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class WaterfallActivity extends FragmentActivity
    implements android.view.MenuItem.OnMenuItemClickListener, XListViewListener2
{

    public WaterfallActivity()
    {
        listView = null;
        adapter = null;
        currentPage = 1;
        nextPage = 1;
    }

    private void loadPage(int page, int mode)
    {
        // A request starts only when there is no task or the last one has finished; otherwise the
        // call does nothing.
        if(loadTask == null || loadTask.getStatus() == AsyncTask.Status.FINISHED)
        {
            String baseUrl = (new StringBuilder("http://app.example/webservice")).append("/photo.asmx/photoLists?").toString();
            // For example, page 3 gives .../photo.asmx/photoLists?pg=3.
            String url = (new StringBuilder(String.valueOf(baseUrl))).append(String.format("pg=%1$s", new Object[] {
                Integer.valueOf(page)
            })).toString();
            loadTask = new PhotoListTask(this, this, mode);
            loadTask.execute(new String[] {
                url
            });
        }
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.waterfall_main);
        userNum = getIntent().getStringExtra("usernum");
        backButton = (Button)findViewById(R.id.waterfall_back);
        uploadButton = (Button)findViewById(R.id.waterfall_upload);
        backButton.setOnClickListener(new BackClickListener(this));
        uploadButton.setOnClickListener(new UploadClickListener(this));
        listView = (XListViewR)findViewById(R.id.waterfall_list);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        // The adapter constructor creates photoList, so it must be built before the first load can
        // fill it.
        adapter = new PhotoAdapter(this, this, listView);
        imageLoader = new ImageLoader(this, 240);
        imageLoader.setLoadingImage((Bitmap)null);
        imageLoader.setImageFadeIn(false);
        listView.setAdapter(adapter);
        // The first load uses mode 3, which appends the page and sets footer state 0 when the page
        // arrives.
        loadPage(currentPage, 3);
        listView.setFooterViewState(2);
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        return true;
    }

    protected void onResume()
    {
        // Each resume reports to the analytics agent and starts a new comment-count request.
        super.onResume();
        MobclickAgent.onResume(this);
        (new CommentCountTask(this)).execute(new String[0]);
    }

    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected void onDestroy()
    {
        // Only a running load is cancelled; a pending or finished task is left alone.
        if(loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING)
            loadTask.cancel(true);
        super.onDestroy();
    }

    public void onRefresh()
    {
        // Empties the list before page 1 is fetched again in append mode, so the new page replaces
        // the old contents. A pull while a page is still loading is let go.
        if(loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED)
        {
            listView.stopRefresh();
            return;
        }
        photoList.clear();
        adapter.notifyDataSetChanged();
        currentPage = 1;
        // Mode 2 appends the page and also stops the refresh indicator when it arrives.
        loadPage(currentPage, 2);
    }

    public void onLoadMore()
    {
        // nextPage starts at 1 and becomes 0 once a fetched page reports no further page.
        if(nextPage != 0)
        {
            // currentPage is advanced to nextPage before the request is made.
            currentPage = nextPage;
            loadPage(currentPage, 2);
        } else
        {
            listView.stopLoadMore();
            listView.setFooterViewState(3);
            // Shows a fixed message once every page has been loaded.
            Toast.makeText(this, "\u56FE\u7247\u52A0\u8F7D\u5B8C\u6BD5", Toast.LENGTH_LONG).show();
        }
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Adds one menu item with id 1, which onMenuItemClick handles.
        menu.add(1, 1, 1, "\u6E05\u7406\u56FE\u7247\u7F13\u5B58").setOnMenuItemClickListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onMenuItemClick(MenuItem item)
    {
        switch(item.getItemId())
        {
        case 1:
            // Clears both disk caches, opened with the same arguments as elsewhere: Thumbnails,
            // which PhotoAdapter also opens, and Camera.
            DiskCache.openCache(this, DiskCache.getDiskCacheDir(this, "Thumbnails"), 0xa00000L).clearCache();
            DiskCache.openCache(this, DiskCache.getDiskCacheDir(this, "Camera"), 0xa00000L).clearCache();
            Toast.makeText(this, "\u7F13\u5B58\u6E05\u7406\u5B8C\u6BD5.", Toast.LENGTH_SHORT).show();
            break;

        default:
            break;
        }
        // Returning false leaves the click unconsumed, so it falls through to
        // onOptionsItemSelected, which returns true.
        return false;
    }

    XListViewR listView;
    PhotoAdapter adapter;
    /**
     * Declared here but created by PhotoAdapter, mutated by it, and read by ImageClickListener.
     */
    ArrayList photoList;
    ImageLoader imageLoader;
    String userNum;
    private Button backButton;
    private Button uploadButton;
    private int currentPage;
    /**
     * Package-visible so PhotoListTask can set it; 0 means there are no further pages.
     */
    int nextPage;
    private PhotoListTask loadTask;
}
