/*
 * Records the chosen report type: the reasonItems entry at the selected position goes into
 * callerNumber and reportContent, and the confirm button later requires reportContent to be
 * non-null.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

class JuBao2TypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final JuBao2Activity activity;
    JuBao2TypeSelectedListener(final JuBao2Activity activity){
        this.activity = activity;
    }    
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        activity.callerNumber = activity.reasonItems[position];
        activity.reportContent = activity.callerNumber;
    }

    /**
     * Keeps the previous selection when nothing is selected.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        
    }
}
