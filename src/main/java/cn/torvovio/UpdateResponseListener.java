/*
 * Receives the Umeng update check result for the menu's update entry. It dismisses the waiting
 * spinner, then shows Umeng's update dialog for status 0 or a short toast for statuses 1 to 4.
 */
package cn.torvovio;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateResponseListener implements UmengUpdateListener
{
    final HomeMenuFragment fragment;

    UpdateResponseListener(HomeMenuFragment f)
    {
        fragment = f;
    }

    @Override
    public void onUpdateReturned(int i, UpdateResponse updateresponse)
    {
        // Dismissed first so the spinner closes for every status, including those the switch
        // ignores.
        fragment.updateDialog.dismiss();
        switch(i)
        {
        case 0:
            // Only this case uses the response, passing it on to Umeng's own dialog.
            UmengUpdateAgent.showUpdateDialog(fragment.getActivity(), updateresponse);
            break;
        case 1:
            Toast.makeText(fragment.getActivity(), "\u6CA1\u6709\u66F4\u65B0", Toast.LENGTH_SHORT).show();
            break;
        case 2:
            Toast.makeText(fragment.getActivity(), "\u6CA1\u6709wifi\u8FDE\u63A5\uFF0C 只在wifi下更新", Toast.LENGTH_SHORT).show();
            break;
        case 3:
            Toast.makeText(fragment.getActivity(), "\u8D85\u65F6", Toast.LENGTH_SHORT).show();
            break;
        case 4:
            Toast.makeText(fragment.getActivity(), "正在下载更新...", Toast.LENGTH_SHORT).show();
            break;
        }
    }
}
