/*
 * List of system-suggested contacts, titled as a system suggestion list, shown through
 * InviteAdapter over recommends using the same invite_contact_list layout as the contacts screen.
 * First load, refresh and load more all start SystemRecommendLoadTask through the one refreshTask
 * handle, cancelling any run in progress; onDestroy cancels loadMoreTask as well.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.rallazo.InviteAdapter;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.XListViewR;
import cn.ixvito.com.XListViewListener2;
import cn.dorvoza.com.PrefsHelper;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class InviteFriendsSystemRecommendsActivity extends BaseActivity implements View.OnClickListener,XListViewListener2
{
	 XListViewR listView;
	
	 private Button backButton;
	 
	 private TextView titleText;
	 
	 ArrayList recommends;
	 
	 String userNum;
	 
	 /**
	  * Labels meaning Call, Delete and Back, in that order.
	  */
	 String[] menuItems = {"拨打","删除","返回"};
	 
	 InviteAdapter adapter;
	 
	 View loadingView;
	 
	 View footerView;
	 
	 private AsyncTask refreshTask;
	 
	 AsyncTask loadMoreTask;
	 
	 private String password;
	 
	 /**
	  * Starts at 1 and is reset to 1 by onRefresh; package-private, like the list and adapter, so
	  * other classes in this package can reach it.
	  */
	 int pageIndex;
	 
	 TextView hintText;
	 
	 @Override
	 public void onCreate(Bundle savedInstanceState) 
	 { 
		 super.onCreate(savedInstanceState);
    	
		 this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		            	 
		 this.setContentView(R.layout.invite_contact_list);
         
		 // The title is looked up through common_title_tv here, while the contacts screen looks up
		 // invite_contact_list_title_tv in the same layout.
		 this.titleText  = (TextView) this.findViewById(R.id.common_title_tv);
		 this.titleText.setText("系统建议名单");
		 
		 this.userNum = this.getIntent().getStringExtra("usernum");
     	
         this.password = new PrefsHelper(this).getString2("PassWord", "password", null);
		 
		 this.pageIndex = 1;
        	      	 
		 this.backButton = (Button)  this.findViewById(R.id.common_back_btn);
		 this.backButton.setOnClickListener(this);
      	 
		 this.loadingView = this.findViewById(R.id.search_listview_progressbar);		 
		 this.loadingView.setVisibility(View.VISIBLE);		 
		 this.footerView  = this.findViewById(R.id.loading_footer_layout);		 
		 
		 this.listView =  (XListViewR) this.findViewById(R.id.search_list);
		 this.listView.setPullLoadEnable(false);
		 this.listView.setPullRefreshEnable(true);
		 		 
		 this.recommends  = new ArrayList();
		 this.adapter =  new InviteAdapter(this,this.recommends,this.userNum);       
		 this.listView.setAdapter(this.adapter);         
		 this.listView.setOnItemClickListener(new RecommendItemClickListener(this));
         
		 this.listView.setXListViewListener(this);       	 
		              
		 this.refreshTask = new SystemRecommendLoadTask(this).execute(new String[]{}); 
	 }

	 @Override
	 protected void onResume()
	 {
		 MobclickAgent.onResume(this);
		 super.onResume();
	 }
     
	 @Override
	 protected void onPause()
	 {
		 MobclickAgent.onPause(this);
		 super.onPause();
	 }
	 
	 @Override
	 protected void onDestroy()
	 {
		 if ((this.refreshTask != null) && (this.refreshTask.getStatus() != AsyncTask.Status.FINISHED))
		 {
			 this.refreshTask.cancel(true);
		 }
		 
		 if ((this.loadMoreTask != null) && (this.loadMoreTask.getStatus() != AsyncTask.Status.FINISHED))
		 {
			 this.loadMoreTask.cancel(true);
		 }
		 
		 super.onDestroy();
	 }
     
	 @Override
	 public void onClick(View v) 
	 {
		 switch (v.getId())
         {
            case R.id.common_back_btn:
            	
            	this.finish();
                break; 
           }		
	 }

	 @Override
	 public void onRefresh() 
	 {
		 this.pageIndex = 1;
		 
		 if ((this.refreshTask != null) && (this.refreshTask.getStatus() != AsyncTask.Status.FINISHED))
		 {
			 this.refreshTask.cancel(true);
		 }
		 
		 this.refreshTask = new SystemRecommendLoadTask(this).execute(new String[]{});
	     
	     // The clear runs after execute returns, unlike the contacts screen which clears first;
	     // any onPreExecute step of the new task has already run by then.
	     this.recommends.clear();	 
	 }

	 @Override
	 public void onLoadMore() 
	 {
		 // Load more reuses refreshTask, so it also cancels a refresh still in progress; pageIndex
		 // and recommends are left unchanged.
		 if ((this.refreshTask != null) && (this.refreshTask.getStatus() != AsyncTask.Status.FINISHED))
		 {
			 this.refreshTask.cancel(true);
		 }
	
		 this.refreshTask = new SystemRecommendLoadTask(this).execute(new String[]{});
	 } 
}
