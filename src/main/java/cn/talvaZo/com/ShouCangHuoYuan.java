/*
 * Lists the cargo favourites that FavouriteDao returns for a null query argument. Each Dictionary
 * in the result goes through ItemMapper.parseHuoYuan, the parsed items feed a CargoListAdapter,
 * and FavoriteCargoItemClickListener handles taps on a row. MobclickAgent is told when the screen
 * resumes and pauses.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import cn.rallazo.CargoListAdapter;
import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.ItemMapper;
import cn.quarivel.db.FavouriteDao;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.List;

/*
 * 收藏货源列表
 */
public class ShouCangHuoYuan extends BaseActivity{
	private ListView listView;
	private CargoListAdapter adapter;
	private List favorites=new ArrayList();
	List items=new ArrayList();
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_huo_yuan_list);
		
		listView=(ListView)findViewById(R.id.huo_yuan_list);
		favorites=new FavouriteDao(this).queryHuoYuan(null);
		// When the query gives null or no rows, the list is left without an adapter or listener.
		if(favorites!=null&&favorites.size()>0){
			for(Object object:favorites){
				// Any element that is not a Dictionary makes this cast throw ClassCastException.
				Dictionary dictionary=(Dictionary)object;
				items.add(new ItemMapper().parseHuoYuan(dictionary));
			}
			
			adapter=new CargoListAdapter(this, items);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new FavoriteCargoItemClickListener(this));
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
