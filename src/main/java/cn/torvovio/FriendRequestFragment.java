/*
 * Shows the profile of someone who invited the user or asked to be a friend, and lets the user
 * accept or ignore. Fields come from the "personalInfo" parcelable in the arguments. Each button
 * disables itself and starts a FriendStateTask, with state "1" for accept and "2" for ignore. That
 * task reads userNum and displayPhone from this fragment and re-enables the buttons if the update
 * fails.
 */
package cn.torvovio;

import cn.talvaZo.com.R;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.obritor.com.PersonalInfo;

/**
 * 被邀请或申请成为好友时显示
 */
public class FriendRequestFragment extends Fragment implements View.OnClickListener {

    private PersonalInfo personalInfo;
    /**
     * Package-visible because FriendStateTask reads displayPhone and userNum when building its
     * request URL.
     */
    String displayName, displayPhone, userNum;
    private String displayCompany, displayAddress;
    private TextView nameView, phoneView, companyView, addressView;
    /**
     * Package-visible so FriendStateTask can re-enable them after a failed update.
     */
    Button addButton, ignoreButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments that carry a "personalInfo" parcelable; the phone sent to the server
        // comes from it, not from user input.
        Bundle args = getArguments();
        personalInfo = args.getParcelable("personalInfo");
        userNum = args.getString("usernum");
        displayName = personalInfo.getUserName();
        displayPhone = personalInfo.getPhone();
        displayCompany = personalInfo.getCompany();
        // The address row shows the licence plate held in PersonalInfo.
        displayAddress = personalInfo.getLicensePlate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_friend_new, container, false);

        nameView = (TextView) root.findViewById(R.id.tv_ui_name);
        phoneView = (TextView) root.findViewById(R.id.tv_ui_phone);
        companyView = (TextView) root.findViewById(R.id.tv_ui_company);
        addressView = (TextView) root.findViewById(R.id.tv_ui_address);

        addButton = (Button) root.findViewById(R.id.bt_main_useinfo_add);
        ignoreButton = (Button) root.findViewById(R.id.bt_main_useinfo_ignore);

        addButton.setOnClickListener(this);
        ignoreButton.setOnClickListener(this);

        nameView.setText(displayName);
        phoneView.setText(displayPhone);
        companyView.setText(displayCompany);
        addressView.setText(displayAddress);

        return root;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_main_useinfo_add:
                // Disabling the pressed button stops repeat taps from sending the same state twice
                // while the request runs.
                addButton.setEnabled(false);
                new FriendStateTask(this).execute("1");
                break;
            case R.id.bt_main_useinfo_ignore:
                ignoreButton.setEnabled(false);
                new FriendStateTask(this).execute("2");
                break;
        }
    }
}
