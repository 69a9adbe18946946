/*
 * Handles a tap in the start district grid. The district is shown on its button and the grid
 * closes; the district then becomes the start id and name at depth 3, saved with
 * prefsHelper.saveStartRecord under localName.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;
import cn.obritor.com.ListItem;

class LiChengStartDistrictSelectListener
        implements AdapterView.OnItemClickListener
{
        final LiChengYunJiaActivity activity;

        LiChengStartDistrictSelectListener(LiChengYunJiaActivity activity)
        {
            this.activity = activity;
        }

        public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
        {
            // The index points into startDistrictList, which LiChengStartCitySelectListener fills
            // together with the grid's adapter.
            ListItem listitem = (ListItem)activity.startDistrictList.get(i);
            activity.startDistrictButton.setText(listitem.getValue());
            activity.startDistrictGrid.setVisibility(View.GONE);
            activity.startDistrictButton.setBackgroundResource(R.drawable.bg_button_act);
            activity.startId = listitem.getLabel();
            activity.startLocation = listitem.getValue();
            activity.startDeep = 3;
            activity.prefsHelper.saveStartRecord(activity.localName, activity.startId, String.valueOf(activity.startDeep));
        }
     }
