/*
 * Keeps activity.goodsType in step with the spinner, and SubmitGoodsRunnable sends it as
 * GoodsCategory.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class TruckCategorySelectedListener2
    implements android.widget.AdapterView.OnItemSelectedListener
{

    final ChongFaHuoYuanActivity activity;

    @Override
    public void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {
        // Position i indexes goodsTypes directly, so the array must follow the spinner's order.
        // With no selection, the last value stays.
        activity.goodsType = activity.goodsTypes[i];
    }

    @Override
    public void onNothingSelected(AdapterView adapterview)
    {
    }

    TruckCategorySelectedListener2(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
