/*
 * Shows the cargo listings of one user, whose number comes from the "usernum" intent extra, in a
 * pull-to-refresh list with a loading footer. onCreate builds the views and a map from menu labels
 * to FriendCargoAction constants. Every onResume starts a page-1 load on a CargoPageLoader, which
 * reports to the CargoListHandler2, and also runs a LoadNewCountTask. The list and the "more" text
 * start hidden. onDestroy raises the destroyed flag and cancels whichever of the three AsyncTask
 * fields are still running.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

//好友的所有货源
public class FriendsAllCargoActivity extends BaseActivity{
	private Button leftButton,rightButton;
	private Button followButton,shareButton;
	ProgressBar progressBar;
	private TextView titleText;
	TextView footerText,moreText;
	PullToRefreshListView listView;
	String userNum;
	PhoneInfoAdapter listAdapter;
	private AsyncTask loadTask;
	AsyncTask followTask,refreshTask;
	List cargoList=new ArrayList();
    CargoResult cargoData;
	HashMap actionMap=new HashMap();
    private ImageView headerImage;
    Handler handler;
	boolean destroyed=false;
	LinkedList historyList;
	String[]tags;
	View rootView,emptyView,footerView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 setContentView(R.layout.friends_all_cargo);
		 initViews();
		 historyList=new LinkedList();
		 // Six labels map to actions, including "分享" for SHARE and "返回" for CANCEL; a label not in
		 // the map gets null from get.
		 actionMap=new HashMap();
		 actionMap.put("取消收藏",FriendCargoAction.REMOVE_FAVOURITES);
		 actionMap.put("收藏",FriendCargoAction.ADD_FAVOURITES);
		 actionMap.put("关注货主",FriendCargoAction.FOLLOW);
		 actionMap.put("取消关注",FriendCargoAction.UNFOLLOW);
		 actionMap.put("分享",FriendCargoAction.SHARE);
		 actionMap.put("返回",FriendCargoAction.CANCEL);
	}
	private void initViews(){
		rootView=findViewById(R.id.all_cargo_list_layout_main);
		emptyView=findViewById(R.id.mCargoListEmpty);
		headerImage=(ImageView) findViewById(R.id.btnPhoneHeader);
		// userNum is read before the adapter is built below, because the adapter takes it as an
		// argument; a missing extra leaves it null.
		userNum=getIntent().getStringExtra("usernum");
		titleText=(TextView) findViewById(R.id.friends_cargo_title);
        titleText.setText("好友货源");
        leftButton=(Button) findViewById(R.id.mFriendsBack);
        leftButton.setOnClickListener(new NavigationClickListener(this));
        rightButton=(Button) findViewById(R.id.friends_cargo_right_btn);
        rightButton.setOnClickListener(new NavigationClickListener(this));
        followButton=(Button) findViewById(R.id.button_follow);
        followButton.setOnClickListener(new NavigationClickListener(this));
        shareButton=(Button) findViewById(R.id.button_share);
        shareButton.setOnClickListener(new NavigationClickListener(this));
        moreText=(TextView) findViewById(R.id.mMoreFriendInfo);
        moreText.setVisibility(View.GONE);
        moreText.setOnClickListener(new NavigationClickListener(this));
        // The footer is inflated with no parent and attached to the list further down.
        footerView=getLayoutInflater().inflate(R.layout.listview_footer,null);
        footerText=(TextView) footerView.findViewById(R.id.footer_text);
        progressBar=(ProgressBar) footerView.findViewById(R.id.footer_progress_bar);
        progressBar.invalidate();
        listView=(PullToRefreshListView) findViewById(R.id.listviews);
        // The footer is added before setAdapter, which is the order older ListView versions
        // require for a footer to be accepted.
        listView.addFooterView(footerView);
        // The handler is created here so that it exists by the time onResume first calls loadData
        // with it.
        initHandler();
        listAdapter=new PhoneInfoAdapter(this, cargoList,R.layout.huoyuanxinxi_item_fulltext,userNum);
       listView.setAdapter(listAdapter);
       listView.setFastScrollEnabled(true);
       listView.setVisibility(View.GONE);
       listView.setOnItemClickListener(new AllCargoItemClickListener(this));
       listView.setOnScrollListener(new AllCargoScrollListener(this));
       listView.setOnRefreshListener(new ReloadListener(this));
	}
	@Override
	protected void onDestroy() {
		// The flag is raised before the tasks are cancelled and before the superclass teardown
		// runs.
		destroyed=true;
		// Each task is cancelled only if it exists and has not finished; cancel(true) also
		// interrupts its worker thread if it is running.
		if(loadTask!=null&&loadTask.getStatus()!=AsyncTask.Status.FINISHED){
			loadTask.cancel(true);
		}
		if(followTask!=null&&followTask.getStatus()!=AsyncTask.Status.FINISHED){
			followTask.cancel(true);
		}
		if(refreshTask!=null&&refreshTask.getStatus()!=AsyncTask.Status.FINISHED){
			refreshTask.cancel(true);
		}
		super.onDestroy();
	}
	private void initHandler(){
		handler=new CargoListHandler2(this);
	}
	/**
	 * Each call starts a separate CargoPageLoader with this activity, the page index, the mode and
	 * the handler that receives results; an earlier loader is neither awaited nor stopped.
	 */
	final void loadData(int mode,Handler mHandler,int index){
		new CargoPageLoader(this,index, mode, mHandler).start();
	}
	@Override
	public void onResume(){
		// The list reloads from page 1 in mode 1 on every resume, including the first one after
		// onCreate.
		loadData(1, handler, 1);
		// loadTask is overwritten on each resume, so onDestroy can only cancel the most recent
		// LoadNewCountTask.
		loadTask=new LoadNewCountTask(this).execute();
		super.onResume();
		MobclickAgent.onResume(this);
	}
	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
