/*
 * For each expected tag, the tab found by that tag must show the tag as its label and carry an
 * icon. Its content intent must name the expected activity class.
 */
package com.GarraRix.controlcalorie;

import static com.GarraRix.controlcalorie.Ekran.ac;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class TabTest {

	@Test
	public void tabsHoldStatusAndBmi() {
		Tab tab = ac("TAB");
		ShadowTabHost sekmeler = shadowOf(tab.getTabHost());
		// Each pair is a tab tag, which is also its label, and the class its intent opens.
		String[][] beklenen = { { "Status", Durum.class.getName() }, { "BMI", Bmi.class.getName() } };
		for (String[] b : beklenen) {
			TabHost.TabSpec spec = sekmeler.getSpecByTag(b[0]);
			assertEquals(b[0], shadowOf(spec).getIndicatorLabel());
			assertNotNull(shadowOf(spec).getIndicatorIcon());
			assertEquals(b[1], shadowOf(spec).getContentAsIntent().getComponent().getClassName());
		}
	}
}
