/*
 * Shows a paged, pull-to-refresh list of friends' locations with a fixed service entry kept last.
 * Each load runs on a LocationLoadThread that posts its result to a LocationHandler. The handler
 * rewrites the shared locations list, page counter and footer. The list view's tag holds the
 * paging state that LocationScrollListener checks before asking for the next page. The codes 1, 2
 * and 3 passed to loadLocations mark an initial load, a refresh and a next-page load.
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

import cn.rallazo.LocationRequestAdapter;
import cn.obritor.com.UserLocation;
import cn.ixvito.com.PullToRefreshListView;
import cn.talvaZo.com.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FriendLocationFragment extends Fragment {
	/**
	 * Backing list shared with the adapter; the handler changes it on the main thread and keeps
	 * myLocation as its last element.
	 */
	ArrayList locations;
	LocationRequestAdapter adapter;
	Handler handler;
	/**
	 * Page value kept by the handler from result counts; the next-page request itself reads the
	 * page from stored preferences instead.
	 */
	int page;
	View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	PullToRefreshListView listView;
	String userNum;
	/**
	 * Set in onDestroy so the handler drops results that arrive after the fragment is gone.
	 */
	boolean destroyed;
	UserLocation myLocation;
	
	public FriendLocationFragment()
	{
		locations = new ArrayList();
		destroyed = false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.userNum = getArguments().getString("usernum");
		// Fixed service entry (id "-10") that is always kept at the end of the list
		this.myLocation = new UserLocation();
		myLocation.setId("-10");
		myLocation.setPhone("4000000000");
		myLocation.setName("示例物流服务台");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
		Date now = new Date(System.currentTimeMillis());
		myLocation.setCity("0");
		myLocation.setDistrict("0");
		myLocation.setProvince("");
		myLocation.setCreateTime(sdf.format(now));
		myLocation.setCompany("示例市示例区示例路1号附近");
		myLocation.setLongitude("121.000000");
		myLocation.setLatitude("31.000000");
		myLocation.setState("2");
		initHandler();
		// The adapter wraps this same locations list, so notifyDataSetChanged in the handler is
		// enough to redraw it.
		adapter = new LocationRequestAdapter(getActivity(), locations, R.layout.wuliu_request_list_item, userNum);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.friend_location_fragment, container, false);
		footerView = inflater.inflate(R.layout.list_footer, null);
		footerText = (TextView)footerView.findViewById(R.id.list_footer);
		footerProgress = (ProgressBar)footerView.findViewById(R.id.list_footer_progress);
		footerProgress.invalidate();
		listView = (PullToRefreshListView)layout.findViewById(R.id.friend_location_list);
		// The footer is added before setAdapter, which ListView required on older platform
		// versions for footers to appear.
		listView.addFooterView(footerView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new LocationItemClickListener(this));
		listView.setOnScrollListener(new LocationScrollListener(this));
		listView.setOnRefreshListener(new LocationRefreshListener(this));
		return layout;
	}
	
	@Override
	public void onResume() {
		// Every resume reloads page 1 as an initial load (code 1), replacing whatever the list
		// held.
		loadLocations(1, handler, 1);
		super.onResume();
	}

	private void initHandler()
	{
		handler = new LocationHandler(this);
	}
	
	final void loadLocations(int pg, Handler handler, int what)
	{
		// Each call starts its own thread; the what argument becomes the message's arg1 and
		// selects how the handler merges the result.
		LocationLoadThread loadThread = new LocationLoadThread(this, pg, what, handler);
		loadThread.start();
	}
	
	@Override
	public void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}
}
