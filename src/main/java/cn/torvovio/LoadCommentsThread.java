/*
 * Fetches one page of comment items on its own thread and posts the result to a handler. On
 * success, what holds the item count and obj holds the list; on any exception, what is -1 and obj
 * is the exception. The caller's message type goes into arg1 either way, so CommentHandler can
 * tell a first load, a refresh and a next page apart.
 */
package cn.torvovio;

import android.os.Handler;
import android.os.Message;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;

import java.util.ArrayList;

class LoadCommentsThread extends Thread
{
    final CommentListFragment fragment;

    final int page;

    final int messageType;

    final Handler replyHandler;

    LoadCommentsThread(CommentListFragment fragment, int page, int messageType, Handler replyHandler)
    {
        this.fragment= fragment;
        this.page= page;
        this.messageType= messageType;
        this.replyHandler= replyHandler;
    }

    @Override
    public void run()
    {
        Message message= new Message();

        // String.valueOf turns a null user number into "null". The page number is appended as a
        // plain int.
        String urlString=
                "http://app.freight.example/webservice/CommentPhotos.asmx/getCommentPeople?userName="
                        + AppUtils.urlEncode(String.valueOf(fragment.userNum)) + "&pg=" + page;

        try
        {
            ServerResponseParser parser= new ServerResponseParser(fragment.getActivity());
            ArrayList items= parser.parseCommentItems(urlString);
            // An empty page gives what 0, which CommentHandler treats as the end of the list, not
            // as an error.
            message.what= items.size();
            message.obj= items;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            message.what= -1;
            message.obj= ex;
        }

        message.arg1= messageType;
        // The message is delivered on the handler's own thread, not on this worker.
        replyHandler.sendMessage(message);
    }

}
