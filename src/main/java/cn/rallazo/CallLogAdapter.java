package cn.rallazo;

import android.content.Context;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obritor.com.MyCallLog;
import cn.talvaZo.com.R;

import java.util.List;

/**
 * 通话记录的适配器类
 */
public class CallLogAdapter extends BaseAdapter {  
	  private Context context;
	  private List items;
	  private LayoutInflater inflater;
	  
	  public CallLogAdapter(Context context, List items){
		  this.context=context;
		  this.items=items;
		  inflater = LayoutInflater.from(context);
	  }

	    @Override  
	    public int getCount() {  
	        return items.size();  
	    }  
	  
	    @Override  
	    public Object getItem(int position) {  
	        return items.get(position);  
	    }  
	  
	    @Override  
	    public long getItemId(int position) {  
	        return position;  
	    }  
	  
	    /**
	     * Reuses convertView and its tagged ItemViewHolder, so findViewById runs only once per
	     * inflated row. Every view is set again on each call because a reused row still shows the
	     * previous item.
	     */
	    @Override  
	    public View getView(int position, View convertView, ViewGroup parent) {  
	  
	        ItemViewHolder holder;  
	        if(convertView == null){  
	        convertView = inflater.inflate(R.layout.activity_call_log_item, null);
	        holder=new ItemViewHolder();
           
	        holder.phoneView=(TextView)convertView.findViewById(R.id.call_log_phone_number);
	        holder.nameView=(TextView)convertView.findViewById(R.id.call_log_username);
	        holder.addressView=(TextView)convertView.findViewById(R.id.call_log_phone_area);
	        holder.statusView=(TextView)convertView.findViewById(R.id.call_log_status);
	        holder.avatarView=(ImageView)convertView.findViewById(R.id.call_log_status_icon);
	        
	        convertView.setTag(holder);
            
	        }else{
	        	holder=(ItemViewHolder)convertView.getTag();
	        }
	        holder.nameView.setText(((MyCallLog) items.get(position)).getName());//姓名
	        // A null number is shown as "未知". The name and area are shown exactly as returned.
	        if(((MyCallLog) items.get(position)).getNumber()==null)
	        	holder.phoneView.setText("未知");//号码
	        else
	        	holder.phoneView.setText(((MyCallLog) items.get(position)).getNumber());//号码
	        
	        // Any type other than incoming or missed, including unknown ones, is shown as an
	        // outgoing call.
	        if(((MyCallLog) items.get(position)).getType() == CallLog.Calls.INCOMING_TYPE ){
	        	holder.statusView.setText("已接来电");
	        	holder.statusView.setTextColor(context.getResources().getColor(R.color.dbd_blue));
	        	holder.avatarView.setImageResource(R.drawable.ic_call_received);//通话图标
	        }else if(((MyCallLog) items.get(position)).getType() == CallLog.Calls.MISSED_TYPE){
	        	holder.statusView.setText("未接来电");
	        	holder.statusView.setTextColor(context.getResources().getColor(R.color.orange));
	        	holder.avatarView.setImageResource(R.drawable.ic_call_missed);//通话图标
	        }else{
	        	holder.statusView.setText("拨    出");
	        	holder.statusView.setTextColor(context.getResources().getColor(R.color.dbd_green));
	        	holder.avatarView.setImageResource(R.drawable.ic_call_outgoing);//通话图标
	        }
	     
	        holder.addressView.setText(((MyCallLog) items.get(position)).getDate());//地址
	        
	        return convertView;
	    }  
}
