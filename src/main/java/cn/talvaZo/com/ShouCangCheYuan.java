/*
 * Lists the vehicle favourites that FavouriteDao returns for a null query argument. Each returned
 * Dictionary becomes an item through ItemMapper.parseCheYuan, the items go to a CheYuanAdapter,
 * and row taps go to FavoriteTruckItemClickListener. onResume and onPause report the screen to
 * MobclickAgent analytics.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import cn.rallazo.CheYuanAdapter;
import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.ItemMapper;
import cn.quarivel.db.FavouriteDao;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.List;

public class ShouCangCheYuan extends BaseActivity{
	private ListView listView;
	private CheYuanAdapter adapter;
	private List favorites=new ArrayList();
	List items=new ArrayList();
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_huo_yuan_list);
		
		listView=(ListView)findViewById(R.id.huo_yuan_list);
		favorites=new FavouriteDao(this).queryCheYuan(null);
		// A null or empty result sets neither an adapter nor a click listener, so the list shows
		// nothing.
		if (favorites != null && favorites.size() > 0) {
			// 遍历所有的收藏项
			for (int i = 0; i < favorites.size(); i++) {
				// Every element must be a Dictionary, otherwise this cast throws
				// ClassCastException.
				Dictionary favorite = (Dictionary) favorites.get(i);
				items.add(new ItemMapper().parseCheYuan(favorite));
			}

			adapter = new CheYuanAdapter(this, items);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new FavoriteTruckItemClickListener(
					this));
		}
		
	}
	@Override
	protected void onPause(){
		MobclickAgent.onPause(this);
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}
	
}
