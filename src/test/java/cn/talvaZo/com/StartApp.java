package cn.talvaZo.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: the app as its host starts it, against the stand-in server. Launches the manifest's
 * launcher activity, lets the splash and update check run into the login screen and prints what each
 * screen shows; then registers a user through the register screen, logs in as a user would and prints
 * the home screen. Named so that the normal test run skips it; run it with
 * {@code mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
public class StartApp extends AppTest {
	@Test
	public void start() throws Exception {
		shadowOf(context().getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
		Activity screen = launch();
		show(screen);
		screen = throughSplash(screen);
		if (screen instanceof IntroductionActivity) { // first install: page to the last picture, tap it
			ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
			int last = pager.getAdapter().getCount() - 1;
			System.out.println("== " + screen.getClass().getName() + "\n   " + (last + 1) + " pictures (ViewPager, "
					+ screen.findViewById(R.id.indicator).getClass().getSimpleName() + "); tapping the last one");
			pager.setCurrentItem(last);
			idle();
			((android.view.View) ((IntroductionActivity) screen).pageViews.get(last)).performClick();
			screen = next(screen);
		}
		show(screen);

		screen.findViewById(R.id.activity_login_button_register).performClick();
		Activity register = next(screen);
		show(register);
		((EditText) register.findViewById(R.id.edtTxtNameKey)).setText(PHONE);
		register.findViewById(R.id.getAutuBtn).performClick();
		waitFor("the register answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog reply = ShadowAlertDialog.getLatestAlertDialog();
		String message = String.valueOf(shadowOf(reply).getMessage());
		System.out.println("   dialog: " + message);
		reply.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		String password = message.replaceAll("^.*?(\\d+)$", "$1");

		((EditText) screen.findViewById(R.id.activity_login_editText_phone)).setText(PHONE);
		((EditText) screen.findViewById(R.id.activity_login_editText_password)).setText(password);
		((RadioButton) screen.findViewById(R.id.activity_login_radioButton_1)).setChecked(true);
		System.out.println("   typed " + PHONE + " / " + password + ", 综合版, 登录");
		screen.findViewById(R.id.activity_login_button_login).performClick();
		Activity login = screen;
		waitFor("the login", () -> shadowOf(login).peekNextStartedActivity() != null);
		Activity home = next(login);
		waitFor("the home screen", () -> home.findViewById(R.id.btn_shipper_home_a) != null);
		show(home);
	}

	/** Prints the activity's name and its visible texts (an empty field by its hint, in brackets). */
	private static void show(Activity a) {
		StringBuilder sb = new StringBuilder();
		collect(a.getWindow().getDecorView(), sb);
		System.out.println("== " + a.getClass().getName() + "\n   " + sb.toString().trim().replace("\n", " | "));
	}

	private static void collect(android.view.View v, StringBuilder sb) {
		if (v.getVisibility() != android.view.View.VISIBLE) {
			return;
		}
		if (v instanceof EditText && ((EditText) v).getText().length() == 0 && ((EditText) v).getHint() != null) {
			sb.append('[').append(((EditText) v).getHint()).append("]\n");
		} else if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) {
			sb.append(((android.widget.TextView) v).getText()).append('\n');
		}
		if (v instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
				collect(((android.view.ViewGroup) v).getChildAt(i), sb);
			}
		}
	}
}
