/*
 * Fetches one page of the friend list off the main thread and posts the outcome to the given
 * handler as a Message. The request carries userNum, the page number, and a value from
 * AppUtils.md5Concat over userNum and the saved password.
 */
package cn.torvovio;

import android.os.Handler;
import android.os.Message;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.ServerResponseParser;

import java.util.ArrayList;

class FriendsPageLoader extends  Thread{
    final  FriendsFragment fragment;
   final  int page;
   final   int messageType;
   final   Handler resultHandler;
    FriendsPageLoader(FriendsFragment fragment, int page, int messageType, Handler resultHandler){
        this.fragment=fragment;
        this.page=page;
        this.messageType=messageType;
        this.resultHandler=resultHandler;
    }

    @Override
    public void run() {
        Message message = new Message();
        String md5 = AppUtils.md5Concat(fragment.userNum, new PrefsHelper(fragment.getActivity()).getString2("PassWord", "password", null));
        String url = "http://app.freight-portal.example/WebService/guanzhu.asmx/getMyFriends2?imei="
                + fragment.userNum + "&md5=" + md5 + "&pg=" + page;
        try {
            ArrayList list = new ServerResponseParser(fragment.getActivity()).parseFriendList(url);
            // what is the list size, so an empty page gives 0, which the handler treats as the
            // last page. Any exception, including one from a null list, becomes what -1 with the
            // exception in obj.
            message.what = list.size();
            message.obj = list;
        } catch (Exception e) {
            e.printStackTrace();
            message.what = -1;
            message.obj = e;
        }

        message.arg1 = messageType;
        resultHandler.sendMessage(message);
    }
}
