package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;
import cn.dorvoza.com.PhoneValidator;

/**
 * Click handler for the phone search button. It checks the typed number and, if valid, opens
 * KouBeiChaXunXinXiActivity for it.
 */
class KouBeiSearchClickListener
        implements View.OnClickListener
{
        final KouBeiChaXunActivity activity;

        KouBeiSearchClickListener(KouBeiChaXunActivity activity)
        {
            this.activity = activity;
        }

        public void onClick(View paramAnonymousView)
        {
            String str = activity.inputEdit.getText().toString().toString();
            Boolean localBoolean1;
            // Empty input only shows a toast and starts nothing. A duration of 0 is
            // Toast.LENGTH_SHORT.
            if ((str == null) || (str.length() == 0))
            {
                Toast.makeText(this.activity, "您还未输入手机号", 0).show();
            }
            else
            { 
               
                Object localObject = new PhoneValidator(activity);
                 localBoolean1 = Boolean.valueOf(PhoneValidator.isValidPhone(str));
                if (localBoolean1 == true)
                {
                    // Build.VERSION.SDK is parsed as an integer string. Levels below 5 skip the
                    // slide transition.
                    Boolean localBoolean2 = Boolean.valueOf(Integer.valueOf(Build.VERSION.SDK).intValue() < 5);
                    Intent localIntent = new Intent(activity, KouBeiChaXunXinXiActivity.class);
                    // The number is passed under "tels" and the user number under "usernum".
                    localIntent.putExtra("usernum", activity.userNum);
                    localIntent.putExtra("tels", str);
                    activity.startActivity(localIntent);
                    if (localBoolean2 == false) {
                        // overridePendingTransition has to come right after startActivity to
                        // affect this transition.
                        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }
                }
                else
                {
                    Toast.makeText(activity, "输入号码格式错误，请检查...", 0).show();
                }
            }
        }
}
