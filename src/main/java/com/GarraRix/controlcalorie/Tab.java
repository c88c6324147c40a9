/*
 * Builds a two-tab host whose tabs each run a whole activity as content: the tab tagged Status
 * starts Durum and the one tagged BMI starts Bmi, each with its own label and icon. Tests find the
 * tabs by these tags.
 */
package com.GarraRix.controlcalorie;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Main screen: a Status tab holding Durum and a BMI tab holding Bmi.
 */
public class Tab extends TabActivity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab);
		TabHost sekmeler = getTabHost();
		sekmeler.addTab(sekmeler.newTabSpec("Status")
				.setIndicator("Status", getResources().getDrawable(R.drawable.status))
				.setContent(new Intent(this, Durum.class)));
		sekmeler.addTab(sekmeler.newTabSpec("BMI")
				.setIndicator("BMI", getResources().getDrawable(R.drawable.bmi))
				.setContent(new Intent(this, Bmi.class)));
	}
}
