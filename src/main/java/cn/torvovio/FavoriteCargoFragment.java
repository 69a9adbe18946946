/*
 * Shows the favourite cargo entries stored on the device. onCreate loads raw dictionary rows from
 * FavouriteDao, maps each with ItemMapper.parseHuoYuan into cargos, and builds the adapter only
 * when at least one row exists. onCreateView binds that adapter, attaches
 * FavoriteCargoClickListener, and fades the list out and the empty view in when cargos is empty.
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
import cn.rallazo.CargoListAdapter;
import cn.quarivel.db.FavouriteDao;
import cn.talvaZo.com.R;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.List;

public class FavoriteCargoFragment extends Fragment
{
	private ListView listView;
	private View emptyView;
	
	private List rawCargos = new ArrayList();
	private CargoListAdapter adapter;
	/**
	 * Package-visible so FavoriteCargoClickListener can read entries by tapped position.
	 */
	List cargos = new ArrayList();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		FavouriteDao fdao = new FavouriteDao(getActivity());
    	// The result may be null; the check below treats null like an empty list.
    	rawCargos = fdao.findHuoYuanFavourites(null);
    	
    	if(rawCargos != null && rawCargos.size() > 0)
    	{
    		for(Object obj : rawCargos)
    		{
    			Dictionary item = (Dictionary) obj;
    			cargos.add(new ItemMapper().parseHuoYuan(item));
    		}
    		// With no rows, adapter stays null and the list view gets a null adapter, leaving it
    		// blank behind the empty view.
    		adapter = new CargoListAdapter(getActivity(), cargos);
    	}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View v = inflater
				.inflate(R.layout.favorite_list_view, container, false);
		
		emptyView = v.findViewById(R.id.emptyView);
		listView = (ListView) v.findViewById(R.id.listView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FavoriteCargoClickListener(this));
		
		if(cargos.size() == 0)
		{
			// With nothing to show, the list fades out and the empty view fades in.
			AppUtils.fadeOut(listView);
			AppUtils.fadeIn(emptyView);
		}
		return v;
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}
}
