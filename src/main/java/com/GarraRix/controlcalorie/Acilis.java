/*
 * A splash screen that waits about 2.6 seconds on a background thread and then closes itself.
 * Before closing, it opens the TAB screen when a gender of 1 or 2 is saved, or the SORGULA screen
 * when none is saved.
 */
package com.GarraRix.controlcalorie;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;

public class Acilis extends Activity{

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acilis);
		SharedPreferences bilgis = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		final int gender = bilgis.getInt("cinsiyet", 0); 
		
		Thread acilisekrani= new Thread(){
			public void run(){
				try {sleep(2600);
				if(gender==1){
					startActivity(new Intent("com.GarraRix.controlcalorie.TAB"));}
				else if(gender==2){
					startActivity(new Intent("com.GarraRix.controlcalorie.TAB"));}
				else if(gender==0){
					startActivity(new Intent("com.GarraRix.controlcalorie.SORGULA"));}
			} catch (InterruptedException e) {
				e.printStackTrace();
			} finally {
				// This runs even after an interrupted sleep, so the splash always closes, but in
				// that case no next screen is opened.
				finish();
			} }};
			acilisekrani.start();
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.acilis, menu);
		return true;
	}

}
