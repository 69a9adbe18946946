/*
 * Builds the home screen from one of three layouts, chosen by the stored login_mode, and wires
 * each shortcut button to a callback that opens another screen. onCreate reads the mode and user
 * name. onCreateView inflates the matching layout and binds only the buttons that mode uses.
 * onResume refreshes userName and userStatus and starts a PositionLoadTask. The listeners read
 * those two fields from this fragment when tapped, so they see the values from the latest
 * onResume.
 */
package cn.torvovio;

import cn.talvaZo.com.R;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dorvoza.com.HomeButton;
import cn.dorvoza.com.PrefsHelper;

import com.umeng.analytics.MobclickAgent;

public class HomeFragment extends Fragment {

    /**
     * A button that the chosen mode does not bind stays null and gets no listener.
     */
    private HomeButton goodsSearchButton, vehicleSearchButton, locationButton,
            serviceButtonC, friendsCargoButton, waterfallButton, serviceButtonA, serviceButtonB,shortRouteButton;
    /**
     * 1, 2 or 3 selects the layout and the bound buttons. It is read only in onCreate, with a
     * default of 1, so a changed preference takes effect only when the fragment is recreated.
     */
    private int loginMode;
    /**
     * Kept so onDestroyView can cancel a PositionLoadTask that is still running when the view goes
     * away.
     */
    private AsyncTask refreshTask;
    private SharedPreferences preferences;
    /**
     * Package-visible for the click listeners; userStatus is set only in onResume.
     */
    String userName,userStatus;
    int spareIntA, spareIntB, spareIntC;
    TextView titleView, subtitleView, infoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this
                .getActivity());
        loginMode = preferences.getInt("login_mode", 1);
        userName = new PrefsHelper(getActivity()).getString2("UserName", "name", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root;
        switch (loginMode) {
			case 1:
				root = inflater.inflate(R.layout.layout_home_a, container, false);
				break;
			case 2:
				root = inflater.inflate(R.layout.layout_shipper_home, container, false);
				break;
			case 3:
				root = inflater.inflate(R.layout.layout_carrier_home, container, false);
				break;
            default:
                root = null;
                break;
        }
		// These lookups run in every mode; findViewById yields null for an ID the inflated layout
		// lacks.
		titleView = (TextView) root.findViewById(R.id.tv_shipper_home_a);
		subtitleView = (TextView) root.findViewById(R.id.tv_shipper_home_b);
		infoView = (TextView) root.findViewById(R.id.tv_carrier_home);
        // Mode 1 binds all nine buttons, mode 2 binds the same set without vehicle search, and
        // mode 3 binds only vehicle search, location, waterfall and the three service buttons.
        switch (loginMode) {
			case 1:
				goodsSearchButton = (HomeButton) root.findViewById(R.id.btn_shipper_home_a);
				vehicleSearchButton = (HomeButton) root.findViewById(R.id.btn_shipper_home_b);
				friendsCargoButton = (HomeButton) root.findViewById(R.id.btn_shipper_home_c);
				locationButton = (HomeButton) root.findViewById(R.id.btn_shipper_home_d);
				waterfallButton = (HomeButton) root.findViewById(R.id.btn_shipper_home_e);
				serviceButtonA = (HomeButton) root.findViewById(R.id.btn_shipper_home_f);
				serviceButtonB = (HomeButton) root.findViewById(R.id.btn_shipper_home_g);
				serviceButtonC = (HomeButton) root.findViewById(R.id.btn_shipper_home_h);
				shortRouteButton=(HomeButton) root.findViewById(R.id.btn_shipper_short_route);
				break;
			case 2:
				goodsSearchButton = (HomeButton) root.findViewById(R.id.btn_shipper_home_a);
				friendsCargoButton = (HomeButton) root.findViewById(R.id.btn_shipper_home_c);
				locationButton = (HomeButton) root.findViewById(R.id.btn_shipper_home_d);
				waterfallButton = (HomeButton) root.findViewById(R.id.btn_shipper_home_e);
				serviceButtonA = (HomeButton) root.findViewById(R.id.btn_shipper_home_f);
				serviceButtonB = (HomeButton) root.findViewById(R.id.btn_shipper_home_g);
				serviceButtonC = (HomeButton) root.findViewById(R.id.btn_shipper_home_h);
				shortRouteButton=(HomeButton) root.findViewById(R.id.btn_shipper_short_route);
				break;
			case 3:
				 vehicleSearchButton = (HomeButton) root.findViewById(R.id.btn_shipper_home_b);
				 locationButton=(HomeButton) root.findViewById(R.id.btn_shipper_home_d);
				 waterfallButton = (HomeButton) root.findViewById(R.id.btn_shipper_home_e);
				 serviceButtonA = (HomeButton) root.findViewById(R.id.btn_shipper_home_f);
				 serviceButtonB = (HomeButton) root.findViewById(R.id.btn_shipper_home_g);
				 serviceButtonC = (HomeButton) root.findViewById(R.id.btn_shipper_home_h);
				break;
            default:
                break;

        }
        // These null checks are what let one wiring block serve all three modes.
        if (goodsSearchButton != null) {
            goodsSearchButton
                    .setOnHomeClick(new GoodsSearchClickListener(this));
        }
        if(shortRouteButton!=null){
        	shortRouteButton.setOnHomeClick(new ShortRouteClickListener(this));
        }

        if (vehicleSearchButton != null) {
            vehicleSearchButton
                    .setOnHomeClick(new VehicleSearchClickListener(this));
        }

        if (friendsCargoButton != null) {
            friendsCargoButton
                    .setOnHomeClick(new FriendsCargoClickListener(this));
        }

        if (locationButton != null) {
            locationButton.setOnHomeClick(new LocationClickListener(this));
        }

        if (waterfallButton != null) {
            waterfallButton.setOnHomeClick(new WaterfallClickListener(this));
        }

        if (serviceButtonA != null) {
            serviceButtonA.setOnHomeClick(new OpenPersonalCenterListener(this));
        }

        if (serviceButtonB != null) {
            serviceButtonB.setOnHomeClick(new OpenMyFriendsListener(this));
        }

        if (serviceButtonC != null) {
            serviceButtonC.setOnHomeClick(new OpenInviteFriendsListener(this));
        }

        return root;
    }

    @Override
    public void onResume() {
        userName = new PrefsHelper(getActivity()).getString2("UserName", "name", null);
        // An unset status reads as "0", which GoodsSearchClickListener treats as an incomplete
        // profile.
        userStatus = new PrefsHelper(getActivity()).getString2("Userstatus", "userstatus", "0");
        // A new load starts on every resume and replaces the stored reference, so only the latest
        // one is tracked for cancelling.
        refreshTask = new PositionLoadTask(this).execute(new String[0]);
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels with interruption a load still in progress once its view is gone.
        if (refreshTask != null
                && refreshTask.getStatus() != AsyncTask.Status.FINISHED) {
            refreshTask.cancel(true);
        }

    }
}
