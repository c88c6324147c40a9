/*
 * Runs every calorie list, found by its action, through back, tapping and searching. Each list
 * must show a ListView listsec of RowSec rows and a search EditText. A tap must add the row's kcal
 * to cald, record its category in food_cat, toast the row name and hand over to another screen.
 * LISTELER keeps each list's expectations in one row, so the tests loop over all of them.
 */
package com.GarraRix.controlcalorie;

import static com.GarraRix.controlcalorie.Ekran.P;
import static com.GarraRix.controlcalorie.Ekran.ac;
import static com.GarraRix.controlcalorie.Ekran.acilan;
import static com.GarraRix.controlcalorie.Ekran.bekle;
import static com.GarraRix.controlcalorie.Ekran.tercih;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListeTest {
	/** action, the screen back opens, the screen a tap opens, the "food_cat" a tap stores ("none": left as it was). */
	private static final String[][] LISTELER = {
			{ "LISTSEC", "LISTMAIN", "TAB", "home_food" }, { "FASTFOOD", "LISTMAIN", "TAB", "fast_food" },
			{ "SNACKS", "LISTMAIN", "TAB", "snack" }, { "MEAT", "LISTMAIN", "TAB", "meat" },
			{ "FISH", "LISTMAIN", "TAB", "fish" }, { "PIZZA", "LISTMAIN", "TAB", "pizza" },
			{ "PASTRY", "LISTMAIN", "TAB", "pastry" }, { "POULTRY", "LISTMAIN", "TAB", "poultry" },
			{ "GRAIN", "LISTMAIN", "TAB", "grain_product" }, { "DAIRY", "LISTMAIN", "TAB", "dairy_product" },
			{ "CEREALS", "LISTMAIN", "TAB", "cereal" }, { "NUTS", "LISTMAIN", "TAB", "nut" },
			{ "FRUITS", "LISTMAIN", "TAB", "fruit" }, { "SAUCES", "LISTMAIN", "TAB", "sauce" },
			{ "COLDMEATS", "LISTMAIN", "TAB", "cold_meat" }, { "SWEETS", "LISTMAIN", "TAB", "sweet" },
			{ "HOTDRINKS", "LISTDRINKA", "TAB", "none" }, { "COLDDRINKS", "TAB", "DURUMA", "none" },
			{ "ALCOHOLS", "LISTDRINKA", "TAB", "none" } };

	private static String metin(View satir, int id) {
		return ((TextView) satir.findViewById(id)).getText().toString();
	}

	/**
	 * Reads the leading number of a calorie text: 160kcal/100g loses everything from kcal on,
	 * leaving 160.
	 */
	private static int kalori(View satir) {
		return Integer.parseInt(metin(satir, R.id.calr).replaceAll("kcal.*", ""));
	}

	@Test
	public void eachListAddsTheTappedRowsCalories() {
		for (String[] l : LISTELER) {
			Activity a = ac(l[0]);
			a.onBackPressed();
			assertEquals(l[0], P + l[1], acilan(a));

			// An intake of 100 and the category none make both changes visible. The tap must give
			// 100 plus the row's kcal, and lists that keep food_cat leave none in place.
			tercih().edit().putInt("cald", 100).putString("food_cat", "none").commit();
			a = ac(l[0]);
			ListView liste = a.findViewById(R.id.listsec);
			// The last row is rendered with a fresh view and clicked at its own position, as a
			// user tap would be.
			int son = liste.getCount() - 1;
			View satir = liste.getAdapter().getView(son, null, liste);
			String ad = metin(satir, R.id.food);
			liste.performItemClick(satir, son, son);
			assertEquals(l[0], 100 + kalori(satir), tercih().getInt("cald", 0));
			assertEquals(l[0], l[3], tercih().getString("food_cat", null));
			assertTrue(l[0], ShadowToast.getTextOfLatestToast().endsWith(": " + ad));
			assertTrue(a.isFinishing());
			assertEquals(l[0], P + l[2], acilan(a));
		}
	}

	@Test
	public void searchFiltersRowsByNameAndATapAddsTheFoundRow() throws Exception {
		for (String[] l : LISTELER) {
			tercih().edit().putInt("cald", 0).commit();
			Activity a = ac(l[0]);
			ListView liste = a.findViewById(R.id.listsec);
			EditText arama = a.findViewById(R.id.search);
			int hepsi = liste.getCount();
			// The last row's name is the search text. It must not appear in every row, because the
			// filtered count has to drop.
			String aranan = liste.getAdapter().getItem(hepsi - 1).toString();
			arama.setText(aranan);
			// Filtering runs on a background thread and publishes on the main thread, so bekle
			// polls until the count changes.
			bekle(() -> liste.getCount() < hepsi);
			assertTrue(l[0], liste.getCount() >= 1 && liste.getCount() < hepsi);
			for (int i = 0; i < liste.getCount(); i++)
				assertTrue(l[0], liste.getAdapter().getItem(i).toString().contains(aranan));
			arama.setText("");
			bekle(() -> liste.getCount() == hepsi);
			assertEquals(l[0], hepsi, liste.getCount());

			// After refiltering, row 0 is a matching row rather than the list's first row. Tapping
			// it must add that row's kcal to an intake of 0.
			arama.setText(aranan);
			bekle(() -> liste.getCount() < hepsi);
			View satir = liste.getAdapter().getView(0, null, liste);
			liste.performItemClick(satir, 0, 0);
			assertEquals(l[0], kalori(satir), tercih().getInt("cald", 0));
			assertTrue(l[0], ShadowToast.getTextOfLatestToast().endsWith(": " + metin(satir, R.id.food)));
		}
	}

	@Test
	public void sweetsShowAndAddEachRowsOwnCalories() {
		tercih().edit().putInt("cald", 0).commit();
		Activity a = ac("SWEETS");
		ListView liste = a.findViewById(R.id.listsec);
		int i = 0;
		// Finds the row by name, so the check does not depend on its position.
		while (!liste.getAdapter().getItem(i).toString().equals("Kaiserschmarrn"))
			i++;
		View satir = liste.getAdapter().getView(i, null, liste);
		assertEquals("160kcal/100g", metin(satir, R.id.calr));
		liste.performItemClick(satir, i, i);
		assertEquals(160, tercih().getInt("cald", 0));
	}
}
