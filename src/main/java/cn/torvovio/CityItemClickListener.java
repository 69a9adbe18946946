/*
 * Handles a tap in the city grid. It shows the chosen city on its button and resets the district
 * choice. It then records the city's code as the current selection and reloads the district grid
 * with that city's child places from the local place database.
 */
package cn.torvovio;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;
import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;
import cn.talvaZo.com.R;

	class CityItemClickListener implements AdapterView.OnItemClickListener{

		final CompanyInfoFragment fragment;
		
		CityItemClickListener(CompanyInfoFragment fragment){
			this.fragment=fragment;
		}
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			ListItem item = (ListItem)fragment.cities.get(position);				
			fragment.cityButton.setText(item.getValue());
			// Collapsing and the district reset are skipped only if the tapped entry's value is
			// the placeholder 城市 itself.
			if (!fragment.cityButton.getText().equals("城市")) {
				fragment.cityGrid.setVisibility(View.GONE);
				fragment.cityButton.setBackgroundResource(R.drawable.expandable_ok);
				fragment.districtGrid.setVisibility(View.GONE);
				fragment.districtButton.setBackgroundResource(R.drawable.expandable_wrong);		
				fragment.districtButton.setText("区县");
			}
			// Set before any district is picked, so saving right after choosing a city sends the
			// city's code.
			fragment.selectedCode=item.getLabel();
			fragment.database=new PlaceDatabaseLoader(fragment.getActivity()).getDatabase();	
			if (fragment.districts!=null&&fragment.districts.size()>0) {
				fragment.districts.clear();
			}
			// Each tap replaces the district list and adapter, so the district grid never keeps
			// entries from a previously chosen city.
			fragment.districts=PlaceQuery.queryChildPlacesAlt(item.getLabel(), fragment.database);
			fragment.districtAdapter=new PlaceAdapter(fragment.getActivity(), fragment.districts);
			fragment.districtGrid.setAdapter(fragment.districtAdapter);
		}
		
	}
