package cn.rallazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obritor.com.ContactInfo2;
import cn.solraria.image.ImageLoader;
import cn.talvaZo.com.R;

import java.util.ArrayList;

/**
 * 联系人列表的适配器
 */
public class LocationImageAdapter extends BaseAdapter{  
    private LayoutInflater inflater = null;  
    private ArrayList items= null; 
    Context context;
    String userNum;
    private ImageLoader imageLoader;
    
    /**
     * userNum is later read by LocationQueryTask for the request and the next screen. The loader
     * is built with local caching off.
     */
    public LocationImageAdapter(ArrayList items, Context context, String userNum){
    	this.items=items;
    	this.context=context;
    	inflater = LayoutInflater.from(context);
    	this.userNum=userNum;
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
        return position;  
    }  
  
    @Override  
    public View getView(int position, View convertView, ViewGroup parent) {  
  
        LocationHolder holder;  
        if(convertView == null){ 
        			holder=new LocationHolder();
         			convertView = inflater.inflate(R.layout.imageloaderdemo, null);
         		    holder.avatarView = (ImageView)convertView.findViewById(R.id.iv_item_default_link);
         		    holder.onlineIcon = (ImageView)convertView.findViewById(R.id.contact_online);
         		    holder.verifiedIcon=(ImageView)convertView.findViewById(R.id.contact_verified);
         			holder.nameView = (TextView)convertView.findViewById(R.id.contact_name);

         			holder.summaryView = (TextView)convertView.findViewById(R.id.contact_label);
         			holder.actionButton=(ImageButton)convertView.findViewById(R.id.contact_quickcontact);
         			convertView.setTag(holder);
        }else{  
            holder=(LocationHolder)convertView.getTag();
        }  
        ContactInfo2 info=(ContactInfo2)items.get(position);

		holder.nameView.setText(info.getNickname());
		holder.summaryView.setText(info.getUserId());
		
		// License "1" shows the online icon and vip "0" hides the verified icon. Both branches set
		// visibility, so a reused row keeps no old icon. A null license or vip throws.
		if(info.getLicense().equals("1")){
			holder.onlineIcon.setVisibility(View.VISIBLE);
		}else holder.onlineIcon.setVisibility(View.GONE);
		
		if(info.getVip().equals("0")){
			holder.verifiedIcon.setVisibility(View.GONE);
		}else holder.verifiedIcon.setVisibility(View.VISIBLE);
		
    	// The headImg field holds the avatar path, which is appended to the service base. An empty
    	// path shows the default avatar, and null throws.
    	String iconpath=info.getHeadImg();
        if(iconpath.length()>0){
        	imageLoader.displayImage("http://app.freight.example/WebService"+iconpath, holder.avatarView);
        }else holder.avatarView.setImageResource(R.drawable.default_profile_avatar);

        // A new listener is set on every bind, so the button always queries the contact currently
        // shown in this row.
        holder.actionButton.setOnClickListener(new SendRequestClickListener(this, info));
        return convertView;  
    }  
    
    
}
