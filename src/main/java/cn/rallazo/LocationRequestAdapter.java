package cn.rallazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obritor.com.UserLocation;
import cn.solraria.image.ImageLoader;
import cn.talvaZo.com.R;

import java.util.ArrayList;

//定义定位请求适配器
public class LocationRequestAdapter  extends BaseAdapter{  
    Context context;  
    private ArrayList items;  
    /**
     * The holder field is replaced on every getView call, so it only refers to the row being bound
     * in that call.
     */
    private RequestHolder holder=null;  
    private LayoutInflater inflater;  
    String userNum;
    private int layoutId;
    private ImageLoader imageLoader;
    
    public LocationRequestAdapter(Context context, ArrayList items, int layoutId, String userNum){  
        this.context=context;  
        this.items=items;   
        inflater = LayoutInflater.from(context);  
        this.userNum=userNum;
        this.layoutId=layoutId;
        imageLoader=new ImageLoader(context, 60);
        imageLoader.setCacheEnabled(false);//不启动本地缓存
        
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
        // The id is parsed from the item's id string, so a non-numeric id throws
        // NumberFormatException.
        return Integer.parseInt(((UserLocation)items.get(position)).getId());  
    }  
  
    @Override  
    public View getView(int position, View convertView, ViewGroup parent) {  
  
        UserLocation info=(UserLocation)items.get(position);
        
        if(convertView == null){  
        			holder=new RequestHolder();
         			convertView = inflater.inflate(layoutId, null);
         			holder.phoneView=(TextView)convertView.findViewById(R.id.common_title);
         			holder.plateView=(TextView)convertView.findViewById(R.id.common_plate_number);
         			holder.nameView=(TextView)convertView.findViewById(R.id.common_subtitle);
         			holder.timeView=(TextView)convertView.findViewById(R.id.common_detail);
         			holder.statusView=(TextView)convertView.findViewById(R.id.location_result_status);
         			holder.actionButton=(ImageButton)convertView.findViewById(R.id.location_result_go_to_map);
         			holder.firstIcon=(ImageView)convertView.findViewById(R.id.common_online);
         			holder.secondIcon=(ImageView)convertView.findViewById(R.id.common_verified);
         			holder.avatarView=(ImageView)convertView.findViewById(R.id.common_icon);
         			convertView.setTag(holder);
        		
        }else{           		
            	holder=(RequestHolder)convertView.getTag();
        }  
       	holder.phoneView.setText(info.getPhone());
       	holder.plateView.setText(info.getLicensePlate());
       	holder.nameView.setText(info.getName());
       	
       	// States 0 (expired) and 1 (awaiting authorization) hide the time and disable the map
       	// button. Only 2 shows the time, puts the company in the status view and sets the map
       	// listener. Any other value leaves these views as the reused row had them, and a
       	// non-numeric state throws.
       	switch(Integer.parseInt(info.getState())){
       	case 0:
       		holder.statusView.setText("定位时间已过期");
       		holder.timeView.setVisibility(View.GONE);
       		holder.actionButton.setEnabled(false);break;
       	case 1:
       		holder.actionButton.setEnabled(false);
       		holder.statusView.setText("等待授权");
       		holder.timeView.setVisibility(View.GONE);
       		break;
       	case 2:
       		holder.timeView.setVisibility(View.VISIBLE);
       		holder.timeView.setText(info.getCreateTime());
       		holder.statusView.setText(info.getCompany());
       		holder.actionButton.setEnabled(true);
       		holder.actionButton.setOnClickListener(new MapClickListener(this, info));
       		break;
       	}
       	

       
        // City and district are used here as flags: city "1" shows the online icon, and district
        // "0" hides the verified icon.
        if(info.getCity().equals("1")){
        	holder.firstIcon.setVisibility(View.VISIBLE);
        }
        else holder.firstIcon.setVisibility(View.GONE);
        
        if(info.getDistrict().equals("0")){
        	holder.secondIcon.setVisibility(View.GONE);
        }
        else holder.secondIcon.setVisibility(View.VISIBLE);
        
    	// The province field carries the avatar path. An empty path shows the default avatar.
    	String iconpath=info.getProvince();
        if(iconpath.length()>0){
        	imageLoader.displayImage("http://app.freight.example/WebService"+iconpath, holder.avatarView);
        }else holder.avatarView.setImageResource(R.drawable.default_profile_avatar);
               
        // Tapping the avatar opens the personal center for this row's phone.
        holder.avatarView.setOnClickListener(new LocationProfileClickListener(this, info));
        
        return convertView;  
    }  
    
}
