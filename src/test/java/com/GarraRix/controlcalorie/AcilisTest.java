/*
 * Checks the launcher screen. It must be Acilis and show its image and a settings menu item. After
 * its delay it must finish and open the form, or the tab screen once a sex is stored in
 * preferences.
 */
package com.GarraRix.controlcalorie;

import static com.GarraRix.controlcalorie.Ekran.P;
import static com.GarraRix.controlcalorie.Ekran.acilan;
import static com.GarraRix.controlcalorie.Ekran.bekle;
import static com.GarraRix.controlcalorie.Ekran.kur;
import static com.GarraRix.controlcalorie.Ekran.tercih;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class AcilisTest {

	/**
	 * Starts whichever activity the manifest marks as launcher, with the intent the system would
	 * use, so the test follows the manifest rather than a fixed class.
	 */
	private Activity baslat() {
		Application app = RuntimeEnvironment.getApplication();
		Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return kur(i.getComponent().getClassName(), i);
	}

	/** The screen the splash opens once its 2.6 s are over. */
	private String sonra(Activity a) throws InterruptedException {
		// Before the delay nothing has been started and the splash is still running. The fixed
		// sleep covers most of the delay, and bekle then polls for up to about 3 s more while
		// running posted main-thread work.
		assertNull(acilan(a));
		assertFalse(a.isFinishing());
		Thread.sleep(2000);
		bekle(a::isFinishing);
		assertTrue(a.isFinishing());
		return acilan(a);
	}

	@Test
	public void launcherShowsSplashThenOpensForm() throws Exception {
		Activity a = baslat();
		assertTrue(a instanceof Acilis);
		assertNotNull(a.findViewById(R.id.imageView1));
		RoboMenu menu = new RoboMenu(a);
		assertTrue(a.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.menu_settings));
		assertEquals(P + "SORGULA", sonra(a));
	}

	@Test
	public void splashOpensTabsOnceSexIsStored() throws Exception {
		// Stored values 1 and 2 must both lead to TAB.
		for (int cinsiyet = 1; cinsiyet <= 2; cinsiyet++) {
			tercih().edit().putInt("cinsiyet", cinsiyet).commit();
			assertEquals(P + "TAB", sonra(baslat()));
		}
	}
}
