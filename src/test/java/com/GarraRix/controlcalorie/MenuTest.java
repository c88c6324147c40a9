/*
 * Checks both category menus row by row against the expected titles, icons and target actions, and
 * checks that back from either menu opens TAB.
 */
package com.GarraRix.controlcalorie;

import static com.GarraRix.controlcalorie.Ekran.P;
import static com.GarraRix.controlcalorie.Ekran.ac;
import static com.GarraRix.controlcalorie.Ekran.acilan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/** Each row of the menu shows its title and icon, and a tap opens its list; back opens TAB. */
	private void menu(String action, String[] basliklar, int[] ikonlar, String[] hedefler) {
		// A tap finishes the menu, so each row is checked on a freshly opened menu.
		for (int i = 0; i < hedefler.length; i++) {
			Activity a = ac(action);
			ListView liste = a.findViewById(R.id.list);
			// The count must match the expected rows exactly, so adding a row needs a matching
			// entry in the arrays passed here.
			assertEquals(hedefler.length, liste.getCount());
			View satir = liste.getAdapter().getView(i, null, liste);
			assertEquals(basliklar[i], ((TextView) satir.findViewById(R.id.title)).getText().toString());
			ImageView ikon = satir.findViewById(R.id.icon);
			// The shadow records which drawable resource the icon was created from.
			assertEquals(ikonlar[i], shadowOf(ikon.getDrawable()).getCreatedFromResId());
			liste.performItemClick(satir, i, i);
			assertTrue(a.isFinishing());
			assertEquals(P + hedefler[i], acilan(a));
			// Opening the target checks that its action resolves to a declared activity.
			ac(hedefler[i]);
		}
		Activity a = ac(action);
		a.onBackPressed();
		assertEquals(P + "TAB", acilan(a));
	}

	@Test
	public void foodMenuOpensEachCategory() {
		// The titles come from ListMain itself, and the icons and actions must follow the same
		// order.
		menu("LISTMAIN", ListMain.titles, new int[] { R.drawable.hotmeals, R.drawable.fastfood,
				R.drawable.snacks, R.drawable.meat, R.drawable.fish, R.drawable.pizza, R.drawable.pastry,
				R.drawable.poultry, R.drawable.grainproduct, R.drawable.dairyproduct, R.drawable.cereals,
				R.drawable.nuts, R.drawable.fruits, R.drawable.sauces, R.drawable.coldmeats, R.drawable.sweets },
				new String[] { "LISTSEC", "FASTFOOD", "SNACKS", "MEAT", "FISH", "PIZZA", "PASTRY", "POULTRY",
						"GRAIN", "DAIRY", "CEREALS", "NUTS", "FRUITS", "SAUCES", "COLDMEATS", "SWEETS" });
	}

	@Test
	public void drinkMenuOpensEachDrinkList() {
		menu("LISTDRINKA", new String[] { "Hot Drinks", "Cold Drinks", "Alcohols" },
				new int[] { R.drawable.hotdrinks, R.drawable.colddrinks, R.drawable.alcohol },
				new String[] { "HOTDRINKS", "COLDDRINKS", "ALCOHOLS" });
	}
}
