/*
 * Binds Company objects to rows of a layout the caller supplies, reusing inflated rows through
 * CompanyViewHolder tags. The showDistance flag decides what the category slot shows.
 * setShowDistance only changes the flag, so the caller must refresh the list before rows redraw.
 * The layout must contain every id looked up in getView, because a missing view leaves a null
 * holder field that fails on first use.
 */
package cn.rallazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.obritor.com.Company;
import cn.talvaZo.com.R;

import java.util.List;

public class CompanyAdapter extends BaseAdapter
{
    /**
     * This is a raw list. Each element is cast to Company in getView, so any other element type
     * throws ClassCastException.
     */
    private List companies;
    private LayoutInflater inflater;
    private int layoutId;
    /**
     * The default is false, so rows start in category mode until setShowDistance(true) is called.
     */
    private boolean showDistance = false;
    private Context context;

    public CompanyAdapter(Context context, List companies, int layoutId)
    {
        this.context = context;
        this.companies = companies;

        inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
    }

    public void setShowDistance(boolean showDistance)
    {
        this.showDistance = showDistance;
    }

    public int getCount()
    {
        return companies.size();
    }

    public Object getItem(int pos)
    {
        return null;
    }

    public long getItemId(int pos)
    {
        return 0;
    }

    public View getView(int pos, View convertView, ViewGroup parent)
    {
        CompanyViewHolder holder;

        if (convertView == null)
        {
            convertView = inflater.inflate(layoutId, null);

            holder = new CompanyViewHolder();
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.nameText);
            holder.phoneText = (TextView) convertView
                    .findViewById(R.id.phoneText);
            holder.categoryText = (TextView) convertView
                    .findViewById(R.id.categoryText);
            holder.distanceText = (TextView) convertView
                    .findViewById(R.id.distanceText);
            holder.arrowView = (TextView) convertView
                    .findViewById(R.id.arrow);
            holder.ratingBar = (RatingBar) convertView
                    .findViewById(R.id.ratingBar);

            // The tag carries the holder, so a recycled row skips the findViewById lookups.
            convertView.setTag(holder);
        }
        else
        {
            holder = (CompanyViewHolder) convertView.getTag();
        }

        Company item = (Company) companies.get(pos);

        holder.nameText.setText(item.getCompanyName());
        // phoneText shows the address, as distanceText does further down.
        holder.phoneText.setText(item.getAddress());

        // Category mode shows the first token of getPhone with the arrow visible. Distance mode
        // hides the arrow and shows getDistance followed by "公里".
        if (!showDistance)
        {
            holder.arrowView.setVisibility(View.VISIBLE);

            // The regex splits on a pipe, a comma or whitespace. For example, "A|B,C" gives [A, B,
            // C] and shows "A". A value of "|" gives an empty array, so the case-0 branch shows
            // "". A null getPhone throws.
            String[] categorys = item.getPhone().split("\\||,|\\s");

            int item_length = categorys.length;
            switch (item_length)
            {
                case 0:
                    holder.categoryText.setText("");
                    break;
                default:
                    holder.categoryText.setText(categorys[0]);
                    break;
            }
        }
        else
        {
            holder.arrowView.setVisibility(View.GONE);

            // For example, a distance of 3.5 shows as "3.5公里".
            holder.categoryText.setText(item.getDistance() + "公里");
        }

        holder.distanceText.setText(item.getAddress());
        // getRating must hold float text. Null or other text throws here and fails the row bind.
        holder.ratingBar.setRating(Float.parseFloat(item.getRating()));

        return convertView;
    }
}
