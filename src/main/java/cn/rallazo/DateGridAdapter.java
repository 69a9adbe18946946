/*
 * Fills a list of date rows, each an ItemGroup whose title is a yyyy/MM/dd string and whose items
 * feed a nested photo grid. getView parses the title, shows either the today label or the day and
 * month, and adds a weekday from AppUtils. It then gives the row's GridView a PhotoGridAdapter
 * carrying the same usernum.
 */
package cn.rallazo;

import cn.talvaZo.com.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import cn.obritor.com.ItemGroup;
import cn.dorvoza.com.AppUtils;

public class DateGridAdapter extends BaseAdapter
{
	private ArrayList dates;
	private Context context;
	private SimpleDateFormat dateFormat;
	private String usernum;
	public DateGridAdapter(Context context,ArrayList datelist, String username)
	{
		
		this.context = context;
		this.dates = datelist;
		this.usernum=username;
	}
	public int getCount() {
		return dates.size();
	}

	@Override
	public Object getItem(int position) {
		
		return dates.get(position);
	}

	
	public long getItemId(int position) {
		
		return position;
	}

	
	public View getView(int position, View convertView, ViewGroup parent) {
		DateViewHolder holder;
		if(convertView==null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.photo_waterfall_item, null);
			holder= new DateViewHolder();
			holder.dayView = (TextView)convertView.findViewById(R.id.date);
			holder.monthView = (TextView)convertView.findViewById(R.id.month);
			holder.dateTextView = (TextView)convertView.findViewById(R.id.text_date);
			holder.photoGrid = (GridView)convertView.findViewById(R.id.photo_gridview);
			convertView.setTag(holder);
		}else{
			holder = (DateViewHolder)convertView.getTag();
		}
		// If the title does not parse, the stack trace is printed and date stays null when it
		// reaches getChineseWeekday.
		Date date = null;
		ItemGroup group = (ItemGroup)dates.get(position);
		String d = group.getTitle();
		dateFormat = new SimpleDateFormat("yyyy/MM/dd");
		try {
			date = dateFormat.parse(d);
		} catch (ParseException e) {
			
			e.printStackTrace();
		}
		
		// isToday compares the raw title text with today formatted the same way, so only an exact
		// yyyy/MM/dd match shows the larger today label and hides the month.
		if(isToday(d))
		{
			holder.dayView.setTextSize(31.0F);
			holder.dayView.setText("今天");			
			holder.monthView.setVisibility(View.GONE);
		}
		else{
			// This local array shadows the dates field. For a yyyy/MM/dd title, index 1 holds MM
			// and index 2 holds dd; a title with fewer than two slashes throws
			// ArrayIndexOutOfBoundsException.
			String[] dates = d.split("/");
			holder.dayView.setTextSize(25.0F);
			holder.dayView.setText(dates[2]);
			holder.monthView.setVisibility(View.VISIBLE);
			holder.monthView.setText(dates[1]+"月");
		}
		
		holder.dateTextView.setText(AppUtils.getChineseWeekday(date));
		// A new PhotoGridAdapter, with its own image loader and disk cache, is built each time a
		// row is bound.
		PhotoGridAdapter adapter = new PhotoGridAdapter(context, group.getItems(),this.usernum);
		holder.photoGrid.setAdapter(adapter);
		return convertView;
	}

	private boolean isToday(String date) {
		Date date2 = new Date();
		date2.setTime(System.currentTimeMillis());
		dateFormat = new SimpleDateFormat("yyyy/MM/dd");
		String today_yyyyMMdd = dateFormat.format(date2);

		if (today_yyyyMMdd.equals(date)) {
			return true;
		}
		return false;
	}
}
