/*
 * Lists spreads and dips with search, and adds the tapped item's calories to the stored "cald"
 * total, marking "food_cat" as "snack". titles, descriptions and deg share indexes. onCreate
 * builds the RowSec rows and filter hookup, and onItemClick maps the tapped row back to its index
 * before updating preferences. It then moves to the TAB action, while Back leads to LISTMAIN.
 */
package com.GarraRix.controlcalorie;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class ListSnacks extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Index i ties each title to descriptions[i] and deg[i].
	 */
	public static final String[] titles = new String[] { "Bruschetta Spread",
			"Basil and Tomato Bruschetta", "Extra Garlic Bruschetta",
			"Guacamole", "Hummus with Roasted Garlic",
			"Hummus with Roasted Pine Nuts", "Hummus,Chickpeas",
			"Hummus,Red Peppers", "Salsa Sauce", "Vegemite" };
	public static final String[] descriptions = new String[] { "100kcal/100g",
			"102kcal/100g", "110kcal/100g", "148kcal/100g", "189kcal/100g",
			"286kcal/100g", "189kcal/100g", "179kcal/100g", "32kcal/100g",
			"180kcal/100g" };
	/**
	 * "Salsa Sauce" at index 8 adds 32 to the total per tap.
	 */
	final int[] deg = new int[] { 100, 102, 110, 148, 189, 286, 189, 179, 32,
			180 };
	ListView listView;
	List<RowSec> RowSecs;
	protected Filterable adapterw;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listsec);
		EditText search = (EditText) findViewById(R.id.search);
		RowSecs = new ArrayList<RowSec>();
		for (int i = 0; i < titles.length; i++) {
			RowSec item = new RowSec(titles[i], descriptions[i]);
			RowSecs.add(item);
			}

		listView = (ListView) findViewById(R.id.listsec);
		CustomListViewAsec adapter = new CustomListViewAsec(this,
				R.layout.listsec_item, RowSecs);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		listView.setTextFilterEnabled(true);
		// The watcher below reaches the adapter through this field after onCreate ends.
		adapterw = adapter;
        search.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) { }  

            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }  

            public void afterTextChanged(Editable s) {
            	 // Narrows the visible rows to those matching the typed text.
            	 adapterw.getFilter().filter(s);

            }
        });




	}


	public void onBackPressed() {
		Log.d("CDA", "onBackPressed Called");
		finish();
		startActivity(new Intent("com.GarraRix.controlcalorie.LISTMAIN"));

	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		position = RowSecs.indexOf(parent.getItemAtPosition(position)); // the row's own index, also after a search

		// Indexes 0 to 9 are covered; the single matching pass does the write.
		for (int a = 0; a <= 9; a++) {
			if (position == a) {          
				  SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(this); 
				  SharedPreferences.Editor info = infos.edit();     
				  // With nothing stored yet, cals returns 0, so tapping "Guacamole" stores 148.
				  int x = cals("cald");     
				  info.putString("food_cat", "snack");
				  info.putInt("cald", deg[a] + x);          
				  // Saved synchronously before leaving for TAB.
				  info.commit();
			}

		}

		Toast toast = Toast.makeText(
				getApplicationContext(),
				"Added calories of : "
						+ String.valueOf(RowSecs.get(position)),
				Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		toast.show();
		finish();
		startActivity(new Intent("com.GarraRix.controlcalorie.TAB"));
	}

	/**
	 * Reads the int for key from default preferences, 0 when absent.
	 */
	public int cals(String key) {
		int cal;   
		SharedPreferences iinfos = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		cal = iinfos.getInt(key, 0);  
		return cal;
	}

}
