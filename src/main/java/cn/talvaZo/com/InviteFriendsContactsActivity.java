/*
 * Pull-to-refresh list of contact entries, shown through RecommendAdapter built over the same
 * contacts list object. onCreate shows the progress view and starts UploadContactsTask; onRefresh
 * resets pageIndex to 1, cancels both tasks, clears the list and starts that task again, while
 * onLoadMore replaces only the LoadFriendsTask run. Pull loading is switched off in onCreate while
 * pull refresh is on.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.rallazo.RecommendAdapter;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.XListViewR;
import cn.ixvito.com.XListViewListener2;
import cn.dorvoza.com.PrefsHelper;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class InviteFriendsContactsActivity extends BaseActivity implements View.OnClickListener,XListViewListener2
{
	 XListViewR listView;
	
	 private Button backButton;
	 
	 TextView  titleText;
	 
	 ArrayList contacts;
	 
	 String userNum;
	 
	 String password;
	 
	 RecommendAdapter adapter;
	 
	 View loadingView;
	 
	 View footerView;
	 
	 private AsyncTask refreshTask;
	 
	 AsyncTask loadMoreTask;
	 
	 /**
	  * Set to 1 in onCreate and onRefresh; no method in this class increments it, and it is
	  * package-private so other classes in this package can.
	  */
	 int pageIndex;

	 @Override
	 public void onCreate(Bundle savedInstanceState) 
	 { 
		 super.onCreate(savedInstanceState);
    	
		 this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		            	 
		 this.setContentView(R.layout.invite_contact_list);
     	
		 this.userNum = this.getIntent().getStringExtra("usernum");

         this.password = new PrefsHelper(this).getString2("PassWord", "password", null);
		 
		 this.pageIndex = 1;
        	      	 
		 this.backButton = (Button)  this.findViewById(R.id.common_back_btn);
		 this.titleText  = (TextView)  this.findViewById(R.id.invite_contact_list_title_tv);
		 this.backButton.setOnClickListener(this);	 
      	 
		 this.loadingView = this.findViewById(R.id.search_listview_progressbar);		 
		 this.loadingView.setVisibility(View.VISIBLE);		 
		 this.footerView  = this.findViewById(R.id.loading_footer_layout);		 
		 
		 this.listView =  (XListViewR) this.findViewById(R.id.search_list);
		 this.listView.setPullLoadEnable(false);
		 this.listView.setPullRefreshEnable(true);
		 		 
		 this.contacts  = new ArrayList();
		 this.adapter =  new RecommendAdapter(this,this.contacts,this.userNum);       
		 this.listView.setAdapter(this.adapter);         
		 this.listView.setOnItemClickListener(new ContactClickListener(this));
       	
		 this.listView.setXListViewListener(this);
		     	 
		 // An empty String array fills the task's varargs parameters; the handle is kept for
		 // onDestroy and onRefresh to cancel.
		 this.refreshTask =  new UploadContactsTask(this).execute(new String[]{});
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
    	 
    	 if ((this.loadMoreTask != null) && (this.loadMoreTask.getStatus() != AsyncTask.Status.FINISHED))
		 {
			 this.loadMoreTask.cancel(true);
		 }
    	 
    	 // Both tasks are cancelled before the list is emptied, so the old runs are told to stop
    	 // before the fresh first page is requested; the adapter is not notified in this method.
    	 this.contacts.clear();
    	 
    	 this.refreshTask =  new UploadContactsTask(this).execute(new String[]{});
     }

	 @Override
	 public void onLoadMore() 
	 {
		// A refresh still running is left untouched and pageIndex is unchanged; only an earlier
		// load-more run is cancelled.
		if ((this.loadMoreTask != null) && (this.loadMoreTask.getStatus() != AsyncTask.Status.FINISHED))
		{
			 this.loadMoreTask.cancel(true);
		}		
	
		this.loadMoreTask = new LoadFriendsTask(this).execute(new String[]{});
	 } 
}
