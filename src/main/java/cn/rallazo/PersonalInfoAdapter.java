package cn.rallazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.obritor.com.PersonalInfo;
import cn.talvaZo.com.R;

import java.util.ArrayList;

/**
 * 用户个人中心个人信息的适配器
 */

public class PersonalInfoAdapter extends BaseAdapter{  
    private Context context;  
    private ArrayList items;   
  
    public PersonalInfoAdapter(Context context, ArrayList items){  
        this.context=context;  
        this.items=items;  
 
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
     * Items must be PersonalInfo. All three texts are overwritten on each call, so a reused row
     * keeps nothing stale.
     */
    @Override  
    public View getView(int position, View convertView, ViewGroup parent) {  
  
        PersonalInfoHolder holder;  
        if(convertView == null){  
         	convertView = LayoutInflater.from(context).inflate(R.layout.activity_personal_info_item, null);
         	holder=new PersonalInfoHolder();
         	holder.primaryView=(TextView)convertView.findViewById(R.id.common_subtitle);
         	holder.secondaryView=(TextView)convertView.findViewById(R.id.common_title);
         	holder.tertiaryView=(TextView)convertView.findViewById(R.id.common_detail);

         	convertView.setTag(holder);
        }else{  
            holder=(PersonalInfoHolder)convertView.getTag();
        }  
        PersonalInfo info=(PersonalInfo)items.get(position);
        	// The property goes to common_subtitle and the value to common_title, so the value is
        	// what appears as the row title.
        	holder.primaryView.setText(info.getPhone()) ;
        	holder.secondaryView.setText(info.getUserName());
        	holder.tertiaryView.setText(info.getCreateTime()) ;
        
        return convertView;  
    }  
  
}
