/*
 * Shows a password-retrieval screen with a user-name field and confirm and cancel buttons, each
 * wired to its own GetPasswordClickListener. The field is filled in advance with the stored user
 * name, or else with the device phone number.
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

public class GetPassword extends BaseActivity {
    private Button confirmButton;
    private Button cancelButton;
    EditText nameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.getpassword);
        confirmButton = (Button) this.findViewById(R.id.getPasswordButton);
        confirmButton.setOnClickListener(new GetPasswordClickListener(this));
        cancelButton = (Button) this.findViewById(R.id.cancelPasswordButton);
        cancelButton.setOnClickListener(new GetPasswordClickListener(this));
        nameInput = (EditText) this.findViewById(R.id.getUserName);
        String registeredName = null;
        String phoneNum = (new PhoneValidator(this)).getPhoneNumber();
        // A name found under key "name" wins; the default of null means none was saved.
        registeredName = (new PrefsHelper(this)).getString2("UserName",
                "name", null);
        if (registeredName != null)
            nameInput.setText(registeredName);
        else if (phoneNum != null) {
            // A leading "+86" is removed by skipping three characters, so "+861234" shows as
            // "1234"; with no name and no number the field is left blank.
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
