/*
 * Test helpers shared by the screen tests. ac resolves an action through the package manager, and
 * kur builds the resolved activity through Robolectric's full start-up; sekme does the same for a
 * tab's content intent. acilan, dialog, dugme and bosalt read what a step started or showed and
 * run the main-thread work it queued. bekle covers background filtering and cikis covers
 * System.exit.
 */
package com.GarraRix.controlcalorie;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;
import java.util.function.BooleanSupplier;

/** Opens screens the way the app does: by action name, resolved through the manifest. */
final class Ekran {
	static final String P = "com.GarraRix.controlcalorie.";

	/**
	 * The app's default preferences, which tests write to set up state and read to check results.
	 */
	static SharedPreferences tercih() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	@SuppressWarnings("unchecked")
	static <T extends Activity> T kur(String sinif, Intent i) {
		try {
			// setup() runs create, start and resume and makes the window visible, so views and
			// dialogs exist when this returns. An unknown class name fails the test.
			return Robolectric.buildActivity((Class<T>) Class.forName(sinif), i).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static <T extends Activity> T ac(String action) {
		Intent i = new Intent(P + action);
		// MATCH_DEFAULT_ONLY accepts only activities that declare the DEFAULT category, the same
		// rule an implicit startActivity applies. A null result fails with the action as the
		// message.
		ResolveInfo r = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(i, PackageManager.MATCH_DEFAULT_ONLY);
		assertNotNull(action, r);
		return kur(r.activityInfo.name, i);
	}

	/** Opens the TAB screen and the activity that its tab with this tag holds. */
	static <T extends Activity> T sekme(String tag) {
		Tab tab = ac("TAB");
		// The tab's content is the intent Tab passed to setContent, so its component names the
		// activity to build.
		Intent i = shadowOf(shadowOf(tab.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
		return kur(i.getComponent().getClassName(), i);
	}

	/** The action of the screen that was opened last, or null. */
	static String acilan(Activity a) {
		// getNextStartedActivity removes the intent it returns, so each call reports only what was
		// started since the previous call.
		Intent i = shadowOf(a).getNextStartedActivity();
		return i == null ? null : i.getAction();
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	static void dugme(int hangi) {
		// Idling after the click runs whatever the button handler posted, such as a started
		// activity or a toast.
		dialog().getButton(hangi).performClick();
		bosalt();
	}

	static void bosalt() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits for work that a background thread hands to the main thread, such as a list filter. */
	static void bekle(BooleanSupplier kosul) throws InterruptedException {
		// At most 300 rounds of 10 ms, about 3 s. It returns without failing, so callers assert
		// afterwards.
		for (int i = 0; i < 300 && !kosul.getAsBoolean(); i++) {
			Thread.sleep(10);
			bosalt();
		}
	}

	/** Runs r, which must end the process with System.exit; the test JVM stays. */
	static void cikis(Runnable r) {
		SecurityManager eski = System.getSecurityManager();
		// checkPermission allows everything so the old manager can be restored later. checkExit
		// turns System.exit into an exception that unwinds out of r.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			r.run();
			// fail throws an AssertionError, which the catch below does not take, so a run that
			// never exits fails the test.
			fail("System.exit was not called");
		} catch (SecurityException e) {
			// exited
		} finally {
			System.setSecurityManager(eski);
		}
	}
}
