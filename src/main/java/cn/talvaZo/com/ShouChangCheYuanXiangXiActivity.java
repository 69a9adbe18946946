/*
 * Shows the details of one saved vehicle, taken as a parcelable CheYuanXiangXi from the launching
 * intent. populateDetails fills the text views, builds a contact list from the pipe-separated
 * getTel string, and assembles the array of numbers that CallContactClickListener receives for the
 * call button. Whether getPhone is blank decides if the date row is visible and where the numbers
 * sit in that array.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import cn.rallazo.InfoItemAdapter;
import cn.obritor.com.CheYuanXiangXi;
import cn.obritor.com.InfoItem;
import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ShouChangCheYuanXiangXiActivity extends BaseActivity{
	private Button backButton,extraButton,callButton;
	private TextView nameView;
	private TextView routeView;
	private TextView typeView;
	private TextView contactView;
	private TextView phoneView;
	private TextView addressView;
	private TextView vehicleView;
	private TextView loadView;
	private TextView capacityView;
	private TextView lengthView;
	private TextView linkmanView;
	private TextView timeView;
	private ListView contactList;
	private InfoItemAdapter contactAdapter;
	private CheYuanXiangXi detail;
	private List contactItems=new ArrayList();
	
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.activity_vehicle_detail);
			Bundle b =new Bundle();
			// The new Bundle is replaced straight away by the intent's extras. If there are no
			// extras, b is null and the next line throws NullPointerException.
			b = this.getIntent().getExtras();
			this.detail=b.getParcelable("cheYuanXiangXi");
			populateDetails();
			
	}
	private void populateDetails(){
		backButton = (Button) findViewById(R.id.vehicle_back_button);
		backButton.setOnClickListener(new VehicleDetailBackClickListener(this));
		extraButton = (Button) findViewById(R.id.vehicle_extra_button);
		extraButton.setVisibility(LinearLayout.GONE);

		// 路线标题
		nameView = (TextView) findViewById(R.id.vehicle_name);
		nameView.setText(detail.getStartPlace() + "-" + detail.getDestPlace());
		routeView = (TextView) findViewById(R.id.vehicle_info);
		routeView.setText(detail.getInfo());
		// 更新时间
		typeView = (TextView) findViewById(R.id.vehicle_create_time);
		typeView.setText(detail.getCreateTime());
		// 汽车介绍
		contactView = (TextView) findViewById(R.id.vehicle_remark);
		contactView.setText(detail.getRemark());
		// 车牌号
		phoneView = (TextView) findViewById(R.id.vehicle_license_plate);
		phoneView.setText(detail.getLicensePlate());
		// 目前位置
		addressView = (TextView) findViewById(R.id.vehicle_position);
		addressView.setText(detail.getPosition());
		// 汽车型号
		vehicleView = (TextView) findViewById(R.id.vehicle_model);
		vehicleView.setText(detail.getLoad());
		// 载重
		loadView = (TextView) findViewById(R.id.vehicle_load);
		loadView.setText(detail.getLength());
		// 租金
		capacityView = (TextView) findViewById(R.id.vehicle_capacity);
		capacityView.setText(detail.getOffer());
		// 类型
		lengthView = (TextView) findViewById(R.id.vehicle_category);
		lengthView.setText(detail.getCategory());
		// 联系人
		linkmanView = (TextView) findViewById(R.id.vehicle_linkman);
		linkmanView.setText(detail.getLinkman());
		// 发布日期
		timeView = (TextView) findViewById(R.id.vehicle_info_time);
		

		// 联系人列表
		contactList = (ListView) findViewById(R.id.list_vehicle_contact);
		//添加新的手机列表
		String telStr=detail.getTel();
		// Splits on an escaped pipe because split takes a regex. "111|222" gives two contact rows,
		// an empty string gives one row with an empty number, and a null getTel throws
		// NullPointerException.
		String[] thel = telStr.split("\\|");
		for (int i = 0; i < thel.length; i++) {
			// Each row is built as InfoItem(number, "0", "0").
			contactItems.add(new InfoItem(thel[i],"0","0"));
		}
		contactAdapter = new InfoItemAdapter(this, contactItems);
		contactList.setAdapter(contactAdapter);
		
		// 拨打电话
		callButton = (Button) findViewById(R.id.vehicle_button_contact);
		String[] contacts;
		// A non-blank phone is shown in timeView and always goes first in contacts. With phone "P"
		// and tel "A|B" the array is [P, A, B]; with an empty tel it is [P].
		if(detail.getPhone()!=null&&detail.getPhone().trim().length()!=0){
			timeView.setText(detail.getPhone());
			if(telStr.length()==0){
				contacts =new String[1];
				contacts[0]=detail.getPhone();
			}					
			else {
				contacts = new String[thel.length + 1];
				// The tel numbers are copied starting at index 1, leaving index 0 for the phone.
				System.arraycopy(thel, 0, contacts, 1, thel.length);
				contacts[0]=detail.getPhone();
				}
				
		}else{
			// With a blank phone the date row is hidden. If tel is also empty, contacts is null
			// and the call button is hidden. Otherwise contacts is a copy of the split tel
			// numbers.
			TableRow dateTr=(TableRow)findViewById(R.id.show_date);
			dateTr.setVisibility(LinearLayout.GONE);
			if(telStr.length()==0){
				contacts=null;
				callButton.setVisibility(LinearLayout.GONE);
			}else{
				contacts=new String[thel.length];
				System.arraycopy(thel, 0, contacts, 0, thel.length);
			}
		}
		// The listener is attached in every case, including when contacts is null and the button
		// is hidden.
		callButton.setOnClickListener(new CallContactClickListener(this,contacts));
		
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
