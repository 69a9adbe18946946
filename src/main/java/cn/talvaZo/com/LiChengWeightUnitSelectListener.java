/*
 * Keeps activity.lastSelection equal to the typeNames entry at the selected position, and the
 * submit listener sends that value as the weight unit. When nothing is selected, the old value
 * stays.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

class LiChengWeightUnitSelectListener
        implements AdapterView.OnItemSelectedListener
{
        final LiChengYunJiaActivity activity;

        LiChengWeightUnitSelectListener(LiChengYunJiaActivity activity)
        {
            this.activity = activity;
        }

        public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l)
        {
            activity.lastSelection = activity.typeNames[i];
        }

        public void onNothingSelected(AdapterView<?> adapterview)
        { 
        }
}
