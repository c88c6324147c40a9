/*
 * Gets the sport list screen from ac("SPORT") and checks it has ten rows and that row 2 shows
 * Swimming. Clicking that row must raise the stored sport total, show a toast, finish the screen
 * and lead to the tab screen. A second instance checks that back also leads there.
 */
package com.GarraRix.controlcalorie;

import static com.GarraRix.controlcalorie.Ekran.P;
import static com.GarraRix.controlcalorie.Ekran.ac;
import static com.GarraRix.controlcalorie.Ekran.acilan;
import static com.GarraRix.controlcalorie.Ekran.tercih;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SporTest {

	@Test
	public void sportAddsWorkoutCaloriesAndOpensTabs() {
		// Seeds the stored total at 336 so the later check is a plain sum: 336 plus Swimming's 680
		// gives 1016.
		tercih().edit().putInt("sport", 336).commit();
		ListSport a = ac("SPORT");
		ListView liste = a.findViewById(R.id.listsport);
		assertEquals(10, liste.getCount());
		// Builds row 2 straight from the adapter with no view to reuse, so the checks read a
		// freshly bound row.
		View satir = liste.getAdapter().getView(2, null, liste);
		assertEquals("Swimming", ((TextView) satir.findViewById(R.id.titles)).getText().toString());
		assertEquals("680kcals/h", ((TextView) satir.findViewById(R.id.descs)).getText().toString());
		// The icon is matched by the drawable resource Robolectric recorded it was made from.
		assertEquals(R.drawable.swim, shadowOf(((ImageView) satir.findViewById(R.id.icons)).getDrawable()).getCreatedFromResId());
		liste.performItemClick(satir, 2, 2);
		assertEquals(1016, tercih().getInt("sport", 0));
		assertEquals("Added to work out calories : Swimming", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
		assertEquals(P + "TAB", acilan(a));
		// A fresh instance is needed because the first one is already finishing.
		a = ac("SPORT");
		a.onBackPressed();
		assertEquals(P + "TAB", acilan(a));
	}
}
