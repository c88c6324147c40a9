/*
 * Lists home-cooked dishes with per-serving calories and a search box, and on a tap adds that
 * dish's calories to the stored "cald" total with "food_cat" set to "home_food". onCreate builds
 * RowSec rows from titles and descriptions, shows them through CustomListViewAsec, and hooks text
 * changes to the adapter's filter. onItemClick finds the row's index in RowSecs, since filtering
 * shifts positions. It then updates the total, shows a numbered toast and switches to the TAB
 * action. Back goes to LISTMAIN.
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

public class ListSec extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Entry order fixes the index used for descriptions and deg, so all three arrays must be
	 * edited together.
	 */
	public static final String[] titles = new String[] { "Green Bean and Mushroom",
			"Tomato Spinach Chickpea", "Beef and Broccoli Stir-Fry",
			"Easy Chicken with Vegetables", "Tofu Vegetable Stir-Fry",
			"Macaroni Tuna Melt", "Chinese Soup",
			"Pork Chop Sauerkraut Simmer", "Vegetable Medley Soup",
			"Grilled Lemon \nHoney Lamb Chops", "French Onion Pork Chops",
			"White Bean and Squash Soup", "Soy-Braised Tofu",
			"Leek and Potato Soup", "Egg and Chips",
			"Italian Style Beef Stew", "Mushroom and Thyme Risotto",
			"Imam Bayildi with lamb", "Grilled aubergines \nwith spicy chickpeas",
			"Sticky Glazed Ribs", "Spinach Madeleine", 
			"Steak and Kidney pie", "British Pork Cassoulet",
			"Lancashire Hotpot", "Roasted Autumn Vegetables \nwith Cheese",
			"Sweet Potato and Black Bean Curry", "Goat Curry",
			"Chinese Noodles \nwith Tofu & Hazelnuts", "Gigantes Plaki",
			"Moussaka", "Mini Veggie Moussakas", "Home-style Chicken Curry",
			"Vegetable Curry", "Butter Beans", "Lentil and Bulgur Soup \n with Mint(Ezogelin)",
			"Turkish Meatball and Potato Stew" };
	public static final String[] descriptions = new String[] { "299kcal/service",
			"265kcal/service", "253kcal/service",	"298kcal/service",
			"221kcal/service", "390kcal/service", "390kcal/service"
			, "280kcal/service", "400kcal/service",	"267kcal/service",
			"294kcal/service", "242kcal/service", "289kcal/service",
			"206kcal/service", "218kcal/service", "225kcal/service",
			"302kcal/service", "435kcal/service",	"640kcal/service",
			"604kcal/service", "295kcal/service",	"373kcal/service",
			"911kcal/service",	"993kcal/service",	"306kcal/service",
			"209kcal/service",	"574kcal/service",	"431kcal/service",
			"431kcal/service",	"609kcal/service",	"582kcal/service",
			"383kcal/service",	"262kcal/service",	"140kcal/service"
			,"318kcal/service",	"332kcal/service" };
	/**
	 * Per-serving calories by index; "Lancashire Hotpot" at index 23 adds 993.
	 */
	final int[] deg = new int[] { 299, 265, 253, 298, 221, 390, 390,
			280, 400, 267, 294, 242, 289, 206, 218, 225, 302, 435, 640,
			604, 295, 373, 911, 993, 306, 
			209, 574, 431, 431, 609, 582, 383, 262, 140, 318, 332 };
	ListView listView;
	List<RowSec> RowSecs;
	protected Filterable adapterw;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listsec);
		// The search box comes from the shared listsec layout, which the other searchable lists
		// also load.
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
		// Built-in text filtering is enabled, though the search EditText drives the filter
		// directly through adapterw.
		listView.setTextFilterEnabled(true);
		adapterw = adapter;
        search.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) { }  

            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }  

            public void afterTextChanged(Editable s) {
            	 // Filtering the adapter changes which RowSec sits at each visible position, so
            	 // clicks must be mapped through indexOf.
            	 adapterw.getFilter().filter(s);

            }
        });




	}


	public void onBackPressed() {
		Log.d("CDA", "onBackPressed Called");
		finish();
		// Opens LISTMAIN after finishing, so Back does not return to the activity beneath this
		// one.
		startActivity(new Intent("com.GarraRix.controlcalorie.LISTMAIN"));

	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		position = RowSecs.indexOf(parent.getItemAtPosition(position)); // the row's own index, also after a search

		// Runs over indexes 0 to 35, writing only when a equals the mapped position.
		for (int a = 0; a <= 35; a++) {
			if (position == a) {          
				  SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(this); 
				  SharedPreferences.Editor info = infos.edit();     
				  // Reads the old total first so the new value is old plus deg[a]: with 1000
				  // stored, "Egg and Chips" (index 14) saves 1218.
				  int x = cals("cald");     
				  // The category tag overwrites whatever the last list stored, so only the most
				  // recent category is kept.
				  info.putString("food_cat", "home_food");
				  info.putInt("cald", deg[a] + x);          
				  info.commit();
			}

		}

		// Unlike the other lists, the toast counts from 1: tapping index 0 shows "Item 1: " then
		// the row text.
		Toast toast = Toast.makeText(
				getApplicationContext(),
				"Item " + (position + 1) + ": "
						+ String.valueOf(RowSecs.get(position)),
				Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		toast.show();
		// The list closes before TAB opens, so it is not kept beneath TAB.
		finish();
		startActivity(new Intent("com.GarraRix.controlcalorie.TAB"));
	}

	/**
	 * Returns the value under key from the default preferences, defaulting to 0.
	 */
	public int cals(String key) {
		int cal;   
		SharedPreferences iinfos = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		cal = iinfos.getInt(key, 0);  
		return cal;
	}

}
