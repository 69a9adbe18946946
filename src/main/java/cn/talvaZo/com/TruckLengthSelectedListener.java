/*
 * Keeps activity.vehicleType in step with the spinner, and SubmitGoodsRunnable sends it as
 * TruckCategory.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class TruckLengthSelectedListener
    implements android.widget.AdapterView.OnItemSelectedListener
{

    final ChongFaHuoYuanActivity activity;

    @Override
    public void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {
        // Position i indexes vehicleTypes directly, so the array must follow the spinner's order.
        // With no selection, the last value stays.
        activity.vehicleType = activity.vehicleTypes[i];
    }

    @Override
    public void onNothingSelected(AdapterView adapterview)
    {
    }

    TruckLengthSelectedListener(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
