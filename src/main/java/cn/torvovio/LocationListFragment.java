/*
 * Shows the current user's location list in a pull-to-refresh list with a load-more footer.
 * onCreate reads the user number and builds the adapter over the shared friends list, and
 * onCreateView wires the click, long-click, scroll and refresh listeners, each holding this
 * fragment. Every load goes through loadPage, which starts a LocationFetchThread whose result
 * LocationListHandler applies on the main thread. The listeners treat the list view's tag as load
 * state: 1 means ready to load more, 2 means loading, and 3 means nothing more.
 */
package cn.torvovio;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.rallazo.PositioningAdapter;
import cn.ixvito.com.PullToRefreshListView;
import cn.talvaZo.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的定位列表
 * 
 *
 */
public class LocationListFragment extends Fragment {
	Handler handler;
	String usernum;
	
	PullToRefreshListView listView;
	/**
	 * Handed to the adapter in onCreate, so the handler changes it with clear and addAll instead
	 * of reassigning it, and the adapter keeps seeing the same instance.
	 */
	List<cn.obritor.com.TruckInfo> friends=new ArrayList<cn.obritor.com.TruckInfo>();
	PositioningAdapter adapter;
	View footerView;
    TextView footerText;
	ProgressBar progressBar;
	int page;
	/**
	 * Set in onDestroy so the handler drops results from fetches that finish after the fragment is
	 * gone.
	 */
	boolean destroyed=false;
	ArrayList<String> menuItems;
	View contentView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args=getArguments();
		usernum=args.getString("usernum");
		menuItems=new ArrayList<String>();
		
		this.initHandler();
		adapter=new PositioningAdapter(getActivity(), friends, R.layout.item_dingwei_list,usernum);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.fragment_location_list, container, false);
		contentView=rootView.findViewById(R.id.system_alert_text);
		
		footerView = inflater.inflate(R.layout.list_loadmore, null);
		footerText=(TextView)footerView.findViewById(R.id.more_text);
		progressBar=(ProgressBar)footerView.findViewById(R.id.progress_bar);
		progressBar.invalidate();
		
		listView=(PullToRefreshListView)rootView.findViewById(R.id.listView_dingwei);
		listView.addFooterView(footerView);
		listView.setAdapter(adapter);					
		listView.setOnItemClickListener(new LocationListItemClickListener(this));
		listView.setOnItemLongClickListener(new LocationListItemLongClickListener(this));
		listView.setOnScrollListener(new LocationListScrollListener(this));
		listView.setOnRefreshListener(new LocationListRefreshListener(this));
		return rootView;
	}
	
	@Override
	public void onDestroy() {
		destroyed=true;
		super.onDestroy();
	}
	
	private void initHandler() {
		handler = new LocationListHandler(this);
	}
	
	final void loadPage(int page,Handler handler,int mode){
        Thread mThread = new LocationFetchThread(this,page,mode,handler);
        mThread.start();
	}
	
	@Override
	public void onResume() {
		// Mode 1: every resume reloads page 1 and replaces the list.
		this.loadPage(1,handler,1);
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
}
