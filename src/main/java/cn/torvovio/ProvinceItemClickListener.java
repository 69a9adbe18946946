/*
 * Handles a tap in the province grid. It shows the province on its button, collapses all three
 * grids and resets the city and district labels to their placeholders. It then stores the province
 * code as selectedCode and reloads the city grid with that province's child places.
 */
package cn.torvovio;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;
import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;
import cn.talvaZo.com.R;

	class ProvinceItemClickListener implements AdapterView.OnItemClickListener{

		final CompanyInfoFragment fragment;
		
		ProvinceItemClickListener(CompanyInfoFragment fragment){
			this.fragment=fragment;
		}
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			ListItem item = (ListItem)fragment.provinces.get(position);				
			fragment.provinceButton.setText(item.getValue());
			if (!fragment.provinceButton.getText().equals("省份")) {
				fragment.provinceGrid.setVisibility(View.GONE);
				fragment.provinceButton.setBackgroundResource(R.drawable.expandable_ok);
				fragment.cityGrid.setVisibility(View.GONE);
				fragment.cityButton.setBackgroundResource(R.drawable.expandable_wrong);
				fragment.districtGrid.setVisibility(View.GONE);
				fragment.districtButton.setBackgroundResource(R.drawable.expandable_wrong);	
				// Resetting to 城市 and 区县 makes the district toggle prompt for a city again until
				// one is picked.
				fragment.cityButton.setText("城市");
				fragment.districtButton.setText("区县");
			}
			// Set before any city is picked, so a save right after choosing a province sends the
			// province code.
			fragment.selectedCode=item.getLabel();
			fragment.database=new PlaceDatabaseLoader(fragment.getActivity()).getDatabase();	
			if (fragment.cities!=null&&fragment.cities.size()>0) {
				fragment.cities.clear();
			}
			// Cities come from queryChildPlaces while districts come from queryChildPlacesAlt; the
			// load task pairs the queries the same way.
			fragment.cities=PlaceQuery.queryChildPlaces(item.getLabel(), fragment.database);
			fragment.cityAdapter=new PlaceAdapter(fragment.getActivity(), fragment.cities);
			fragment.cityGrid.setAdapter(fragment.cityAdapter);
		}
		
	}
