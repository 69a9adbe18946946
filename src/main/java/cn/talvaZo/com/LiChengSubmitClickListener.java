/*
 * Checks the route form of LiChengYunJiaActivity. When start, destination and weight are all
 * filled, it opens LiChengYunJiaChaXunActivity with a bundle holding the user number, the full
 * query URL, the query string alone and a start-destination-weight label.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

class LiChengSubmitClickListener
        implements View.OnClickListener
{
        final LiChengYunJiaActivity activity;

        LiChengSubmitClickListener(LiChengYunJiaActivity activity)
        {
            this.activity = activity;
        }

        public void onClick(View v)
        {
            // An id that is null, empty or 0 counts as not chosen, and so does an empty weight
            // field.
            if ((activity.remarkEdit.getText().toString().length() == 0) || (activity.remarkEdit.getText().toString() == null) || (activity.startId == null) || (activity.startId.length() == 0) || (activity.startId.equals("0")) || (activity.destId == null) || (activity.destId.length() == 0) || (activity.destId.equals("0")))
            {
                 // Missing items are joined by newlines. For example, with only the destination
                 // and the weight missing, the text is \n目的地\n重量/体积 and begins with a blank line.
                 StringBuffer missing = new StringBuffer();
                if ((activity.startId == null) || (activity.startId.length() == 0) || (activity.startId.equals("0")))
                    missing.append("出发地");
                if ((activity.destId == null) || (activity.destId.length() == 0) || (activity.destId.equals("0")))
                {
                    missing.append("\n");
                    missing.append("目的地");
                }
                if ((activity.remarkEdit.getText().toString().length() == 0) || (activity.remarkEdit.getText().toString() == null))
                {
                    missing.append("\n");
                    missing.append("重量/体积");
                }
                new AlertDialog.Builder(activity).
                  setTitle("您还未填写以下信息：").
                  setMessage(missing.toString()).
                  setPositiveButton("确定", null).
                  create().show();
            }
            else {
     
                 Intent intent = new Intent(activity, LiChengYunJiaChaXunActivity.class);
                 String weight = activity.remarkEdit.getText().toString();
       			 String str1 = "http://app.freight.example/webservice/yunfei.asmx/yunfei_search" + "?Imei=" + activity.userNum + "&Startid=" + activity.startId + "&Destid=" + activity.destId + "&WV=" + weight + "&Wunit=" + activity.lastSelection;
			     // str2 repeats the parameters of str1 without the address, and spells its unit
			     // key WUnit where str1 uses Wunit.
			     String str2 = "Imei=" + activity.userNum + "&Startid=" + activity.startId + "&Destid=" + activity.destId+ "&WV=" + weight + "&WUnit=" + activity.lastSelection;
				 Bundle bundle = new Bundle();
				 bundle.putString("usernum", activity.userNum);
				 bundle.putString("url", str1);
				 bundle.putString("urlstr", str2);
				 // The label joins the two names and the weight: for example, names A and B,
				 // weight 5 and unit U give A-B-5U.
				 bundle.putString("startend", activity.startLocation + "-" + activity.destLocation + "-" + weight + activity.lastSelection);
				 intent.putExtras(bundle);
                activity.startActivity(intent);
                
                // The slide transition is applied only on API level 5 and above, where
                // overridePendingTransition exists.
                if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 5)
                    activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        }
 
    
}
