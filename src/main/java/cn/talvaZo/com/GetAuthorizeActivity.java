/*
 * Shows a screen with a name field and confirm and cancel buttons, each handled by its own
 * RegisterClickListener. The field is filled in advance with the stored user name, or, if none is
 * stored, with the device phone number.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.PhoneValidator;
import cn.dorvoza.com.PrefsHelper;

import com.umeng.analytics.MobclickAgent;

public class GetAuthorizeActivity extends BaseActivity {

    private Button confirmButton;
    private Button cancelButton;
    EditText nameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.getauthorize);
        confirmButton = (Button) this.findViewById(R.id.getAutuBtn);
        confirmButton.setOnClickListener(new RegisterClickListener(this));
        cancelButton = (Button) this.findViewById(R.id.cancelBtn);
        cancelButton.setOnClickListener(new RegisterClickListener(this));
        nameInput = (EditText) this.findViewById(R.id.edtTxtNameKey);
        String registeredName = null;
        String phoneNum = (new PhoneValidator(this)).getPhoneNumber();
        // The stored name, read with key "name" and a default of null, takes priority over the
        // phone number.
        registeredName = (new PrefsHelper(this)).getString2("UserName",
                "name", null);
        if (registeredName != null)
            nameInput.setText(registeredName);
        else if (phoneNum != null) {
            // The "+86" country prefix is dropped so only the local part shows, e.g. "+861234"
            // becomes "1234"; other numbers are used as they are. If both the name and the number
            // are null, the field stays empty.
            if (phoneNum.startsWith("+86"))
                phoneNum = phoneNum.substring(3);
            nameInput.setText(phoneNum);
        }
        return;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
