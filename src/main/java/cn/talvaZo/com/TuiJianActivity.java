/*
 * Collects a recommended contact's name, phone and message. The name and phone fields are
 * prefilled from the launching intent's name and phoneNumber extras, and the user can refill them
 * from a picked contact. Four buttons each get their own RecommendClickListener. Picker results
 * arrive in onActivityResult under request codes 1 and 2.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import cn.obritor.com.NamedList;
import cn.dorvoza.com.AppUtils;

public class TuiJianActivity extends BaseActivity{
	public Handler handler;
	private Button submitButton;
	private Button contactButton;
	private Button cancelButton;
	private Button pickButton;
	
	EditText nameEdit,phoneEdit,messageEdit;
	String userNum;
	
	Thread worker;
	ProgressDialog progressDialog;
	String recommendedName,recommendedPhone,typeName,content,resultMessage;
	private String phoneNumber;
	private String callerName;
	/**
	 * Created during construction, with this activity passed in, before onCreate has found any
	 * views.
	 */
	ComplaintSubmitTask resultHandler= new ComplaintSubmitTask(this);
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_tuijian);
        userNum=getIntent().getStringExtra("usernum");
        phoneNumber=getIntent().getStringExtra("phoneNumber");
        callerName=getIntent().getStringExtra("name");
        
        submitButton=(Button)findViewById(R.id.tuijian_button_submit);
        submitButton.setOnClickListener(new RecommendClickListener(this));
        contactButton=(Button)findViewById(R.id.tuijian_button_contact);
        contactButton.setOnClickListener(new RecommendClickListener(this));

        
        nameEdit=(EditText)findViewById(R.id.tuijian_text_name);
        nameEdit.setText(callerName);
        phoneEdit=(EditText)findViewById(R.id.tuijian_text_phone);
        phoneEdit.setText(phoneNumber);
        messageEdit=(EditText)findViewById(R.id.tuijian_text_message);
        handler=new ComplaintResultHandler(this);
        cancelButton=(Button)findViewById(R.id.tuijian_button_cancle);
        cancelButton.setOnClickListener(new RecommendClickListener(this));
        pickButton=(Button)findViewById(R.id.tuijian_button_pick);
        pickButton.setOnClickListener(new RecommendClickListener(this));
    }
        
    
  public void onResume() {
	    	super.onResume();
	    	MobclickAgent.onResume(this);
	}
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Request 1 carries a contact URI in the result data; request 2 carries PhoneNumber and
		// CallerName extras. Other codes and results that are not OK change nothing.
		switch (requestCode) {
		case 1:
			if(resultCode==RESULT_OK)
			{
		Cursor contactData = managedQuery(data.getData(), null, null, null, null);
	        // Moves to the contact row before AppUtils.getContact reads it.
	        contactData.moveToFirst();
                   NamedList nl=AppUtils.getContact(contactData,this);
            if(nl!=null){
                ArrayList numbers=nl.getItems();
            nameEdit.setText(nl.getName());
                // One number fills the phone field directly. Several numbers clear the field and
                // open a list dialog holding all of them. An empty list leaves the phone field
                // untouched.
                if(numbers.size()==1)
                this.phoneEdit.setText((CharSequence) nl.getItems().get(0));
                else if(numbers.size()>1)
                {
                    this.phoneEdit.setText("");
                    final String[] mItems=(String[]) numbers.toArray(new String[numbers.size()]);
            	new AlertDialog.Builder(this)  
                        .setItems(mItems, new ListSelectDialogListener(this,mItems)).show();
                }
              }
			}
			break;
		case 2:
	    	//返回的联系人信息
	    	if(resultCode==RESULT_OK)
	    	{
	    	phoneNumber=data.getStringExtra("PhoneNumber");
	    	// Drops the country prefix, e.g. "+86123" becomes "123"; numbers without it are kept
	    	// whole.
	    	if(phoneNumber.startsWith("+86"))
	    		phoneNumber=phoneNumber.substring(3);
	    	callerName=data.getStringExtra("CallerName");
	    	
	    	nameEdit.setText(callerName);
	        phoneEdit.setText(phoneNumber);
	    	}
			
			break;
		}
	}
}
