/*
 * Pull-to-refresh list of the user's invitations, shown through StatusAdapter over the invitations
 * list. MyInvitationsLoadTask serves the first load, refresh and load more, and the single handle
 * loadTask means starting any load first cancels a run still in progress. The right header button
 * opens WapActivity with act 16.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.rallazo.StatusAdapter;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.XListViewR;
import cn.ixvito.com.XListViewListener2;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class InviteFriendsMyInvitationsActivity extends BaseActivity implements View.OnClickListener,XListViewListener2
{
	 XListViewR listView;
	
	 TextView  titleText;
	
	 private Button backButton;
	 
	 private Button inviteButton;
	 
	 ArrayList invitations;
	 
	 String userNum;
	 
	 String pendingNameA;
	 
	 String pendingNameB;
	 
	 String pendingNameC;
	 
	 StatusAdapter adapter;
	 
	 View loadingView;
	 
	 View footerView;
	 
	 private AsyncTask loadTask;
	 
	 /**
	  * Set to 1 in onCreate and onRefresh and not advanced in this class; package-private, so
	  * other classes in this package can read or change it.
	  */
	 int pageIndex;
	 
	 @Override
	 public void onCreate(Bundle savedInstanceState) 
	 { 
		 super.onCreate(savedInstanceState);
    	
		 this.requestWindowFeature(Window.FEATURE_NO_TITLE);
     
     	 this.setContentView(R.layout.invite_wap_list);
     	
		 this.userNum = this.getIntent().getStringExtra("usernum");
 	 
		 this.pageIndex  = 1; 
        	      	 
		 this.backButton = (Button)  this.findViewById(R.id.common_back_btn);
		 this.backButton.setOnClickListener(this);
		 this.inviteButton = (Button) this.findViewById(R.id.common_right_btn);
		 this.inviteButton.setOnClickListener(this);
		 this.titleText  = (TextView)  this.findViewById(R.id.invite_wap_list_title_tv);
		 
		 this.loadingView = this.findViewById(R.id.search_listview_progressbar);
		 this.footerView  = this.findViewById(R.id.loading_footer_layout);
		 
		 this.listView =  (XListViewR) this.findViewById(R.id.search_list);
		 this.listView.setPullLoadEnable(false);
		 this.listView.setPullRefreshEnable(true);
		 		 
		 this.invitations  = new ArrayList();
		 this.adapter =  new StatusAdapter(this,this.invitations,this.userNum);       
		 this.listView.setAdapter(this.adapter);         
		 this.listView.setOnItemClickListener(new InvitationClickListener(this));
 
		 this.listView.setXListViewListener(this);
		     	 
		 this.loadTask =  new MyInvitationsLoadTask(this).execute(new String[]{});    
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
		 // Only one handle exists, so one check covers every load this screen starts.
		 if ((this.loadTask != null) && (this.loadTask.getStatus() != AsyncTask.Status.FINISHED))
		 {
			 this.loadTask.cancel(true);
		 }
		  
		 super.onDestroy();
	 }
	     
	 @Override
	 public void onClick(View v) 
	 {
		 Intent intent = null;  
		 
		 switch (v.getId())
         {
            case  R.id.common_back_btn:
            	
            	this.finish();
                break; 
                
            case  R.id.common_right_btn:
            	
            	intent  = new Intent(InviteFriendsMyInvitationsActivity.this,WapActivity.class);
	        	intent.putExtra("act", 16);	        	 
	            this.startActivity(intent); 		
            	
                break; 
           }		
	 }
	 
     @Override
     public void onRefresh() 
     {
    	 // Clears the rows and notifies the adapter at once so old entries disappear before the
    	 // new first page loads, then cancels the running task and starts a fresh one.
    	 this.pageIndex = 1;
    	 
    	 this.invitations.clear();
    	 this.adapter.notifyDataSetChanged();
    	 
    	 if ((this.loadTask != null) && (this.loadTask.getStatus() != AsyncTask.Status.FINISHED))
		 {
			 this.loadTask.cancel(true);
		 }
    	 
    	 this.loadTask =  new MyInvitationsLoadTask(this).execute(new String[]{});
     }

	 @Override
	 public void onLoadMore() 
	 {
		// Same task as refresh, but pageIndex is left as is and the current rows are kept.
		if ((this.loadTask != null) && (this.loadTask.getStatus() != AsyncTask.Status.FINISHED))
		{
			this.loadTask.cancel(true);
		}		
	
		this.loadTask = new MyInvitationsLoadTask(this).execute(new String[]{});
	 } 
}
