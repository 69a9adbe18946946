/*
 * Copies the spinner's selected entry from goodsTypes into goodsType, which InsertGoodsRunnable
 * sends as GoodsCategory. Position i indexes goodsTypes, so that array must match the spinner's
 * entries. A cleared selection keeps the last value.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

    class GoodsCategorySelectedListener2 implements android.widget.AdapterView.OnItemSelectedListener {
        GoodsCategorySelectedListener2(FaBuHuoYuanActivity parentActivity) {
            activity = parentActivity;
        }

        @Override
        public void onItemSelected(AdapterView adapterview, View view, int i, long l) {
            activity.goodsType = activity.goodsTypes[i];
        }

        @Override
        public void onNothingSelected(AdapterView adapterview) {
        }

        final FaBuHuoYuanActivity activity;
    }
