/*
 * Sends a request to add the contact held by the owning FriendActionFragment as a friend, on a
 * background thread, and reports the outcome on the UI thread. doInBackground builds the request
 * from the fragment's user name and phone, plus the address-book name when the remark box is
 * checked, and returns the server's state string. onAddResult treats "1" as success. On success it
 * marks a FollowActivity host with RESULT_OK and may close the screen; on any other result it
 * re-enables the fragment's friend button.
 */
package cn.torvovio;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;
import cn.talvaZo.com.FollowActivity;

class AddFriendTask2 extends AsyncTask<String, Void, String>
{
    final FriendActionFragment owner;

    /**
     * When false, a successful add leaves the screen open; FriendActionFragment clears it for the
     * invite button.
     */
    boolean finishOnSuccess= true;

    AddFriendTask2(FriendActionFragment owner)
    {
        this.owner= owner;
    }

    protected String sendAddRequest(String... params)
    {
        // friendName is empty unless remarkCheck is checked. String.valueOf turns a null name or
        // phone into the text "null" before encoding.
        String addURL= "http://app.freight.example/WebService/Friend.asmx/friend_app_add?userName="
                + AppUtils.urlEncode(String.valueOf(owner.ownUserName)) + "&phone="
                + AppUtils.urlEncode(String.valueOf(owner.phone)) + "&friendName="
                + (owner.remarkCheck.isChecked() ? AppUtils.urlEncode(owner.friendInfo.getAddressBookName()) : "");

        // Stays empty if the request throws, so onAddResult takes the failure branch.
        String reply= "";
        try
        {
            ServerResponseParser parser= new ServerResponseParser(owner.getActivity());
            reply= parser.parseStateOptional(addURL);

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return reply;
    }

    @Override
    protected String doInBackground(String... params)
    {
        return sendAddRequest(params);
    }

    @Override
    protected void onPostExecute(String result)
    {
        onAddResult(result);
    }

    protected void onAddResult(String result)
    {
        if (result.equals("1"))
        {

            Toast.makeText(owner.getActivity(), "添加好友成功", Toast.LENGTH_LONG).show();
            if (owner.getActivity() instanceof FollowActivity)
                owner.getActivity().setResult(Activity.RESULT_OK);
            // popBackStackImmediate returns false when there was nothing to pop, and only then is
            // the activity finished.
            if (finishOnSuccess
                    && !owner.getActivity().getSupportFragmentManager().popBackStackImmediate())
                owner.getActivity().finish();
        }
        else
        {
            owner.friendButton.setEnabled(true);
            Toast.makeText(owner.getActivity(), "添加失败!", Toast.LENGTH_LONG).show();
        }
    }
}
