package cn.talvaZo.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start: launches the app as its host would and prints what it shows. Not a test of its own (the
 * name does not end in Test, so the normal test run skips it); run it with
 * {@code mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
public class StartApp extends AppTest {
	@Test
	public void start() throws Exception {
		Activity splash = launch();
		System.out.println("== " + splash.getClass().getName() + "\n" + texts(splash));
		Activity login = afterSplash(splash);
		System.out.println("== " + login.getClass().getName() + "\n" + texts(login));
	}

	Activity afterSplash(Activity splash) {
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
		System.out.println("status: " + texts(splash));
		waitFor("the splash to go on", () -> shadowOf(splash).peekNextStartedActivity() != null
				|| org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
		return next(splash);
	}
}
