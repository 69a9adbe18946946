/*
 * Handles a tap in the destination district grid. The district becomes the destination id and name
 * at depth 3, its grid closes, and the choice is saved with prefsHelper.saveDestRecord under the
 * activity's localName.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;
import cn.obritor.com.ListItem;

class LiChengDistrictSelectListener
        implements AdapterView.OnItemClickListener
{
        final LiChengYunJiaActivity activity;

        LiChengDistrictSelectListener(LiChengYunJiaActivity activity)
        {
            this.activity = activity;
        }

        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            // The position indexes destDistrictList, which LiChengCitySelectListener fills
            // together with the grid's adapter, so the two must stay in step.
            ListItem item = (ListItem)activity.destDistrictList.get(position);
            activity.destDistrictButton.setText(item.getValue());
            activity.destDistrictGrid.setVisibility(View.GONE);
            activity.destDistrictButton.setBackgroundResource(R.drawable.bg_button_act);
            activity.destId = item.getLabel();
            activity.destLocation = item.getValue();
            activity.destDeep = 3;
            activity.prefsHelper.saveDestRecord(activity.localName, activity.destId, String.valueOf(activity.destDeep));
        }
}
