/*
 * Lists CargoItem records with a title, an info text and two buttons, recycling views through a
 * ShareHolder tag. Each bind attaches a DeleteConfirmClick listener with a fresh
 * DeleteResultHandler, and a ShareClickListener, both tied to the current record.
 */
package cn.rallazo;

import cn.talvaZo.com.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import cn.obritor.com.CargoItem;

public class RecordAdapter extends BaseAdapter{
    List records;
    private LayoutInflater inflater;
	private int layoutRes;
	Context context;
	String usernum;
	/**
	 * Package-private, so other classes in this package can read and write them; this class only
	 * declares them.
	 */
	String deleteUrl;
	String deleteResult;
	
	public RecordAdapter(Context context, List rlist, int layoutRes,String username)
	{
		this.context = context;
		this.records = rlist;
		this.inflater = LayoutInflater.from(context);
		this.layoutRes = layoutRes;
		this.usernum=username;
		
	}
	public int getCount() {
		
		return records.size();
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
		ShareHolder holder;
		if(view==null)
		{
			view = inflater.inflate(layoutRes, null);
			holder= new ShareHolder();
			holder.titleView = (TextView)view.findViewById(R.id.itemname);
			holder.infoView  = (TextView)view.findViewById(R.id.itemprice);
			// The view with id del is stored as callButton and gets the DeleteConfirmClick
			// listener. The view with id mobi is stored as deleteButton and gets
			// ShareClickListener.
			holder.callButton = (Button)view.findViewById(R.id.del);
			holder.deleteButton=(Button)view.findViewById(R.id.mobi);
			view.setTag(holder);
		}else{
			
			holder = (ShareHolder)view.getTag();
		}
		CargoItem resource = (CargoItem)records.get(pos);
		DeleteResultHandler handler = new DeleteResultHandler(this);		
		holder.titleView.setText(resource.getTitle());
		holder.infoView.setText(resource.getInfo());
		holder.callButton.setOnClickListener(new DeleteConfirmClick(this,resource,handler));		
		holder.deleteButton.setOnClickListener(new ShareClickListener(this,resource));
		return view;
	}

}
