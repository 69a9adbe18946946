/*
 * Checks the phone number typed into KouBeiChaXunActivity. When PhoneValidator.isValidPhone
 * accepts it, opens KouBeiChaXunXinXiActivity with the user number and phone as extras; empty or
 * invalid input only shows a toast.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;
import cn.dorvoza.com.PhoneValidator;

class KouBeiSearchClickListener
        implements View.OnClickListener
{
        final KouBeiChaXunActivity activity;

        KouBeiSearchClickListener(KouBeiChaXunActivity activity)
        {
            this.activity = activity;
        }

        public void onClick(View v)
        {
            String str = activity.inputEdit.getText().toString();
            Boolean valid;
            // Empty input only shows a toast and starts nothing.
            if ((str == null) || (str.length() == 0))
            {
                Toast.makeText(this.activity, "您还未输入手机号", Toast.LENGTH_SHORT).show();
            }
            else
            { 
               
                 valid = Boolean.valueOf(PhoneValidator.isValidPhone(str));
                if (valid == true)
                {
                    // Build.VERSION.SDK is a string, so it is parsed first. Below API level 5 the
                    // custom slide transition is skipped, since overridePendingTransition only
                    // exists from level 5.
                    Boolean oldSdk = Boolean.valueOf(Integer.valueOf(Build.VERSION.SDK).intValue() < 5);
                    Intent intent = new Intent(activity, KouBeiChaXunXinXiActivity.class);
                    // The extra keys usernum and tels carry the user number and the entered phone.
                    intent.putExtra("usernum", activity.userNum);
                    intent.putExtra("tels", str);
                    activity.startActivity(intent);
                    if (oldSdk == false) {
                        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                }
                else
                {
                    Toast.makeText(activity, "输入号码格式错误，请检查...", Toast.LENGTH_SHORT).show();
                }
            }
        }
}
