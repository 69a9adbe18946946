/*
 * Copies the spinner's selected entry from vehicleTypes into vehicleType, which
 * InsertGoodsRunnable sends as TruckCategory. Position i indexes vehicleTypes, so that array must
 * list entries in the spinner's order. A cleared selection keeps the last value.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

    class TruckCategorySelectedListener3 implements android.widget.AdapterView.OnItemSelectedListener {
        TruckCategorySelectedListener3(FaBuHuoYuanActivity parentActivity) {
            activity = parentActivity;
        }

        @Override
        public void onItemSelected(AdapterView adapterview, View view, int i, long l) {
            activity.vehicleType = activity.vehicleTypes[i];
        }

        @Override
        public void onNothingSelected(AdapterView adapterview) {
        }

        final FaBuHuoYuanActivity activity;
    }
