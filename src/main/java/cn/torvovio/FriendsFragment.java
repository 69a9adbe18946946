/*
 * Shows the user's friends in a pull-to-refresh list with a paging footer, topped by two entry
 * rows: followed shippers, and people following the user's cargo. onCreateView wires the list to
 * helper objects that reach back into this fragment's package-visible fields. Pages are fetched on
 * a FriendsPageLoader thread and applied by FriendsHandler on the main thread, while scrolling and
 * refreshing request more pages. The list view's tag holds the paging state shared by the handler
 * and the scroll listener: 1 means ready to load more, 2 means loading, and 3 means nothing left.
 */
package cn.torvovio;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.ixvito.com.PullToRefreshListView;
import cn.rallazo.ContactAdapter;
import cn.talvaZo.com.R;

import java.util.ArrayList;

/**
 * 朋友Fragment：用于显示好友列表，列表头部为关注的货主和关注我的货的入口。
 */
public class FriendsFragment extends Fragment{
	/**
	 * userNum comes from the usernum argument and is sent as the user identifier in every request.
	 */
	String userNum, userName, token, phoneNumber;
	PullToRefreshListView listView;
	/**
	 * The adapter is constructed with this list object, and the handler and the delete task change
	 * it in place rather than replacing it.
	 */
	ArrayList friendList;
	ContactAdapter friendAdapter;
	View footerView;
	TextView footerText;
	ProgressBar loadingBar;
	Handler handler;
	private TextView followingTitle, fansTitle;
	TextView followingCount, fansCount, unreadBadge;
	ArrayList menuItems = new ArrayList();
	/**
	 * Set in onDestroy so that FriendsHandler drops page results arriving after the fragment is
	 * gone.
	 */
	boolean destroyed = false;
	/**
	 * 获取朋友列表Fragment的实例化对象
	 * @param args 需要用到的参数（前一个界面传入）
	 */
	public static FriendsFragment newInstance(Bundle args) {
		FriendsFragment fragment = new FriendsFragment();
        fragment.setArguments(args);
		return fragment;
	}
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		userNum = getArguments().getString("usernum");
		View view = inflater.inflate(R.layout.frag_my_friends2, container, false);
		footerView = getActivity().getLayoutInflater().inflate(R.layout.frag_my_friends_look_more, null);
		footerText = (TextView) footerView.findViewById(R.id.m_paging_text);
		loadingBar = (ProgressBar) footerView.findViewById(R.id.m_loading_bar);
		loadingBar.invalidate();
		listView = (PullToRefreshListView) view.findViewById(R.id.lv_myfriends);
        //作为唯一列表的头部信息，加入的第一个信息为我关注的货主
		View listHeader = inflater.inflate(R.layout.candidate_suspect_header, null);
		followingTitle = (TextView) listHeader.findViewById(R.id.tv_show);
		followingTitle.setText("我关注的货主");
		followingCount = (TextView) listHeader.findViewById(R.id.tv_num);
		ImageView headerImage = (ImageView) listHeader.findViewById(R.id.iv_item_image);
        headerImage.setImageResource(R.drawable.main4_2);
        // Both headers and the footer are added before setAdapter, which older ListView versions
        // require.
        listView.addHeaderView(listHeader);
        //列表的第二个项目为关注我的货的人
		View listHeader2 = inflater.inflate(R.layout.candidate_suspect_header, null);
		fansTitle = (TextView) listHeader2.findViewById(R.id.tv_show);
		fansTitle.setText("谁关注了我的货");
		fansCount = (TextView) listHeader2.findViewById(R.id.tv_num);
		ImageView headerImage2 = (ImageView) listHeader2.findViewById(R.id.iv_item_image);
        headerImage2.setImageResource(R.drawable.main4_3);
		unreadBadge = (TextView) listHeader2.findViewById(R.id.tv_unread);
		listView.addHeaderView(listHeader2);
		listView.addFooterView(footerView);

		friendList = new ArrayList();
		initHandler();
		friendAdapter = new ContactAdapter(getActivity(), friendList, userNum);
		listView.setAdapter(friendAdapter);
		listView.setFastScrollEnabled(true);
		//各项被点击的事件处理
		listView.setOnItemClickListener(new FriendItemClickListener2(this, listHeader, listHeader2));
		//滚动中的事件处理
		listView.setOnScrollListener(new FriendsScrollListener(this));
		
		listView.setOnRefreshListener(new FriendsRefreshListener(this));
		
		return view;
	}

	private void initHandler() {
		// The handler is created here on the main thread, so its messages are delivered on that
		// thread's looper.
		handler = new FriendsHandler(this);
	}

	final void loadFriends(int page, Handler handler, int messageType) {
		new FriendsPageLoader(this, page, messageType, handler).start();
	}
	@Override
	public void onResume() {
		// Each resume reloads page 1 with type 1, which replaces the list, and starts ReadNumTask
		// and FansCountTask.
		loadFriends(1, handler, 1);
		new ReadNumTask(this).execute(new String[0]);
		new FansCountTask(this).execute(new String[0]);
		super.onResume();
	}

	@Override
	public void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}
	
	/**
	 * 切换适配器的显示状态并刷新列表
	 */
	public void toggleSelectMode() {
		if (friendAdapter != null) {
			friendAdapter.setShowFollow(!friendAdapter.isShowFollow());
			friendAdapter.notifyDataSetChanged();
		}
	}
}
