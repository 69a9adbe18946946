/*
 * Builds a complaint form that fills the name and phone fields from the launching intent and
 * offers a spinner of four complaint categories. The back, submit, call and delete buttons each
 * get their own JuBaoClickListener, and the spinner gets a JuBaoTypeSelectedListener; all of them
 * hold this activity. Picker results come back through onActivityResult. Request 1 reads a picked
 * contact row and fills name and number, asking the user to choose when the contact has several
 * numbers. Request 2 takes a number and caller name from the result extras. isDestroyed becomes
 * true in onDestroy, before the superclass call.
 */
package cn.talvaZo.com;

import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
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

//投诉页面
public class JuBaoActivity extends BaseActivity{
    
    private Button submitButton;
    private Button backButton;
    private Button callButton;
    private Spinner typeSpinner;
    private Button cancelButton;
    /**
     * The order here is the order shown in the spinner, so a spinner position maps to the entry at
     * the same index.
     */
    String[] typeNames = {"诈骗", "纠纷", "骚扰", "其他"};
    private ArrayAdapter typeAdapter;
    EditText phoneEdit;
    EditText contentEdit;
    EditText nameEdit; 
    String selectedType;
    String userNum;
	String reportContent;
	String reportedNumber;
	String reportSource;
	String reportTarget;
	String reportTime;
	public Handler uiHandler;
	private String phoneNumber;
	private String callerName;
	
	Thread loadThread;
	ProgressDialog progressDialog;
	
	ComplainRunnable updater = new ComplainRunnable(this);
	boolean isDestroyed = false;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; Android throws if the content view
        // is already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.jubao_layout);
        Intent incoming = getIntent();
        // Missing extras give null, and setText(null) on an EditText leaves the field empty.
        userNum = incoming.getStringExtra("usernum");
        phoneNumber = incoming.getStringExtra("phoneNumber");
        callerName = incoming.getStringExtra("name");
        
        backButton = (Button) findViewById(R.id.jubao_back);
        // Each button gets a separate instance of the same listener class.
        backButton.setOnClickListener(new JuBaoClickListener(this));
        submitButton = (Button) findViewById(R.id.jubao_info_submit);
        submitButton.setOnClickListener(new JuBaoClickListener(this));
        
        nameEdit = (EditText) findViewById(R.id.jubao_name_edit);
    	nameEdit.setText(callerName);
    	
        phoneEdit = (EditText)findViewById(R.id.jubao_tel_edit);
        phoneEdit.setText(phoneNumber);
        
        contentEdit = (EditText)findViewById(R.id.jubao_miaoshu);
        
        
        typeSpinner = (Spinner)findViewById(R.id.jubao_type_spinner);
        typeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, typeNames);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setOnItemSelectedListener(new JuBaoTypeSelectedListener(this));
        typeSpinner.setVisibility(View.VISIBLE);
        
        // Assigned only after every view above is bound, so anything posting to this handler sees
        // a fully built form.
        uiHandler = new JuBaoHandler(this);
        
    	callButton = (Button) findViewById(R.id.jubao_call_button);   	 
        callButton.setOnClickListener(new JuBaoClickListener(this));		// 监听点击事件
        cancelButton = (Button) findViewById(R.id.jubao_delete_button);   	 
        cancelButton.setOnClickListener(new JuBaoClickListener(this));	

    }
    
    
    @Override
	protected void onDestroy() {
    	// The flag is set before the superclass teardown, so it is already true while the activity
    	// finishes destroying.
    	isDestroyed = true;
		super.onDestroy();
	}
    
	@Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    
	@Override
	protected void onActivityResult(int requestCode, 		// 请求代码
			int resultCode, 								// 结果代码
			Intent data										// 返回的附加数据
			) {     										
		super.onActivityResult(requestCode, resultCode, data);
		NamedList contact;

		switch (requestCode) 
		{
		// Result of a contact pick: the returned URI is queried and the cursor is moved to its
		// first row before AppUtils reads it.
		case 1:	// 读取通讯簿返回
        	Cursor phoneCursor = null;
        	if (resultCode == RESULT_OK)						// 如果读取成功
        	{			
        		Uri uri = data.getData();						// 取得数据内容的URI
        		// managedQuery ties the cursor to the activity lifecycle, which is why it is not
        		// closed here.
        		phoneCursor = managedQuery(uri, null, null, null, null);
        		phoneCursor.moveToFirst();
        		contact = AppUtils.getContact(phoneCursor, this);
        		if (contact != null)
        		{
        			ArrayList phones = contact.getItems();
        			nameEdit.setText(contact.getName());
        			// One number fills the field directly. Several numbers clear the field and
        			// open a chooser. Zero numbers set only the name and leave the phone field as
        			// it was. For example, a contact with two numbers shows a two-item list.
        			if (phones.size() == 1)
        			{
        				phoneEdit.setText((String) phones.get(0));
        			}
        			else if (phones.size() > 1)
        			{
            			phoneEdit.setText("");
        				// toArray fills the presized array, and the same names array goes both to
        				// the dialog and to the listener, so a clicked index points at the same
        				// number in both.
        				String[] names = new String[phones.size()];
        				names = (String[]) phones.toArray(names);
        				Builder builder = new Builder(this);
        				JuBaoChoiceListener listener = new JuBaoChoiceListener(this, names);
        				builder.setItems(names, listener);
        				builder.show();
        			}
        		}
        	}
			break;
    		
		case 2:
	    	if (resultCode == RESULT_OK)						// 如果读取成功
	    	{			  
	    		phoneNumber = data.getStringExtra("PhoneNumber");		// 存储电话号码
	    		// Drops the country prefix by its fixed length of three characters, for example
	    		// "+8612345" becomes "12345".
	    		if (phoneNumber.startsWith("+86"))
	    		{
	    			phoneNumber = phoneNumber.substring(3);
	    		}
	    		callerName = data.getStringExtra("CallerName");						// 存储呼叫者姓名
	    	   	nameEdit.setText(callerName);
	    		phoneEdit.setText(phoneNumber);
	    	}
			break;
		}
	}
}
