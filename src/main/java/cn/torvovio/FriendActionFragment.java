/*
 * Shows a contact found by phone and offers friend, follow and invite actions, depending on
 * whether the contact is registered and on the "type" argument. onCreateView lays out the screen.
 * For a registered contact it fills the info panel and enables or disables checkboxes and buttons
 * from the follow flags. For an unregistered one it hides the panel and starts an SmsTextTask.
 * onClick launches the AsyncTasks that do the work; AddFriendTask2 reads ownUserName, phone,
 * remarkCheck and friendInfo through package access and re-enables friendButton on failure.
 * onDestroy cancels the three tasks whose references it keeps.
 */
package cn.torvovio;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obritor.com.AddFriendInfo;
import cn.solraria.image.ImageLoader;
import cn.talvaZo.com.R;

public class FriendActionFragment extends android.support.v4.app.Fragment implements
        View.OnClickListener
{

    /**
     * The signed-in user's name, sent as userName by AddFriendTask2.
     */
    String ownUserName;

    String phone;

    private ImageView avatarView;

    private AddFriendTask2 addFriendTask;

    private FollowFriendTask sendInviteTask;

    /**
     * Holds the SmsTextTask started for an unregistered contact, so that onDestroy can cancel it.
     */
    private AsyncTask pendingTask;

    private TextView tipView;

    private View infoPanel;

    Button primaryButton;

    Button inviteButton;

    Button friendButton;

    private Button followButton;

    private CheckBox followCheck;

    private CheckBox friendCheck;

    CheckBox remarkCheck;

    private TextView nameView;

    private TextView phoneView;

    private TextView addressView;

    private TextView companyView;

    private TextView nicknameView;

    String extraInfo;

    private ImageLoader imageLoader;

    /**
     * Read from the "type" argument, 1 by default. For a registered contact, mode 3 hides the
     * friend controls and keeps the follow button, and mode 2 pre-checks followCheck. Modes 1 to 3
     * each pick their own invite text for an unregistered contact.
     */
    private int mode;

    /**
     * Follow flags copied from friendInfo and compared only with "1"; any other string counts as
     * not set.
     */
    private String iFollowThem;

    private String theyFollowMe;

    private String registered;

    AddFriendInfo friendInfo;

    /** Used when the system recreates the fragment; onCreate takes the values from the saved state. */
    public FriendActionFragment()
    {
    }

    /**
     * Builds the fragment with the contact data directly. On recreation the no-argument
     * constructor runs instead, and onCreate restores these fields from the saved state.
     * friendInfo must be non-null because its flags are read here.
     */
    public FriendActionFragment(String owner, String friendPhone, AddFriendInfo friendInfo)
    {
        ownUserName= owner;
        phone= friendPhone;
        iFollowThem= friendInfo.getFollowed();
        theyFollowMe= friendInfo.getFollowsMe();
        this.friendInfo= friendInfo;
        registered= friendInfo.getRegistered();
    }

    @Override
    public void onCreate(Bundle savedState)
    {
        // savedState is non-null only on recreation. All contact fields then come from the bundle,
        // and the flag strings are derived again from the restored friendInfo.
        if (savedState != null)
        {
            ownUserName= savedState.getString("owner");
            phone= savedState.getString("friendPhone");
            friendInfo= savedState.getParcelable("friendInfo");
            iFollowThem= friendInfo.getFollowed();
            theyFollowMe= friendInfo.getFollowsMe();
            registered= friendInfo.getRegistered();
        }
        // Arguments must be set even when the data constructor is used, since the mode is read
        // from them.
        mode= getArguments().getInt("type", 1);
        imageLoader= new ImageLoader(getActivity(), 100);
        imageLoader.setImageFadeIn(false);
        super.onCreate(savedState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putString("owner", ownUserName);
        outState.putString("friendPhone", phone);
        outState.putParcelable("friendInfo", friendInfo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view= inflater.inflate(R.layout.fragment_add_friend, container, false);
        tipView= (TextView) view.findViewById(R.id.tip);
        primaryButton= (Button) view.findViewById(R.id.buttonSMS);
        followButton= (Button) view.findViewById(R.id.buttonFollow);
        inviteButton= (Button) view.findViewById(R.id.buttonInvite);
        friendButton= (Button) view.findViewById(R.id.buttonAdd);

        primaryButton.setOnClickListener(this);
        followButton.setOnClickListener(this);
        inviteButton.setOnClickListener(this);
        friendButton.setOnClickListener(this);

        followCheck= (CheckBox) view.findViewById(R.id.checkFollowThem);
        friendCheck= (CheckBox) view.findViewById(R.id.checkThemAsFriend);
        remarkCheck= (CheckBox) view.findViewById(R.id.remark);

        nameView= (TextView) view.findViewById(R.id.friendName);
        phoneView= (TextView) view.findViewById(R.id.friendPhone);
        addressView= (TextView) view.findViewById(R.id.friendAddress);
        companyView= (TextView) view.findViewById(R.id.friendCompany);

        nicknameView= (TextView) view.findViewById(R.id.friendNickName);
        infoPanel= view.findViewById(R.id.friendInfo);
        avatarView= (ImageView) view.findViewById(R.id.friendIcon);

        // The avatar is loaded only when a head-image value is present.
        if (!TextUtils.isEmpty(friendInfo.getHeadImg()))
        {
            imageLoader.loadImage(friendInfo.getHeadImg(), avatarView);
        }

        if (registered.equals("1"))
        {
            tipView.setVisibility(View.GONE);
            inviteButton.setVisibility(View.GONE);
            nameView.setText(friendInfo.getContact());
            phoneView.setText(friendInfo.getPhone());
            addressView.setText(friendInfo.getLicensePlate());
            companyView.setText(friendInfo.getCompanyName());
            nicknameView.setText(friendInfo.getAddressBookName());


            // The remark checkbox is offered, and pre-checked, only when an address-book name
            // exists; AddFriendTask2 then sends that name as friendName.
            if (TextUtils.isEmpty(friendInfo.getAddressBookName()))
            {
                remarkCheck.setVisibility(View.GONE);
            }
            else
            {
                remarkCheck.setText("使用通讯录名称\"" + friendInfo.getAddressBookName() + "\"为备注");
                remarkCheck.setChecked(true);
            }

            // In mode 3 only the follow button remains as an action. If the contact already
            // follows the user, that button is disabled and the remark box is hidden.
            if (mode == 3)
            {
                primaryButton.setVisibility(View.GONE);
                followCheck.setVisibility(View.GONE);
                friendCheck.setVisibility(View.GONE);
                friendButton.setVisibility(View.GONE);
                if (theyFollowMe.equals("1"))
                {
                    followButton.setEnabled(false);
                    followButton.setText("他已经关注了您的货源");
                    followButton.setTextColor(getResources().getColor(R.color.gray_light));
                    remarkCheck.setVisibility(View.GONE);
                }
            }
            else
            {
                // If the user already follows the contact, followCheck is locked. If the follow is
                // also mutual, the friend button is disabled and relabelled, so buttonAdd cannot
                // be pressed.
                if (iFollowThem.equals("1"))
                {
                    followCheck.setEnabled(false);
                    followCheck.setText(followCheck.getText() + "(已关注)");
                    if (theyFollowMe.equals("1"))
                    {
                        friendCheck.setEnabled(false);
                        friendCheck.setText(friendCheck.getText() + "(已关注)");
                        remarkCheck.setVisibility(View.GONE);
                        friendButton.setEnabled(false);
                        friendButton.setText("他已经是您的好友了");
                        friendButton.setTextColor(getResources().getColor(R.color.gray_light));
                    }
                }
                else
                {
                    // In mode 2, followCheck starts checked, so buttonAdd runs FollowFriendTask
                    // instead of AddFriendTask2.
                    if (mode == 2)
                    {
                        followCheck.setChecked(true);
                    }

                    if (theyFollowMe.equals("1"))
                    {
                        friendCheck.setEnabled(false);
                        friendCheck.setText(friendCheck.getText() + "(已关注)");
                    }
                }
                // For a registered contact outside mode 3, friendButton is the only action button
                // left visible.
                primaryButton.setVisibility(View.GONE);
                followButton.setVisibility(View.GONE);
            }
        }
        else
        {
            // For an unregistered contact, only the tip and the invite button remain visible.
            infoPanel.setVisibility(View.GONE);
            primaryButton.setVisibility(View.GONE);
            followButton.setVisibility(View.GONE);
            friendButton.setVisibility(View.GONE);

            // A mode other than 1, 2 or 3 leaves the tip and invite texts at their layout
            // defaults.
            switch (mode)
            {
                case 1:
                    tipView.setText("好友 " + phone + " 近期未使用示例平台，马上提醒他您已经加他为好友了吧!\n\n本次操作将+100分积分");
                    inviteButton.setText("添加好友并发送短信");
                    break;
                case 2:
                    tipView.setText("货主好友 " + phone + " 近期未使用示例平台，马上提醒他您已经关注了他吧！\n\n本次操作将+100分积分");
                    inviteButton.setText("关注他并发送邀请");
                    break;
                case 3:
                    tipView.setText("好友 " + phone + " 近期未使用示例平台，马上提醒他关注您的货源吧！\n\n本次操作将+100分积分");
                    inviteButton.setText("请求他关注我的货源");
                    break;
            }
            // The invite button starts disabled. SmsTextTask is launched with a reference to this
            // fragment and kept in pendingTask.
            inviteButton.setEnabled(false);
            pendingTask= new SmsTextTask(this, getActivity()).execute(new Void[0]);

        }

        // The whole checkbox group is hidden when all three boxes are hidden. Example: a
        // registered mode-3 contact who already follows the user hides the follow and friend
        // checks and the remark box, so the group disappears.
        if (followCheck.getVisibility() == View.GONE && friendCheck.getVisibility() == View.GONE
                && remarkCheck.getVisibility() == View.GONE)
        {
            view.findViewById(R.id.checkGroup).setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.buttonAdd:

                // Disabled at once so a second tap cannot start duplicate tasks; AddFriendTask2
                // re-enables it on failure.
                friendButton.setEnabled(false);
                if (friendCheck.isChecked())
                {
                    new AddFriendTask3(this).execute(new String[0]);
                }

                // Exactly one of FollowFriendTask and AddFriendTask2 runs, alongside
                // AddFriendTask3 when friendCheck is checked. For example, both boxes checked
                // starts AddFriendTask3 and FollowFriendTask, and neither box checked starts only
                // AddFriendTask2.
                if (followCheck.isChecked())
                {
                    sendInviteTask= new FollowFriendTask(this);
                    sendInviteTask.execute(new String[0]);
                }
                else
                {
                    addFriendTask= new AddFriendTask2(this);
                    addFriendTask.execute(new String[0]);
                }
                break;

            case R.id.buttonFollow:

                followButton.setEnabled(false);
                // AddFriendTask3 is not stored in a field, so onDestroy does not cancel it.
                new AddFriendTask3(this).execute(new String[0]);
                break;

            case R.id.buttonInvite:

                // Modes 1 and 2 clear finishOnSuccess so a successful task leaves the screen open.
                // Mode 3 starts AddFriendTask3 instead.
                switch (mode)
                {
                    case 1:
                        addFriendTask= new AddFriendTask2(this);
                        addFriendTask.finishOnSuccess= false;
                        addFriendTask.execute(new String[0]);
                        break;
                    case 2:

                        sendInviteTask= new FollowFriendTask(this);
                        sendInviteTask.finishOnSuccess= false;
                        sendInviteTask.execute(new String[0]);
                        break;
                    case 3:
                        new AddFriendTask3(this).execute(new String[0]);
                        break;
                }

                // Started after the mode-specific task, for every mode, including unknown ones.
                new BonusSmsTask(this).execute(new String[0]);
                break;

            case R.id.buttonSMS:

                primaryButton.setEnabled(false);
                sendInviteTask= new FollowFriendTask(this);
                sendInviteTask.execute(new String[0]);
                break;
        }
    }

    @Override
    public void onDestroy()
    {
        // cancel(true) interrupts a running worker. A cancelled AsyncTask skips onPostExecute, so
        // AddFriendTask2 does not touch views after destruction.
        if (sendInviteTask != null && sendInviteTask.getStatus() != AsyncTask.Status.FINISHED)
            sendInviteTask.cancel(true);
        if (addFriendTask != null && addFriendTask.getStatus() != AsyncTask.Status.FINISHED)
            addFriendTask.cancel(true);
        if (pendingTask != null && pendingTask.getStatus() != AsyncTask.Status.FINISHED)
        {
            pendingTask.cancel(true);
        }
        super.onDestroy();
    }

}
