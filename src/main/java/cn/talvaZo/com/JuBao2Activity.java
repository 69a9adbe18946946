/*
 * Report form with name, phone and detail boxes and a reason spinner. The intent supplies usernum
 * and an id, plus callType and sourceType that both default to 1; onCreate starts
 * PhoneRecordLoadTask at once and stores a JuBao2Handler in a public field. Each of the four
 * buttons gets its own JuBao2ClickListener, confirm starting disabled, and a contact or call-log
 * pick comes back through onActivityResult to fill name and phone. onDestroy sets destroyed before
 * cancelling the load and submit tasks.
 */
package cn.talvaZo.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import cn.obritor.com.NamedList;
import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.AppUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class JuBao2Activity extends BaseActivity 
{
	/**
	 * 类型选择Spinner控件
	 */
	private Spinner typeSpinner;
	
	/**
	 * 类型Adapter
	 */
	private ArrayAdapter typeAdapter;

	int reportFlag;
	
	EditText phoneEdit;
	
	EditText nameEdit;
	
	EditText detailEdit;
	
	int sourceType;
	
	int callType;
	
	private String userNum;
	
	public Handler handler;
	
	/**
	 * False until onDestroy begins, where it is set before any task is cancelled; package-private,
	 * so other classes in this package can read it.
	 */
	boolean destroyed = false;
	
	private Button callButton;
	
	private Button contactButton;
	
	private Button submitButton;
	
	Button confirmButton;
	
	ProgressDialog progressDialog;
	
	String reportName;
	
	String reportPhone;
	
	String reportTitle;
	
	String reportContent;
	
	String reportNote;
	
	String callerNumber;
	
	String phoneNumber;
	
	String callerName;
	
	int reportId;
	
	String reportExtra;
	
	private AsyncTask loadTask;
	
	AsyncTask submitTask;
	
	/**
	 * Spinner choices meaning fraud, dispute, harassment and other, at adapter positions 0 to 3.
	 */
	String[] reasonItems=new String[]{"诈骗","纠纷","骚扰","其他"};
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	 	super.onCreate(savedInstanceState);
	 	
	 	requestWindowFeature(Window.FEATURE_NO_TITLE);
	 	
	 	setContentView(R.layout.jubao2);
	 	
	 	this.userNum = this.getIntent().getStringExtra("usernum");
	 	
	 	// -1 when the caller sent no id extra.
	 	this.reportId = this.getIntent().getIntExtra("id", -1);
	 	
	 	this.callType = this.getIntent().getIntExtra("callType", 1);
	 	
	 	this.sourceType = this.getIntent().getIntExtra("sourceType", 1);
	 	
	 	this.submitButton = (Button) this.findViewById(R.id.jubao_submit_btn);
	 	this.submitButton.setOnClickListener(new JuBao2ClickListener(this));
	 	
	 	this.confirmButton = (Button) this.findViewById(R.id.jubao_confirm_btn);
	 	this.confirmButton.setOnClickListener(new JuBao2ClickListener(this));
	 	// Starts disabled; the field is package-private, so other classes in this package can
	 	// enable it.
	 	this.confirmButton.setEnabled(false);
		 	
	 	this.nameEdit = (EditText)this.findViewById(R.id.jubao_name_et);
		this.phoneEdit = (EditText)this.findViewById(R.id.jubao_caller_et);
	 	this.detailEdit = (EditText)this.findViewById(R.id.jubao_detail_et);
	 	
	 	this.typeSpinner = (Spinner)this.findViewById(R.id.jubao_type_spinner);
	 	
	 	// 将可选内容与ArrayAdapter连接起来  
	 	this.typeAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, reasonItems);  
	        
        // 设置下拉列表的风格  
	 	this.typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  
	        
	 	this.typeSpinner.setAdapter(typeAdapter);  
	        
        this.typeSpinner.setOnItemSelectedListener(new JuBao2TypeSelectedListener(this));
        this.typeSpinner.setVisibility(View.VISIBLE);
        
        this.handler  = new JuBao2Handler(this);
        
        this.callButton = (Button) this.findViewById(R.id.jubao_call_btn);
        this.callButton.setOnClickListener(new JuBao2ClickListener(this));
        this.contactButton = (Button) this.findViewById(R.id.jubao_contact_btn);
        this.contactButton.setOnClickListener(new JuBao2ClickListener(this));
        
        // Kept in loadTask so onDestroy can cancel it if still running.
        this.loadTask = new PhoneRecordLoadTask(this).execute();
	}
	
	@Override
	protected void onDestroy()
	{
		this.destroyed = true;
		
		if ((this.loadTask != null) && (this.loadTask.getStatus() != AsyncTask.Status.FINISHED))
		{
			this.loadTask.cancel(true);
		}
		
		if ((this.submitTask != null) && (this.submitTask.getStatus() != AsyncTask.Status.FINISHED))
		{
			this.submitTask.cancel(true);
		}		
		
		super.onDestroy();
	}
	
	@Override
	public void onResume() 
	{      
		super.onResume(); 
		
		MobclickAgent.onResume(this);	     
	}
	     
	@Override
	public void onPause() 
	{       
		super.onPause();	
		
		MobclickAgent.onPause(this);   	
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{	 
		super.onActivityResult(requestCode, resultCode, data);	

		 // As on the invite screen, case 1 breaks only inside its RESULT_OK branch; other results
		 // fall into case 2, whose check then fails.
		 switch (requestCode)  
		 {         
			 case 1:  
				 
				 if (resultCode == Activity.RESULT_OK) 
				 {  
					 // Gets the data from the returned Intent
					 Uri contactData = data.getData();  
					 // managedQuery leaves closing the cursor to the activity; moveToFirst
					 // positions it on the picked contact for AppUtils.getContact.
					 Cursor cursor = managedQuery(contactData, null, null, null, null);   
					 cursor.moveToFirst();  
					 
					 NamedList namedList = AppUtils.getContact(cursor,this);
					 if (namedList != null )
					 {
						 ArrayList<String> items = namedList.getItems();
						 this.nameEdit.setText(namedList.getName());
	                     
						 // One number goes straight into the phone box; several clear it and show
						 // a chooser; the name box is filled whenever a contact was read.
						 if (items.size() == 1)
						 {	                        		
							this.phoneEdit.setText(items.get(0));
						 }
						 else if (items.size() > 1)
						 {
							 this.phoneEdit.setText("");
	                    		 
							 String[] showItems = items.toArray(new String[items.size()]);
							 AlertDialog.Builder builder = new AlertDialog.Builder(this);
							 builder.setItems(showItems,new JuBao2ChoiceListener(this,showItems)).show();
						 }	                        		
					 }
					 
					 break;  
				 }
					
			 case 2:  
				 
				 if (resultCode == Activity.RESULT_OK) 
				 {
			       // The returned number and name are kept in the phoneNumber and callerName
			       // fields as well as shown in the boxes.
			       phoneNumber = data.getStringExtra("PhoneNumber"); 
			       
			       // Strips the +86 country prefix: a 14-character value of +86 followed by 11
			       // digits becomes just the 11 digits; other numbers pass unchanged.
			       if (phoneNumber.startsWith("+86"))
			       {
			    	   phoneNumber  = phoneNumber.substring(3);
			       }
			       
			       callerName = data.getStringExtra("CallerName"); 
                   this.nameEdit.setText(callerName);
                   this.phoneEdit.setText(phoneNumber);
				 } 
					
				 break;  
		 }  
	}  
}
