/*
 * Reacts to a tap in the destination province grid of BianJiCheYuanActivity by scrolling to the
 * top, writing the chosen item's value into the province button and its label into toCode, then
 * filling the city grid with that place's child places from the place database. toProvinceList
 * must hold ListItem entries, and toCityList must be non-null because it is added to directly.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;
import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

//省份列表的点击监听器，选中后加载该省的城市列表
class CityListItemClickListener2 implements AdapterView.OnItemClickListener
{
	final BianJiCheYuanActivity activity;
	
	CityListItemClickListener2(BianJiCheYuanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) 
	{
		activity.scrollView.smoothScrollTo(0,0); 
		final ListItem ld=(ListItem) activity.toProvinceList.get(position);
		activity.toProvinceButton.setText(ld.getValue());//更新省按钮的值
		
		// Unless the chosen value is the placeholder "省份", all three grids collapse and the city
		// and district buttons revert to their placeholder text, so a city or district from the
		// previous province cannot stay selected.
		if(!activity.toProvinceButton.getText().equals("省份"))
		{
			activity.toProvinceGrid.setVisibility(View.GONE);
			activity.toProvinceButton.setBackgroundResource(R.drawable.zjt); 
			activity.toCityGrid.setVisibility(View.GONE);
			activity.toCityButton.setBackgroundResource(R.drawable.zjt); 
			activity.toDistrictGrid.setVisibility(View.GONE);
			activity.toDistrictButton.setBackgroundResource(R.drawable.zjt); 
			
			activity.toCityButton.setText("城市");//初始化文本框的值
			activity.toDistrictButton.setText("区县");
		}
		
		activity.toCode=ld.getLabel();//设置省code值
    	if (activity.database == null || !activity.database.isOpen())
    	{
    		activity.database=new PlaceDatabaseLoader(activity).getDatabase();//获得数据库实例
    	}
		
    	if(activity.toCityList!=null && activity.toCityList.size()>0)//先清空列表
    	{
    		activity.toCityList.clear();
    	}
    	activity.toCityList.addAll(PlaceQuery.queryNonZeroChildPlaces(ld.getLabel(), activity.database));//将城市列表添加到list中
		activity.toCityAdapter=new PlaceAdapter(activity, activity.toCityList); //创建城市adapter对象
		activity.toCityGrid.setAdapter(activity.toCityAdapter);//适配城市信息
		Log.e("城市数量",activity.toCityList.size()+"//////////");
	}

}
