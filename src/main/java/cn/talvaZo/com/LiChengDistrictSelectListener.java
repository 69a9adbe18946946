package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;
import cn.obritor.com.ListItem;

/**
 * Item click in the destination district grid. This is the finest level, depth 3.
 */
class LiChengDistrictSelectListener
        implements AdapterView.OnItemClickListener
{
        final LiChengYunJiaActivity activity;

        LiChengDistrictSelectListener(LiChengYunJiaActivity activity)
        {
            this.activity = activity;
        }

        public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong)
        {
            ListItem localListItem = (ListItem)activity.destDistrictList.get(paramAnonymousInt);
            activity.destDistrictButton.setText(localListItem.getValue());
            // The grid closes at once because there is no lower level. The district id replaces
            // the city id as destId and is saved.
            activity.destDistrictGrid.setVisibility(8);
            activity.destDistrictButton.setBackgroundResource(R.drawable.bg_button_act);
            activity.destId = localListItem.getLabel();
            activity.destLocation = localListItem.getValue();
            activity.destDeep = 3;
            activity.prefsHelper.saveDestRecord(activity.localName, activity.destId, String.valueOf(activity.destDeep));
        }
}
