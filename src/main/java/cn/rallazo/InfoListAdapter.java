package cn.rallazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.obritor.com.OrderDetail2;
import cn.talvaZo.com.R;

import java.util.List;

/**
 * 用于通过item显示物流信息
 */
public class InfoListAdapter extends BaseAdapter{  
    private Context context;  
    private List items;  
    private LayoutInflater inflater;  
    private int layoutId;
    private String label;
    
    /**
     * The layout must contain common_title, info_subtitle, common_detail and common_time, or the
     * holder fields stay null and getView throws.
     */
    public InfoListAdapter(Context context, List items, int layoutId, String li){  
        this.context=context;  
        this.items=items;  
        inflater = LayoutInflater.from(context);
        this.layoutId=layoutId;
        this.label=li;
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
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;  
    }  
  
    @Override  
    public View getView(int position, View convertView, ViewGroup parent) {  
  
        InfoHolder holder;  
        if(convertView == null){  
         	convertView = inflater.inflate(layoutId, null);
         	holder=new InfoHolder();
         	holder.titleView=(TextView)convertView.findViewById(R.id.common_title);
         	holder.subtitleView=(TextView)convertView.findViewById(R.id.info_subtitle);
         	holder.detailView=(TextView)convertView.findViewById(R.id.common_detail);
         	holder.timeView=(TextView)convertView.findViewById(R.id.common_time);
         	convertView.setTag(holder);
        }else{  
            holder=(InfoHolder)convertView.getTag();
        }  
        // Fields do not follow the view names: price goes to the subtitle, creation time to the
        // detail and the order id to the time view.
        OrderDetail2 leaf=(OrderDetail2)items.get(position);
        holder.titleView.setText(leaf.getLinkman());
        holder.subtitleView.setText(leaf.getPrice());
        holder.detailView.setText(leaf.getCreateTime());
        holder.timeView.setText(leaf.getSort());
        return convertView;  
    }  
  
}
