/*
 * Handles a tap in the province grid. It shows the province, closes all three grids and resets the
 * city and county buttons to their placeholders. It then records the province as the selection at
 * level 1 and loads that province's cities into the city grid. Each level is saved through
 * saveStartRecord, so the latest tap at any level replaces the stored selection.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

class ProvinceItemClickListener9 implements AdapterView.OnItemClickListener
{
	final QiYeMingLuActivity activity;

	ProvinceItemClickListener9(QiYeMingLuActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		ListItem item=(ListItem)activity.provinces.get(position);
		activity.provinceButton.setText(item.getValue());
		// The grids close and the lower choices reset only when the chosen value differs from the
		// province placeholder.
		if(!activity.provinceButton.getText().equals("省份")){
			activity.provinceGrid.setVisibility(View.GONE);
			activity.cityButton.setBackgroundResource(R.drawable.bg_input_focused);
			
			activity.cityGrid.setVisibility(View.GONE);
			activity.cityButton.setBackgroundResource(R.drawable.input_selected);
			
			activity.countyGrid.setVisibility(View.GONE);
			activity.countyButton.setBackgroundResource(R.drawable.input_selected);
			activity.cityButton.setText("城市");
			activity.countyButton.setText("区县");
		}
		
		activity.selectedId=item.getLabel();
		activity.selectedLevel=1;
		activity.preferences.saveStartRecord(activity.className, activity.selectedId, activity.selectedLevel+"");
		// A fresh adapter replaces the old one, so cities left from an earlier province are no
		// longer shown.
		activity.cities=PlaceQuery.queryNonZeroChildPlaces(item.getLabel(), activity.database);
		activity.cityAdapter=new PlaceAdapter(activity,activity.cities);
		activity.cityGrid.setAdapter(activity.cityAdapter);
		Log.e("城市数量", activity.cities.size()+"//////////");
	}
	
}
