/*
 * Lists CheYuanTruck entries with their info, creation time and a delete button. A delete passes
 * DeleteClickListener2's confirmation, then DeleteConfirmListener writes url. DeleteRunnable
 * fetches it on a worker thread into result, and DeleteHandler reads result to drop the truck.
 */
package cn.rallazo;

import cn.talvaZo.com.R;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.obritor.com.CheYuanTruck;

import java.util.List;

public class TruckAdapter extends BaseAdapter
{

	private boolean deleting = false;
    List trucks;
    private LayoutInflater inflater;
	private int layoutRes;
	Context context;
	String username;
	/**
	 * result and url hold the current delete's reply and request; the delete classes in this
	 * package read and write them, and they hold one delete at a time.
	 */
	String result;
	String url;
	
	public TruckAdapter(Context context, List rlist, int layoutRes,String username)
	{
		this.context = context;
		this.trucks = rlist;
		this.inflater = LayoutInflater.from(context);
		this.layoutRes = layoutRes;
		this.username=username;
		
	}
	public int getCount() {
		
		Log.e("cargodata.size()", trucks.size()+"cccccccccccc");
		return trucks.size();
	}

	@Override
	public Object getItem(int pos) {
		return null;
	}

	@Override
	public long getItemId(int pos) {
		return 0;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		TruckViewHolder2 holder;
		if(view==null)
		{
			view = inflater.inflate(layoutRes, null);
			holder= new TruckViewHolder2();
			holder.nameView = (TextView)view.findViewById(R.id.itemname);
			holder.plateView  = (TextView)view.findViewById(R.id.itemprice);
			holder.deleteButton = (Button)view.findViewById(R.id.del);
			view.setTag(holder);
		}else{
			
			holder = (TruckViewHolder2)view.getTag();
		}
		CheYuanTruck resource = (CheYuanTruck)trucks.get(pos);
		// The no-argument Handler binds to the looper of the thread running getView, so
		// DeleteHandler's messages are handled back on that thread.
		DeleteHandler handler = new DeleteHandler(this);		
		holder.nameView.setText(resource.getInfo());
		holder.plateView.setText(resource.getCreateTime());
		holder.deleteButton.setOnClickListener(new DeleteClickListener2(this,resource,handler));		
		return view;
	}
	
	

}
