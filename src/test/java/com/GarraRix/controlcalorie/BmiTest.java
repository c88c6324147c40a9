/*
 * Drives the BMI tab, opened through Ekran.sekme as TAB would open it, and checks it against
 * preferences. unit picks the kg/cm or lb/in hints and calculation, cinsiyet picks the background,
 * and ads set to 1 hides the banner. hesapla fills both fields, presses the calculate button and
 * returns the result text, so each outcome is read straight after its click.
 */
package com.GarraRix.controlcalorie;

import static com.GarraRix.controlcalorie.Ekran.cikis;
import static com.GarraRix.controlcalorie.Ekran.dialog;
import static com.GarraRix.controlcalorie.Ekran.dugme;
import static com.GarraRix.controlcalorie.Ekran.sekme;
import static com.GarraRix.controlcalorie.Ekran.tercih;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BmiTest {

	/**
	 * Both fields are overwritten on every call, so one activity serves several calculations in a
	 * row.
	 */
	private String hesapla(Bmi a, String kilo, String boy) {
		((EditText) a.findViewById(R.id.kilob)).setText(kilo);
		((EditText) a.findViewById(R.id.boyb)).setText(boy);
		a.findViewById(R.id.bmib).performClick();
		return ((TextView) a.findViewById(R.id.textbmi)).getText().toString();
	}

	@Test
	public void bmiTabCalculatesAndExplains() {
		// unit 1 is metric, and cinsiyet 1 gives the male background checked below.
		tercih().edit().putInt("unit", 1).putInt("cinsiyet", 1).commit();
		Bmi a = sekme("BMI");
		assertEquals("Your Weight(Enter Kilograms)", ((EditText) a.findViewById(R.id.kilob)).getHint().toString());
		assertEquals("Your Height(Enter Centimeters)", ((EditText) a.findViewById(R.id.boyb)).getHint().toString());
		assertEquals(R.drawable.man_b_bak, shadowOf(a.getWindow().getDecorView().getBackground()).getCreatedFromResId());
		LinearLayout reklam = a.findViewById(R.id.reklambm);
		assertEquals(1, reklam.getChildCount());
		reklam.getChildAt(0).performClick();
		assertEquals("Thanks for Supporting", ShadowToast.getTextOfLatestToast());
		// 70 kg at 175 cm: 70 / 1.75² = 70 / 3.0625 = 22.857, shown to two decimals as 22.86,
		// which is in the healthy band.
		assertEquals("Your BMI is 22.86.You are at a healthy weight.Stay in shape ;)", hesapla(a, "70", "175"));
		// An empty height is refused with a red prompt and a 100 ms vibration instead of a result.
		assertEquals("Please enter your weight and height", hesapla(a, "70", ""));
		assertEquals(Color.RED, ((TextView) a.findViewById(R.id.textbmi)).getCurrentTextColor());
		assertEquals(100, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		// A lone dot is refused as well, so text that is not a number counts as missing.
		assertEquals("Please enter your weight and height", hesapla(a, ".", "175"));
		a.findViewById(R.id.what).performClick();
		assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("The body mass index (BMI)"));
	}

	@Test
	public void bandsAndEnglishUnits() {
		tercih().edit().putInt("unit", 1).commit();
		Bmi a = sekme("BMI");
		// With a height of 100 cm the BMI equals the weight, so each weight is itself a band edge:
		// below 17 is under weight, 17 to 18.5 is thin, 18.6 is healthy, 25 is overweight and 30
		// is obesity.
		String[][] bantlar = { { "16.99", "16.99.You are under weight" }, { "17", "17.You are good but thin" },
				{ "18.5", "18.5.You are good but thin" }, { "18.6", "18.6.You are at a healthy weight" },
				{ "25", "25.You are overweight" }, { "30", "30.It means obesity" } };
		for (String[] b : bantlar)
			assertTrue(b[0], hesapla(a, b[0], "100").startsWith("Your BMI is " + b[1]));
		// unit 2 switches to pounds and inches, cinsiyet 2 gives the female background, and ads 1
		// leaves the banner area empty.
		tercih().edit().putInt("unit", 2).putInt("cinsiyet", 2).putInt("ads", 1).commit();
		a = sekme("BMI");
		assertEquals("Your Weight(Enter Pounds)", ((EditText) a.findViewById(R.id.kilob)).getHint().toString());
		assertEquals(R.drawable.women_b_bak, shadowOf(a.getWindow().getDecorView().getBackground()).getCreatedFromResId());
		assertEquals(0, ((LinearLayout) a.findViewById(R.id.reklambm)).getChildCount());
		// 154 lb at 69 in: 703 × 154 / 69² = 108262 / 4761 ≈ 22.74, matching the standard
		// English-unit formula.
		assertEquals("Your BMI is 22.74.You are at a healthy weight.Stay in shape ;)", hesapla(a, "154", "69"));
	}

	@Test
	public void bmiMenuShowsAboutRatesAndExits() {
		Bmi a = sekme("BMI");
		// bitem1 shows the about text. bitem3 asks for a rating, and its negative button opens the
		// store search. bitem2 exits after confirmation, and cikis absorbs the System.exit.
		shadowOf(a).clickMenuItem(R.id.bitem1);
		assertTrue(shadowOf(dialog()).getMessage().toString().contains("computer engineering student"));
		shadowOf(a).clickMenuItem(R.id.bitem3);
		dugme(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("market://search?q=pub:Sample+Dev", shadowOf(a).getNextStartedActivity().getDataString());
		shadowOf(a).clickMenuItem(R.id.bitem2);
		cikis(() -> dugme(DialogInterface.BUTTON_POSITIVE));
		assertTrue(a.isFinishing());
	}
}
