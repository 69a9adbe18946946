/*
 * Lists the favourite vehicle entries stored on the device. In onCreate each dictionary row from
 * FavouriteDao.findCheYuanFavourites is mapped by ItemMapper.parseCheYuan into vehicles, and a
 * CheYuanAdapter is built only if rows exist. onCreateView binds it, hooks up
 * FavoriteVehicleClickListener, and shows the empty view instead of the list when vehicles is
 * empty. The lifecycle overrides at the end just call the superclass.
 */
package cn.torvovio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ItemMapper;
import cn.rallazo.CheYuanAdapter;
import cn.quarivel.db.FavouriteDao;
import cn.talvaZo.com.R;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.List;

public class FavoriteVehicleFragment extends Fragment
{
	private ListView listView;
	private View emptyView;
	
	private List rawVehicles = new ArrayList();
	private CheYuanAdapter adapter;
	/**
	 * Read by position in FavoriteVehicleClickListener, so it must hold the same items in the same
	 * order as the adapter's data.
	 */
	List vehicles = new ArrayList();
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		FavouriteDao fdao = new FavouriteDao(getActivity());
    	rawVehicles = fdao.findCheYuanFavourites(null);
    	
    	// A null or empty result leaves vehicles empty and adapter null.
    	if(rawVehicles != null && rawVehicles.size() > 0)
    	{
    		for(int i=0; i<rawVehicles.size(); i++)
    		{
    			Dictionary item = (Dictionary) rawVehicles.get(i);
    			
    			// Rows are mapped in order, so index i in vehicles matches row i.
    			vehicles.add(new ItemMapper().parseCheYuan(item));
    		}
    		adapter = new CheYuanAdapter(getActivity(), vehicles);
    	}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.favorite_list_view, container, false);
		
		emptyView = v.findViewById(R.id.emptyView);
		listView = (ListView) v.findViewById(R.id.listView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FavoriteVehicleClickListener(this));
		
		// With no mapped entries, the list fades out and the empty placeholder fades in.
		if(vehicles.size() == 0)
		{
			AppUtils.fadeOut(listView);
			AppUtils.fadeIn(emptyView);
		}
		
		return v;
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
	}
}
