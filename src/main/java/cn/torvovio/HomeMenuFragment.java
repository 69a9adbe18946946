/*
 * Side menu with eight entries: update check, sharing, VIP application and several WapActivity
 * pages. Opening the view starts UpdateCheckTask to show or hide the new-version badge. The update
 * entry shows a blocking spinner and forces a Umeng update check; UpdateResponseListener handles
 * the reply and dismisses the spinner. Both async tasks are canceled in onDestroyView if still
 * running, and Umeng analytics is told of each resume and pause.
 */
package cn.torvovio;

import cn.talvaZo.com.R;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.dorvoza.com.PrefsHelper;
import cn.talvaZo.com.ApplyForVIPActivity;
import cn.talvaZo.com.WapActivity;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

public class HomeMenuFragment extends Fragment implements View.OnClickListener
{
    String userNum;
    ImageView updateBadge;
    ProgressDialog updateDialog;
    private View[] menuItems = new View[8];
    private AsyncTask recommendTask;  //分享短信的异步任务
    private AsyncTask updateTask;     //检查更新的异步任务

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        userNum = getArguments().getString("usernum");
        // Not cancelable, so the user waits until UpdateResponseListener dismisses it on the Umeng
        // reply.
        updateDialog = new ProgressDialog(getActivity());
        updateDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        updateDialog.setMessage("检查更新中...");
        updateDialog.setIndeterminate(true);
        updateDialog.setCancelable(false);
        // Registered here, before any click can call forceUpdate, so each reply reaches this
        // fragment's listener.
        UmengUpdateAgent.setUpdateListener(new UpdateResponseListener(this));
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View v = layoutinflater.inflate(R.layout.home_menu, viewgroup, false);
        updateBadge = (ImageView) v.findViewById(R.id.update_new);
        menuItems[0] = v.findViewById(R.id.menu_update);
        menuItems[1] = v.findViewById(R.id.menu_recommend);
        menuItems[2] = v.findViewById(R.id.menu_vip_apply);
        menuItems[3] = v.findViewById(R.id.menu_help);
        menuItems[4] = v.findViewById(R.id.menu_suggest);
        menuItems[5] = v.findViewById(R.id.menu_about_us);
        menuItems[6] = v.findViewById(R.id.menu_vip_question);
        menuItems[7] = v.findViewById(R.id.menu_copyright);
        View aview[] = menuItems;
        int i = aview.length;
        // Every entry routes to onClick, which dispatches on the view id.
        for(int j = 0; j < i; j++)
        {
            View view1 = aview[j];
            view1.setOnClickListener(this);
        }
        // Started with each new view; onDestroyView cancels it if unfinished, so its onPostExecute
        // does not run on a dropped badge.
        updateTask = (new UpdateCheckTask(this)).execute(new String[0]);
        return v;
    }

    public void onResume()
    {
        // On every resume this replaces the argument value with the value saved under
        // UserName/name, or null when nothing is saved.
        userNum = (new PrefsHelper(getActivity())).getString2("UserName", "name", null);
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    public void onDestroyView()
    {
        super.onDestroyView();
        if(updateTask != null && updateTask.getStatus() != android.os.AsyncTask.Status.FINISHED)
            updateTask.cancel(true);
        if(recommendTask != null && recommendTask.getStatus() != android.os.AsyncTask.Status.FINISHED)
            recommendTask.cancel(true);
    }

    public void onClick(View v)
    {
        Intent i = new Intent();
        // Each started activity receives the current user number.
        i.putExtra("usernum", userNum);
        switch(v.getId())
        {
        case R.id.menu_update:
            // The spinner stays up until UpdateResponseListener's callback dismisses it.
            updateDialog.show();
            UmengUpdateAgent.forceUpdate(this.getActivity().getApplicationContext());
            break;
        case R.id.menu_recommend:
            // Kept so onDestroyView can cancel it; ShareSmsTask needs an Activity context because
            // it casts it for ShareCompat.
            recommendTask = (new ShareSmsTask(this, getActivity())).execute(new Void[0]);
            break;
        case R.id.menu_vip_apply:
            i.setClass(getActivity(), ApplyForVIPActivity.class);
            startActivity(i);
            break;
        case R.id.menu_help:
            // WapActivity picks its page from the act extra.
            i.setClass(getActivity(), WapActivity.class);
            i.putExtra("act", 5);
            startActivity(i);
            break;
        case R.id.menu_suggest:
            i.setClass(getActivity(), WapActivity.class);
            i.putExtra("act", 6);
            startActivity(i);
            break;
        case R.id.menu_about_us:
            i.setClass(getActivity(), WapActivity.class);
            i.putExtra("act", 7);
            i.putExtra("usernum", userNum);
            startActivity(i);
            break;
        case R.id.menu_vip_question:
            i.setClass(getActivity(), WapActivity.class);
            i.putExtra("act", 8);
            startActivity(i);
            break;
        case R.id.menu_copyright:
            i.setClass(getActivity(), WapActivity.class);
            i.putExtra("act", 17);
            startActivity(i);
            break;
        }
        // overridePendingTransition needs API level 5. It runs after every click, including update
        // and share, which start no activity here.
        if(Build.VERSION.SDK_INT >= 5)
            getActivity().overridePendingTransition(R.anim.page_enter, R.anim.page_exit);
    }
}
