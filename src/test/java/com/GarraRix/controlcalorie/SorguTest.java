/*
 * Tests the profile form opened by SORGULA: a unit dialog on opening, sex buttons, four fields and
 * a submit button. The chosen unit and sex are stored at once. A complete form stores the name and
 * a computed daily need in caln and opens TAB. A missing field or sex is refused, and nothing is
 * stored or opened.
 */
package com.GarraRix.controlcalorie;

import static com.GarraRix.controlcalorie.Ekran.P;
import static com.GarraRix.controlcalorie.Ekran.ac;
import static com.GarraRix.controlcalorie.Ekran.acilan;
import static com.GarraRix.controlcalorie.Ekran.cikis;
import static com.GarraRix.controlcalorie.Ekran.dialog;
import static com.GarraRix.controlcalorie.Ekran.dugme;
import static com.GarraRix.controlcalorie.Ekran.tercih;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SorguTest {
	/**
	 * The field order of doldur's values: name, age, weight, height.
	 */
	private static final int[] ALANLAR = { R.id.editText1, R.id.age, R.id.weight, R.id.height };

	/** Opens the form, picks the unit in its dialog (0 metric, 1 English) and the sex button. */
	private Sorgu form(int birim, int cinsiyetDugmesi) {
		Sorgu a = ac("SORGULA");
		// Dialog item 0 stores unit 1 and item 1 stores unit 2, as the assertions below check.
		shadowOf(dialog()).clickOnItem(birim);
		a.findViewById(cinsiyetDugmesi).performClick();
		return a;
	}

	private void doldur(Activity a, String... degerler) {
		for (int i = 0; i < ALANLAR.length; i++)
			((EditText) a.findViewById(ALANLAR[i])).setText(degerler[i]);
		a.findViewById(R.id.button1).performClick();
	}

	@Test
	public void formStoresProfileAndNeedThenOpensTabs() {
		Sorgu a = form(0, R.id.radioButton1);
		assertEquals(1, tercih().getInt("unit", 0));
		assertEquals("Your Weight(Enter Kilograms)", ((EditText) a.findViewById(R.id.weight)).getHint().toString());
		assertEquals("Your Height(Enter Centimeters)", ((EditText) a.findViewById(R.id.height)).getHint().toString());
		assertEquals(1, tercih().getInt("cinsiyet", 0));
		// A 30-year-old man at 70 kg and 175 cm needs 2405 kcal, the value DurumTest seeds.
		doldur(a, "Ali", "30", "70", "175");
		assertEquals("Ali", tercih().getString("isim", null));
		assertEquals(2405, tercih().getInt("caln", 0));
		assertTrue(a.isFinishing());
		assertEquals(P + "TAB", acilan(a));
	}

	@Test
	public void needFollowsTheUnitAndSexChosenOnTheForm() {
		Sorgu a = form(1, R.id.radioButton2);
		assertEquals(2, tercih().getInt("unit", 0));
		assertEquals(2, tercih().getInt("cinsiyet", 0));
		assertEquals("Your Weight(Enter Pounds)", ((EditText) a.findViewById(R.id.weight)).getHint().toString());
		// Each case pins one unit and sex path on its own. A woman at 132 lb and 65 in gives 1358,
		// a woman at 60 kg and 165 cm gives 1455, and a man at 154 lb and 69 in gives 1677.
		doldur(a, "Ayse", "30", "132", "65");
		assertEquals(1358, tercih().getInt("caln", 0));
		doldur(form(0, R.id.radioButton2), "Ayse", "30", "60", "165");
		assertEquals(1455, tercih().getInt("caln", 0));
		doldur(form(1, R.id.radioButton1), "Ali", "30", "154", "69");
		assertEquals(1677, tercih().getInt("caln", 0));
	}

	@Test
	public void anyEmptyFieldIsRefusedWithRedPromptAndVibration() {
		for (int bos = 0; bos < ALANLAR.length; bos++) {
			Sorgu a = form(0, R.id.radioButton1);
			String[] degerler = { "Ali", "30", "70", "175" };
			// Blanks one field per round while the other three stay valid.
			degerler[bos] = "";
			doldur(a, degerler);
			TextView text = a.findViewById(R.id.textView1);
			assertEquals("Please fill in all fields!", text.getText().toString());
			assertEquals(Color.RED, text.getCurrentTextColor());
			assertEquals(100, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
			assertNull(acilan(a));
			// caln reads 0 rather than a computed need, so a refused form stores none.
			assertEquals(0, tercih().getInt("caln", -1));
		}
		// Without a sex button the form is refused the same way.
		Sorgu a = ac("SORGULA");
		shadowOf(dialog()).clickOnItem(0);
		doldur(a, "Ali", "30", "70", "175");
		assertEquals("Please fill in all fields!", ((TextView) a.findViewById(R.id.textView1)).getText().toString());
		assertNull(acilan(a));
	}

	@Test
	public void formMenuShowsAboutAndExitsOnConfirmation() {
		Sorgu a = form(0, R.id.radioButton1);
		shadowOf(a).clickMenuItem(R.id.sitem1);
		assertTrue(shadowOf(dialog()).getMessage().toString().contains("computer engineering student"));
		// The exit item asks for confirmation, and the negative button keeps the form open.
		shadowOf(a).clickMenuItem(R.id.sitem2);
		assertEquals("Are you sure you want to exit?", shadowOf(dialog()).getMessage().toString());
		dugme(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(!a.isFinishing());
		shadowOf(a).clickMenuItem(R.id.sitem2);
		cikis(() -> dugme(DialogInterface.BUTTON_POSITIVE));
		assertTrue(a.isFinishing());
	}
}
