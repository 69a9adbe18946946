/*
 * Shows one saved cargo listing, taken as a parcelable HuoYuanXiangXi from the launching intent's
 * extras, in the cargo detail layout. populateDetails binds the route and text fields and builds a
 * contact list from the numbers in getPhones. The same numbers go to CallButtonClickListener,
 * while getPhoneState is copied into every contact row and decides the call button's label.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.rallazo.InfoItemAdapter;
import cn.obritor.com.HuoYuanXiangXi;
import cn.obritor.com.InfoItem;
import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/*
 * 收藏货源详细信息页面
 */
public class ShouChangHuoYuanXiangXiActivity extends BaseActivity{
	private Button backButton,extraButton,callButton;
	private TextView routeView;
	private TextView typeView;
	private TextView weightView;
	private TextView volumeView;
    private TextView remarkView;
    private ListView contactList;
    private InfoItemAdapter contactAdapter;
    
	HuoYuanXiangXi detail;
	
	List contactItems=new ArrayList();
	
	public void onCreate(Bundle savedStanceState){
		super.onCreate(savedStanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_cargo_detail);
		
		Bundle b=new Bundle();
		// The empty Bundle is overwritten at once. Missing extras leave b null, and the next line
		// throws NullPointerException.
		b=this.getIntent().getExtras();
		detail=(HuoYuanXiangXi)b.getParcelable("huoYuanXiangXi");
		populateDetails();
		
	}
	private void populateDetails(){
		backButton=(Button)findViewById(R.id.cargo_back_button);	
		backButton.setOnClickListener(new CargoDetailBackClickListener(this));
		
		extraButton=(Button)findViewById(R.id.cargo_extra_button);
		extraButton.setVisibility(LinearLayout.GONE);
		
		routeView=(TextView)findViewById(R.id.route_detail_route);
		// The route line joins the start and destination places with "-".
		routeView.setText(detail.getStartPlace()+"-"+detail.getDestPlace());
		
		typeView=(TextView)findViewById(R.id.route_detail_cargo_group);
		typeView.setText(detail.getInfo());
		
		weightView=(TextView)findViewById(R.id.route_detail_cargo_weight);
		weightView.setText(detail.getTime());
		
		volumeView=(TextView)findViewById(R.id.route_detail_cargo_volume);
		volumeView.setText(detail.getVInfo());
		
		remarkView=(TextView)findViewById(R.id.route_detail_cargo_remark);
		remarkView.setText(detail.getLinkman());
		
		contactList=(ListView)findViewById(R.id.list_cargo_contact);		
		//添加新的手机列表
		String telString=detail.getPhones();
		// The phone numbers come from getPhones, split on an escaped "|" because split takes a
		// regex.
		String[] thel = telString.split("\\|");
		for (int i = 0; i < thel.length; i++) {
			// Every row carries the same phone state. An empty getPhones string produces a single
			// row with an empty number.
			contactItems.add(new InfoItem(thel[i],detail.getPhoneState(),"0"));
		}
		contactAdapter=new InfoItemAdapter(this, contactItems);
		contactList.setAdapter(contactAdapter);
		// 设置联系人列表的点击事件
		contactList.setOnItemClickListener(new ContactItemClickListener(this));
		
		callButton=(Button)findViewById(R.id.cargo_button_contact);
		// Only the exact string "1" selects the paid-users-only label. Any other value, null
		// included, shows the dial label.
		if ("1".equals(detail.getPhoneState())) {
			callButton.setText("仅限收费用户查看");
		} else {
			callButton.setText("拨打");
		}
		// The listener gets the whole split array, which holds a single empty entry when getPhones
		// is empty.
		callButton.setOnClickListener(new CallButtonClickListener(this,
				thel));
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
