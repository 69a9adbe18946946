/*
 * Shows a menu of five service buttons, each opening its own activity with the current user number
 * as the "usernum" extra. The user number is first read from the arguments in onCreate. It is then
 * replaced on every onResume by the "UserName" preference, so clicks use the stored value.
 * onResume and onPause also report the session to the Umeng MobclickAgent analytics library.
 */
package cn.torvovio;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dorvoza.com.PrefsHelper;
import cn.talvaZo.com.CreditSearchActivity;
import cn.talvaZo.com.LiChengYunJiaActivity;
import cn.talvaZo.com.LingDanZhuanXianActivity;
import cn.talvaZo.com.QiYeMingLuActivity;
import cn.talvaZo.com.R;
import cn.talvaZo.com.TingCheChangActivity;

import com.umeng.analytics.MobclickAgent;

public class ServiceMenuFragment extends android.support.v4.app.Fragment implements View.OnClickListener
{
    private String userNum;

    /**
     * Five slots, one per button id looked up in onCreateView. The loop that registers the
     * listeners needs every id to exist in the layout, since a null entry would throw.
     */
    private View[ ] menuButtons= new View[5];

    public ServiceMenuFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedState)
    {
        super.onCreate(savedState);
        userNum= getArguments().getString("usernum");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view= inflater.inflate(R.layout.fragment_servicemenu, container, false);
        menuButtons[0]= view.findViewById(R.id.btn_qiyeminglu);
        menuButtons[1]= view.findViewById(R.id.btn_lichengyunjia);
        menuButtons[2]= view.findViewById(R.id.btn_xinyongshenqing);
        menuButtons[3]= view.findViewById(R.id.btn_lindanzhuanxian);
        menuButtons[4]= view.findViewById(R.id.btn_tingchechang);

        for (View btn: menuButtons)
        {
            btn.setOnClickListener(this);
        }

        return view;
    }

    @Override
    public void onResume()
    {
        // Read before super.onResume; the value is null if the preference holds no name.
        userNum= new PrefsHelper(getActivity()).getString2("UserName", "name", null);
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onClick(View v)
    {

        // A single intent carries the extra, and only its target class depends on which button was
        // tapped.
        Intent intent= new Intent();
        intent.putExtra("usernum", userNum);
        switch (v.getId())
        {
        case R.id.btn_lichengyunjia:

            intent.setClass(getActivity(), LiChengYunJiaActivity.class);
            startActivity(intent);
            break;
        case R.id.btn_qiyeminglu:

            intent.setClass(getActivity(), QiYeMingLuActivity.class);
            startActivity(intent);
            break;
        case R.id.btn_lindanzhuanxian:

            intent.setClass(getActivity(), LingDanZhuanXianActivity.class);
            startActivity(intent);
            break;
        case R.id.btn_xinyongshenqing:

            intent.setClass(getActivity(), CreditSearchActivity.class);
            startActivity(intent);
            break;
        case R.id.btn_tingchechang:

            intent.setClass(getActivity(), TingCheChangActivity.class);
            startActivity(intent);
            break;
        }
        // The zoom transition runs after every click, even for an id that matches no case and
        // starts no activity.
        if (Build.VERSION.SDK_INT >= 5)
        {
            getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        }
    }

}
