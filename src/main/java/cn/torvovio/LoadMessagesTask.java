/*
 * Fetches one page of the message center list for the fragment's user in the background and merges
 * it into the fragment's messages on the main thread. The page to request is read from
 * fragment.page. After each success the next page comes from saved preferences, and a value of 0
 * switches off pull-to-load.
 */
package cn.torvovio;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.ServerResponseParser;

import java.util.ArrayList;

final class LoadMessagesTask extends AsyncTask
{
    /**
     * When true, the next successful result replaces the list instead of appending to it; the flag
     * is cleared once used.
     */
    boolean refresh;
    final MessageListFragment fragment;

    LoadMessagesTask(MessageListFragment f)
    {
        refresh = false;
        fragment = f;
    }

    protected Object doInBackground(Object aobj[])
    {
        return fetchMessages((String[]) aobj);
    }

    protected void onPostExecute(Object obj)
    {
        showMessages((ArrayList) obj);
    }

    protected ArrayList fetchMessages(String as[])
    {
        String s = (new StringBuilder()).append("http://app.freight.example/webservice/infocenter.asmx/App_InfoCenterCount?LoginPhone=").append(fragment.usernum).append("&pg=").append(fragment.page).toString();
        ArrayList arraylist = null;
        try
        {
            // Any failure leaves null, which showMessages reports with a toast.
            arraylist = (new ServerResponseParser(fragment.getActivity())).parseInfoCenterList(s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return arraylist;
    }

    protected void showMessages(ArrayList arraylist)
    {
        // The loading and refresh indicators are reset before the alert check, so they stop even
        // when the result is dropped.
        AppUtils.fadeOut(fragment.loadingView);
        fragment.listView.updateHeaderState();
        fragment.listView.onRefreshComplete();
        if(AppUtils.showSystemAlert(fragment.getActivity()))
            return;
        if(arraylist != null)
        {
            if(refresh)
            {
                fragment.messages.clear();
                refresh = false;
            }
            fragment.messages.addAll(arraylist);
            // The preference is stored as a string. For example, "3" enables pull-to-load and
            // makes 3 the next page requested, while "0" disables pull-to-load.
            fragment.page = Integer.parseInt((new PrefsHelper(fragment.getActivity())).getString2("MessageInfoX", "page", "0"));
            if(fragment.page == 0)
                fragment.listView.setPullLoadEnable(false);
            else
                fragment.listView.setPullLoadEnable(true);
            fragment.adapter.notifyDataSetChanged();
            if(fragment.messages.size() == 0)
            {
                AppUtils.fadeOut(fragment.listView);
                AppUtils.fadeIn(fragment.emptyView);
            } else
            {
                AppUtils.fadeIn(fragment.listView);
                AppUtils.fadeOut(fragment.emptyView);
            }
        } else
        {
            Toast.makeText(fragment.getActivity(), "\u4FE1\u606F\u52A0\u8F7D\u51FA\u9519\uFF0C\u8BF7\u91CD\u8BD5", Toast.LENGTH_LONG).show();
        }
    }
}
