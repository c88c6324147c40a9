/*
 * Exercises the status tab, Durum, which reads the profile from preferences and shows intake
 * against need. profil seeds a male profile before every test, with need 2405, intake 500 and
 * sport 336, and FC true so the suggestion dialog stays away. Tests override single keys before
 * opening the screen. A screen is opened either as the Status tab or directly by the DURUMA
 * action, and acilan reports which action each click started.
 */
package com.GarraRix.controlcalorie;

import static com.GarraRix.controlcalorie.Ekran.P;
import static com.GarraRix.controlcalorie.Ekran.ac;
import static com.GarraRix.controlcalorie.Ekran.acilan;
import static com.GarraRix.controlcalorie.Ekran.bosalt;
import static com.GarraRix.controlcalorie.Ekran.cikis;
import static com.GarraRix.controlcalorie.Ekran.dialog;
import static com.GarraRix.controlcalorie.Ekran.dugme;
import static com.GarraRix.controlcalorie.Ekran.sekme;
import static com.GarraRix.controlcalorie.Ekran.tercih;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DurumTest {

	@Before
	public void profil() {
		// caln is the daily need, cald today's intake and sport the calories burned. FC true marks
		// the suggestion as already accepted.
		tercih().edit().putString("isim", "Ali").putInt("cinsiyet", 1).putInt("caln", 2405)
				.putInt("cald", 500).putInt("sport", 336).putBoolean("FC", true).commit();
	}

	private String yazi(Durum a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private int arkaPlan(Durum a) {
		return shadowOf(a.getWindow().getDecorView().getBackground()).getCreatedFromResId();
	}

	@Test
	public void statusShowsIntakeNeedAndButtonsOpenTheirScreens() {
		Durum a = sekme("Status");
		assertEquals("Hey Ali, Here is your status! You took 500kcals today.Also you worked out for burning 336 calories.",
				yazi(a, R.id.durumt));
		// Need minus intake is 2405 - 500 = 1905 kcal still allowed, shown in green because intake
		// is below need.
		assertEquals("Your daily calorie need average is 2405 kcals.You can get 1905 calories more.But don't forget the sport.",
				yazi(a, R.id.textca));
		assertEquals(Color.parseColor("#33FF33"), ((TextView) a.findViewById(R.id.textca)).getCurrentTextColor());
		assertEquals(Color.parseColor("#3399FF"), ((TextView) a.findViewById(R.id.durumt)).getCurrentTextColor());
		assertEquals(R.drawable.man_b, arkaPlan(a));
		// Each pair is a button and its index into hedef. They are checked one click at a time
		// because acilan consumes each started intent.
		int[][] dugmeler = { { R.id.iates, 0 }, { R.id.idrs, 1 }, { R.id.sportd, 2 } };
		String[] hedef = { "LISTMAIN", "LISTDRINKA", "SPORT" };
		for (int[] d : dugmeler) {
			a.findViewById(d[0]).performClick();
			assertEquals(P + hedef[d[1]], acilan(a));
		}
		// The wake button sets intake and sport to 0 for a new day and reopens TAB.
		a.findViewById(R.id.wake).performClick();
		assertEquals(0, tercih().getInt("cald", -1));
		assertEquals(0, tercih().getInt("sport", -1));
		assertEquals(P + "TAB", acilan(a));
		// Back stores ads 0 before finishing; ads 0 is the state in which the banner test below
		// finds the banner shown.
		a.onBackPressed();
		assertEquals(0, tercih().getInt("ads", -1));
		assertTrue(a.isFinishing());
	}

	@Test
	public void needAgainstIntakeMessagesAndColoursFollowTheData() {
		// A woman whose intake of 2300 is over a need of 2000. The message reports 2300 - 2000 =
		// 300 over, and with sport 0 the status line has no workout sentence.
		tercih().edit().putInt("cinsiyet", 2).putInt("caln", 2000).putInt("cald", 2300).putInt("sport", 0).commit();
		Durum a = ac("DURUMA");
		assertEquals("Hey Ali, Here is your status! You took 2300kcals today.", yazi(a, R.id.durumt));
		assertEquals("Your daily calorie need average is 2000 kcals.You got 300 more kcals than your need.Maybe you should work out a little.",
				yazi(a, R.id.textca));
		assertEquals(R.drawable.women_b, arkaPlan(a));
		tercih().edit().putInt("cald", 2000).commit();
		// When intake equals need, the advice text is empty.
		assertEquals("", yazi(ac("DURUMA"), R.id.textca));
	}

	@Test
	public void fastfoodCenterIsSuggestedUntilAccepted() {
		// With FC false every opening shows the suggestion. Declining leaves FC false, so the next
		// opening shows a new dialog.
		tercih().edit().putBoolean("FC", false).commit();
		ac("DURUMA");
		AlertDialog oneri = dialog();
		assertTrue(shadowOf(oneri).getMessage().toString().startsWith("Would you see our new App Fastfood Center"));
		dugme(DialogInterface.BUTTON_NEGATIVE);
		Durum a = ac("DURUMA");
		assertNotSame(oneri, dialog());
		// Accepting opens the store page with ACTION_VIEW and stores FC true. After that, opening
		// the screen adds no dialog, so the latest dialog is still the same object.
		dugme(DialogInterface.BUTTON_POSITIVE);
		Intent magaza = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, magaza.getAction());
		assertEquals("market://details?id=com.garrarix.fastfoodcenter", magaza.getDataString());
		assertTrue(tercih().getBoolean("FC", false));
		AlertDialog son = dialog();
		ac("DURUMA");
		assertSame(son, dialog());
		tercih().edit().putBoolean("FC", false).commit();
		// checkActivities(true) makes Robolectric throw when no activity resolves an intent, which
		// is how the failure toast is reached.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ac("DURUMA");
		dugme(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Opens a menu item's number dialog, types into its EditText and confirms.
	 */
	private void sayiGir(Durum a, int oge, String sayi) {
		shadowOf(a).clickMenuItem(oge);
		((EditText) shadowOf(dialog()).getView()).setText(sayi);
		dugme(DialogInterface.BUTTON_POSITIVE);
	}

	@Test
	public void menuAddsAndRemovesCaloriesAndResets() {
		Durum a = ac("DURUMA");
		// Adding 350 to the seeded 500 stores 850 and reopens TAB with the new figures.
		sayiGir(a, R.id.item1, "350");
		assertEquals(850, tercih().getInt("cald", 0));
		assertEquals(P + "TAB", acilan(a));
		// An empty entry changes nothing and starts nothing. acilan returns null because the
		// earlier TAB intent has already been consumed.
		sayiGir(a, R.id.item1, "");
		assertEquals(850, tercih().getInt("cald", 0));
		assertNull(acilan(a));
		// item2 subtracts: 850 - 1000 = -150, so the stored intake can go below zero.
		sayiGir(a, R.id.item2, "1000");
		assertEquals(-150, tercih().getInt("cald", 0));
		assertEquals(P + "TAB", acilan(a));
		shadowOf(a).clickMenuItem(R.id.item3);
		assertTrue(shadowOf(dialog()).getMessage().toString().contains("computer engineering student"));
		// The rate dialog's negative button opens the store search. With activity checking on, the
		// same path shows the failure toast instead.
		shadowOf(a).clickMenuItem(R.id.item5);
		dugme(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("market://search?q=pub:Sample+Dev", shadowOf(a).getNextStartedActivity().getDataString());
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		shadowOf(a).clickMenuItem(R.id.item5);
		dugme(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
		// item4 sets cinsiyet to 0 and then exits.
		shadowOf(a).clickMenuItem(R.id.item4);
		cikis(() -> dugme(DialogInterface.BUTTON_POSITIVE));
		assertEquals(0, tercih().getInt("cinsiyet", -1));
		assertTrue(a.isFinishing());
	}

	@Test
	public void bannerShowsUntilTouchedOrClicked() {
		Durum a = ac("DURUMA");
		LinearLayout alan = a.findViewById(R.id.reklamx);
		assertEquals(1, alan.getChildCount());
		// The hint toast appears only after queued main-thread work runs, so the looper is idled
		// first.
		bosalt();
		assertEquals("If you click advertisement once it will disappear", ShadowToast.getTextOfLatestToast());
		// Clicking the banner thanks the user, stores ads 1 and reopens TAB. Later openings show
		// an empty banner area.
		alan.getChildAt(0).performClick();
		assertEquals("Thanks for Supporting", ShadowToast.getTextOfLatestToast());
		assertEquals(1, tercih().getInt("ads", 0));
		assertEquals(P + "TAB", acilan(a));
		assertEquals(0, ((LinearLayout) ac("DURUMA").findViewById(R.id.reklamx)).getChildCount());

		tercih().edit().putInt("ads", 0).commit();
		a = ac("DURUMA");
		alan = a.findViewById(R.id.reklamx);
		// A touch-down on the area itself, delivered through its touch listener, counts the same
		// as a click.
		long t = SystemClock.uptimeMillis();
		shadowOf(alan).getOnTouchListener().onTouch(alan, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals(1, tercih().getInt("ads", 0));
		assertEquals(P + "TAB", acilan(a));
	}
}
