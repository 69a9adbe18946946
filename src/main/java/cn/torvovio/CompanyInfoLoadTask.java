/*
 * Loads the company profile in the background. onPreExecute shows the fragment's shared progress
 * dialog. fetchCompanyInfo then calls the server parser off the main thread and stores the result
 * in the fragment. Finally, showCompanyInfo fills the inputs and restores the picker buttons and
 * grids from the saved place codes, or shows a toast when nothing was loaded.
 */
package cn.torvovio;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;
import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

	class CompanyInfoLoadTask extends AsyncTask<Void, Void,Void>{

		final CompanyInfoFragment fragment;
		
		CompanyInfoLoadTask(CompanyInfoFragment fragment){
			this.fragment=fragment;
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			return fetchCompanyInfo(params);
		}
		
		@Override
		protected void onPostExecute(Void result) {
			showCompanyInfo(result);
		}
		
		@Override
		protected void onPreExecute() {
			fragment.progressDialog.setMessage("数据加载中，请稍等....");
			fragment.progressDialog.show();
		}
		
		/**
		 * Any exception from the request or the parsing is caught and leaves companyInfo null,
		 * which showCompanyInfo reports with a toast.
		 */
		protected Void fetchCompanyInfo(Void... params){
			

			String s="http://service.example/WebService/companyinfo.asmx/getInfo?LoginID="+fragment.usernum;
			
			try {
				fragment.companyInfo=new ServerResponseParser(fragment.getActivity()).parseMyCompanyInfo(s);
			} catch (Exception e) {
				fragment.companyInfo=null;
			}
		
			return null;
		}
		
		protected void showCompanyInfo(Void result){
			
			fragment.progressDialog.dismiss();
			// When this helper returns true, the inputs are left as they are and no toast is
			// shown.
			if (AppUtils.showSystemAlert(fragment.getActivity())) {
				return;
			}
			if (fragment.companyInfo!=null) {
				fragment.nameInput.setText(fragment.companyInfo.getName());
				fragment.addressInput.setText(fragment.companyInfo.getAddress());
				fragment.remarkInput.setText(fragment.companyInfo.getRemark());
				fragment.contactInput.setText(fragment.companyInfo.getContact());
				fragment.telInput.setText(fragment.companyInfo.getPhone());
				fragment.qqInput.setText(fragment.companyInfo.getQq());				
				//城市：省份,城市,区县 的编码
				String[] codes=fragment.companyInfo.getCityIds().split(",");					
				if(codes.length<3) codes=new String[] {"0","0","0"};
				final String promitionCode=codes[0];
				final String cityCode=codes[1];
				final String districtCode=codes[2];
				
				// Each level other than "0" sets its button label and overwrites selectedCode, so
				// afterwards selectedCode holds the deepest restored code. A province also reloads
				// the city grid, and a city reloads the district grid, just as the item click
				// listeners do.
				if(!promitionCode.equals("0")){
					fragment.database=new PlaceDatabaseLoader(fragment.getActivity()).getDatabase();	
					fragment.provinceButton.setText(PlaceQuery.queryPlaceName(promitionCode, fragment.database));
					fragment.selectedCode=promitionCode;					
					//城市
					if (fragment.cities!=null&&fragment.cities.size()>0) {
						fragment.cities.clear();
					}
					fragment.database=new PlaceDatabaseLoader(fragment.getActivity()).getDatabase();	
					fragment.cities=PlaceQuery.queryChildPlaces(promitionCode, fragment.database);
					fragment.cityAdapter=new PlaceAdapter(fragment.getActivity(), fragment.cities);
					fragment.cityGrid.setAdapter(fragment.cityAdapter);
					
				}				
				if(!cityCode.equals("0")){
					fragment.database=new PlaceDatabaseLoader(fragment.getActivity()).getDatabase();	
					fragment.cityButton.setText(PlaceQuery.queryPlaceName(cityCode, fragment.database));
					fragment.selectedCode=cityCode;
					//区县
					if (fragment.districts!=null&&fragment.districts.size()>0) {
						fragment.districts.clear();
					}
					fragment.database=new PlaceDatabaseLoader(fragment.getActivity()).getDatabase();	
					fragment.districts=PlaceQuery.queryChildPlacesAlt(cityCode, fragment.database);
					fragment.districtAdapter=new PlaceAdapter(fragment.getActivity(), fragment.districts);
					fragment.districtGrid.setAdapter(fragment.districtAdapter);
				}		
				if(!districtCode.equals("0")){
					fragment.database=new PlaceDatabaseLoader(fragment.getActivity()).getDatabase();	
					fragment.districtButton.setText(PlaceQuery.queryPlaceName(districtCode, fragment.database));
					fragment.selectedCode=districtCode;
				}	
				
				// Applied after filling, so the restored inputs and picker buttons match the
				// current editMode.
				fragment.setEditable(fragment.editMode);
			}else {
				Toast.makeText(fragment.getActivity(), "数据加载出错，请重试", Toast.LENGTH_LONG).show();
			}
		}
	}
