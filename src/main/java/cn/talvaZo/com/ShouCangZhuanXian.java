/*
 * Lists the route favourites that FavouriteDao returns for a null query argument. Each Dictionary
 * is turned into an item by ItemMapper.parseZhuanXian, the items back a ZhuanXianListAdapter, and
 * FavoriteRouteItemClickListener handles row taps. The "usernum" extra is read from the launching
 * intent and stored in userNum.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import cn.rallazo.ZhuanXianListAdapter;
import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.ItemMapper;
import cn.quarivel.db.FavouriteDao;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.List;

public class ShouCangZhuanXian extends BaseActivity{
	private ListView listView;
	private ZhuanXianListAdapter adapter;
	private List favorites=new ArrayList();
	List items=new ArrayList();
	String userNum;
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_huo_yuan_list);
		userNum=getIntent().getStringExtra("usernum");
		listView=(ListView)findViewById(R.id.huo_yuan_list);
		favorites=new FavouriteDao(this).queryZhuanXian(null);
		// An empty or null result sets no adapter and no listener, leaving the list empty.
		if (favorites != null && favorites.size() > 0) {
			// 遍历所有的收藏项
			for (Object object : favorites) {
				// The DAO must return Dictionary elements; anything else throws ClassCastException
				// here.
				Dictionary favorite = (Dictionary) object;
				items.add(new ItemMapper().parseZhuanXian(favorite));
			}

			adapter = new ZhuanXianListAdapter(this, items);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new FavoriteRouteItemClickListener(
					this));
		}
	}
	@Override
	protected void onPause(){
		MobclickAgent.onPause(this);
		super.onPause();
	}
	@Override 
	protected void onResume(){
		MobclickAgent.onResume(this);
		super.onResume();
	}
}
