package cn.rallazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obritor.com.MyCustom;
import cn.dorvoza.com.DensityUtil;
import cn.solraria.image.ImageLoader;
import cn.talvaZo.com.R;

import java.util.List;

/**
 * 用于显示用户定制物流信息
 */
public class SubscriptionAdapter extends BaseAdapter{  
    private List items;  
    Context context;
    /**
     * url and response are shared by every row: the toggle listener writes url, the update task
     * writes response and the handler reads it. Only one toggle's result is held at a time.
     */
    String url,response;
    private ImageLoader imageLoader;
    String userNum;
    
    public SubscriptionAdapter(Context context, List items,String userNum){  
        this.context=context;  
        this.items=items;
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
  
        SubscriptionHolder holder;  
        if(convertView == null){  
         	convertView = LayoutInflater.from(context).inflate(R.layout.activity_my_subscription_item, null);
         	holder=new SubscriptionHolder();
         	holder.titleView=(TextView)convertView.findViewById(R.id.subscription_details);
         	holder.followButton=(ImageButton)convertView.findViewById(R.id.subscription_follow);
         	holder.countView=(TextView)convertView.findViewById(R.id.subscription_count);
         	holder.avatarView=(ImageView)convertView.findViewById(R.id.subscription_avatar);
         	holder.detailView=(TextView)convertView.findViewById(R.id.subscription_summary);
         	holder.firstIcon=(ImageView)convertView.findViewById(R.id.profile_plain_prefix_icon);
         	holder.secondIcon=(ImageView)convertView.findViewById(R.id.profile_plain_sign);

         	convertView.setTag(holder);
        }else{  
            holder=(SubscriptionHolder)convertView.getTag();
        }  
        final MyCustom leaf=(MyCustom)items.get(position);
        // A handler is built on each bind with this row's item and holder. It is created on the UI
        // thread, so its result can update this row's icon directly.
        final ToggleResultHandler handler=new ToggleResultHandler(this, leaf, holder);
        final int type=leaf.getType();
        holder.avatarView.setOnClickListener(null);
        holder.avatarView.setClickable(false);
        holder.firstIcon.setVisibility(View.GONE);
        holder.secondIcon.setVisibility(View.GONE);
        holder.titleView.setMaxWidth(Integer.MAX_VALUE);
        
        // Type 1 is truck owner, 2 plate number and 4 logistics follow. Other types change neither
        // avatar nor title, so a reused row shows its earlier values.
        switch(type){
        case 1:
        	//货车车主
        	holder.avatarView.setImageResource(R.drawable.ic_list_subscription_car_owner);//设置Images
        	holder.avatarView.setBackgroundResource(R.drawable.avatar_bg_haulage);
        	holder.titleView.setText(leaf.getInfo());//设置TextView
        	holder.detailView.setVisibility(View.GONE);
        	break;       	
        case 2:
        	//车牌号
        	holder.avatarView.setImageResource(R.drawable.ic_list_subscription_car_number);//设置Images
        	holder.avatarView.setBackgroundResource(R.drawable.avatar_bg_subscription_carnum);
        	holder.titleView.setText(leaf.getInfo());//设置TextView
        	holder.detailView.setVisibility(View.GONE);
        	break;
        case 4:
        	//物流关注订阅
        	String iconpath=leaf.getPrice();//存储物流关注的图标名称和位置
        	//设置相关参数
        	holder.avatarView.setBackgroundResource(R.drawable.avatar_bg_subscription);//设置Images             	
             if(iconpath.length()>0){//如果图片非空（目标路径存在）
            	imageLoader.displayImage("http://app.freight.example/WebService"+iconpath, holder.avatarView);
             }else holder.avatarView.setImageResource(R.drawable.default_profile_avatar);//头像
        	
        	// The avatar listener is set only when note is "1". Otherwise the avatar has no
        	// listener.
        	if(leaf.getNote().equals("1")){//个人
        		holder.avatarView.setOnClickListener(new SubscriptionProfileClickListener(this, leaf));
        	}
        	if(leaf.getStatus().equals("1")){
        		holder.firstIcon.setVisibility(View.VISIBLE);
        	}else holder.firstIcon.setVisibility(View.GONE);
            
            if(leaf.getExtra().equals("0")){
               	holder.secondIcon.setVisibility(View.GONE);
            }else holder.secondIcon.setVisibility(View.VISIBLE);
            
        	// Caps the title at 120dp converted to pixels for the screen density.
        	holder.titleView.setMaxWidth(DensityUtil.dip2px(context, 120f));//最大宽度
        	holder.titleView.setText(leaf.getDestName());//设置TextView
        	holder.detailView.setText(leaf.getStartName());
           	holder.detailView.setVisibility(View.VISIBLE);
        	break;
        }
        
        // A time of "0" means push is off and shows the follow icon. Any other value shows
        // following.
        if (leaf.getTime().equals("0")) {//订阅更新推送状态
		   	holder.followButton.setImageResource(R.drawable.ic_dtb_rss_subscribe_follow);
		} else {
			holder.followButton.setImageResource(R.drawable.ic_dtb_rss_subscribe_following);
		}
        
        String messageCount=leaf.getCount();
        // Counts "-1" and "0" show nothing, and others are shown in parentheses, so "3" becomes
        // "(3)". A null count throws.
        if(messageCount.equals("-1") || messageCount.equals("0")){
           	holder.countView.setText("");
        }else holder.countView.setText("("+leaf.getCount()+")");
        
        // The row type is passed along because it is part of the update URL.
        holder.followButton.setOnClickListener(new PushToggleListener(this, leaf, type, handler));//切换更新推送状态
        
        return convertView;  
    }  
  
}
