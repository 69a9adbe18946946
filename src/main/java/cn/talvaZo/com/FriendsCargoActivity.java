/*
 * Shows a friend's cargo listings, identified by the "usernum" and "phone" extras, in a
 * pull-to-refresh list with a loading footer. Unlike the all-cargo screen, the first load starts
 * only once, during onCreate: initViews calls initHandler, which creates the CargoHandler and
 * starts a SearchThread for page 1. onCreate then looks up the empty view and builds a five-entry
 * map from labels to FavouriteAction constants. It also creates a FollowResultHandler2, exposed
 * through the public menuHandler field. Resuming and pausing only report to MobclickAgent.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.rallazo.PhoneInfoAdapter;
import cn.obritor.com.CargoResult;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.PullToRefreshListView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class FriendsCargoActivity extends BaseActivity{
	private Button backButton;
	private Button addButton;
	View emptyView;
	ProgressBar progressBar;
	private TextView titleText;
	TextView footerText;
	PullToRefreshListView listView;
	String userNum,phone,userName;
	PhoneInfoAdapter listAdapter;
	List cargoList=new ArrayList();
    CargoResult cargoData;
	HashMap actionMap=new HashMap();
	Handler loadHandler;
	boolean destroyed=false;
	LinkedList historyList;
	RelativeLayout rootLayout;
	String[]tags;
	View footerView;
	 /**
	  * This field is created last in onCreate, so it is still null while initViews runs.
	  */
	 public Handler menuHandler;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 setContentView(R.layout.huoyuanxinxi);
		 initViews();
		 // The empty view is looked up only after initViews has already started the first load.
		 emptyView=findViewById(R.id.friends_cargo_empty);
		 historyList=new LinkedList();
		 // Five labels map to FavouriteAction constants; there is no share entry here.
		 actionMap=new HashMap();
		 actionMap.put("取消收藏",FavouriteAction.REMOVE_FAVOURITES);
		 actionMap.put("收藏",FavouriteAction.ADD_FAVOURITES);
		 actionMap.put("关注货主",FavouriteAction.FOLLOW);
		 actionMap.put("取消关注",FavouriteAction.UNFOLLOW);
		 actionMap.put("返回",FavouriteAction.CANCEL);
		 menuHandler=new FollowResultHandler2(this);
	}
	private void initViews(){
		rootLayout=(RelativeLayout) findViewById(R.id.friend_cargo_list_layout_main);
		userNum=getIntent().getStringExtra("usernum");
		phone=getIntent().getStringExtra("phone");
        titleText=(TextView) findViewById(R.id.friends_cargo_title);
        titleText.setText("好友货源");
        backButton=(Button) findViewById(R.id.mFriendsBack);
        backButton.setOnClickListener(new BackClickListener2(this));
        addButton=(Button) findViewById(R.id.friends_cargo_right_btn);
        // The right-hand title button is hidden on this screen.
        addButton.setVisibility(View.GONE);
        footerView=getLayoutInflater().inflate(R.layout.listview_footer,null);
        footerText=(TextView) footerView.findViewById(R.id.footer_text);
        progressBar=(ProgressBar) footerView.findViewById(R.id.footer_progress_bar);
        progressBar.invalidate();
        listView=(PullToRefreshListView) findViewById(R.id.listviews);
        // The footer is added before setAdapter, the order older ListView versions need for a
        // footer.
        listView.addFooterView(footerView);
        initHandler();
        listAdapter=new PhoneInfoAdapter(this, cargoList,R.layout.huoyuanxinxi_item_fulltext,userNum);
       listView.setAdapter(listAdapter);
       listView.setFastScrollEnabled(true);
       listView.setOnItemClickListener(new FriendCargoItemClickListener(this));
       listView.setOnScrollListener(new FriendCargoScrollListener(this));
       listView.setOnRefreshListener(new FriendsCargoRefreshListener(this));
	}
	
	@Override
	protected void onDestroy() {
		// Setting the destroyed flag is the only teardown done before the superclass runs its own.
		destroyed=true;
		super.onDestroy();
	}
	private void initHandler(){
		loadHandler=new CargoHandler(this);
		// The first load starts here, inside initViews, before the adapter and listeners below are
		// attached; its results go to loadHandler.
		loadData(1, loadHandler,1);
	}
	final void loadData(int mode,Handler mHandler,int index){
		// Each call starts a new SearchThread, and no reference to it is kept.
		new SearchThread(this, index, mHandler).start();
	}
	@Override
	public void onResume(){
		super.onResume();
		MobclickAgent.onResume(this);
	}
	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
