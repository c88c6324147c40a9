/*
 * Shows a searchable list of coffee and tea drinks with calorie labels and adds the chosen drink's
 * calories to the "cald" total in the app's default shared preferences. onCreate turns titles and
 * descriptions into RowSec rows for a CustomListViewAsec and makes the search box re-filter that
 * adapter on each edit. onItemClick finds the tapped row's index in the full list, adds deg at
 * that index to the total read through cals, and commits it. Unlike the grain list it writes no
 * "food_cat". It then finishes and starts the TAB action, while Back goes to the LISTDRINKA
 * action.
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

public class ListHotDrinks extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * Seventy-two names: eight plain coffee and tea rows by amount of sugar, then branded drinks
	 * in milk and size variants; their order must match descriptions and deg index by index.
	 */
	public static final String[] titles = new String[] {
			"Classic Coffee \nwithout Sugar", "Classic Coffee \nwith Little Sugar",
			"Classic Coffee \nwith Medium Sugar", "Classic Coffee \nwith a lot of Sugar",
			"Tea without Sugar", "Tea with Little Sugar", "Tea with Medium Sugar",
			"Tea with a lot of Sugar",
			"Starbucks - Vanilla Spice Latte\nSkimmed Milk short",
			"Starbucks - Vanilla Spice Latte\nSemi Skimmed Milk short",
			"Starbucks - Vanilla Spice Latte\nWhole Milk shor",
			"Starbucks - Vanilla Spice Latte\nSoy sort",
			"Starbucks - Vanilla Spice Latte\nSkimmed Milk tall",
			"Starbucks - Vanilla Spice Latte\nSemi Skimmed Milk tall",
			"Starbucks - Vanilla Spice Latte\nWhole Milk tall",
			"Starbucks - Vanilla Spice Latte\nSoy tall",
			"Starbucks - Vanilla Spice Latte\nSkimmed Milk grande",
			"Starbucks - Vanilla Spice Latte\nSemi Skimmed Milk grande",
			"Starbucks - Vanilla Spice Latte\nWhole Milk grande",
			"Starbucks - Vanilla Spice Latte\nSoy grande",
			"Starbucks - Vanilla Spice Latte\nSkimmed Milk venti",
			"Starbucks - Vanilla Spice Latte\nSemi Skimmed Milk venti",
			"Starbucks - Vanilla Spice Latte\nWhole Milk venti",
			"Starbucks - Vanilla Spice Latte\nSoy venti",
			"Starbucks - The New Standard Cafe Latte\nSkimmed Milk short",
			"Starbucks - The New Standard Cafe Latte\nSemi Skimmed Milk short",
			"Starbucks - The New Standard Cafe Latte\nWhole Milk short",
			"Starbucks - The New Standard Cafe Latte\nSoy short",
			"Starbucks - The New Standard Cafe Latte\nSkimmed Milk tall",
			"Starbucks - The New Standard Cafe Latte\nSemi Skimmed Milk tall",
			"Starbucks - The New Standard Cafe Latte\nWhole Milk tall",
			"Starbucks - The New Standard Cafe Latte\nSoy tall",
			"Starbucks - The New Standard Cafe Latte\nSkimmed Milk grande",
			"Starbucks - The New Standard Cafe Latte\nSemi Skimmed Milk grande",
			"Starbucks - The New Standard Cafe Latte\nWhole Milk grande",
			"Starbucks - The New Standard Cafe Latte\nSoy grande",
			"Starbucks - The New Standard Cafe Latte\nSkimmed Milk venti",
			"Starbucks - The New Standard Cafe Latte\nSemi Skimmed Milk venti",
			"Starbucks - The New Standard Cafe Latte\nWhole Milk venti",
			"Starbucks - The New Standard Cafe Latte\nSoy venti",
			"Starbucks - Fresh Filter Coffee\nshort",
			"Starbucks - Fresh Filter Coffee\ntall",
			"Starbucks - Fresh Filter Coffee\ngrande",
			"Starbucks - Fresh Filter Coffee\nventi",
			"Starbucks - Espresso Macchiato\nSkimmed Milk solo",
			"Starbucks - Espresso Macchiato\nSemi Skimmed Milk solo",
			"Starbucks - Espresso Macchiato\nWhole Milk solo",
			"Starbucks - Espresso Macchiato\nSoy solo",
			"Starbucks - Espresso Macchiato\nSkimmed Milk doppio",
			"Starbucks - Espresso Macchiato\nSemi Skimmed Milk doppio",
			"Starbucks - Espresso Macchiato\nWhole Milk doppio",
			"Starbucks - Espresso Macchiato\nSoy Doppio",
			"Starbucks - Caffe Americano short",
			"Starbucks - Caffe Americano tall",
			"Starbucks - Caffe Americano grande",
			"Starbucks - Caffe Americano venti",
			"Starbucks - The New Std. Cappucino\nSkimmed Milk short",
			"Starbucks - The New Std. Cappucino\nSemi Skimmed Milk short",
			"Starbucks - The New Std. Cappucino\nWhole Milk short",
			"Starbucks - The New Std. Cappucino\nSoy short",
			"Starbucks - The New Std. Cappucino\nSkimmed Milk tall",
			"Starbucks - The New Std. Cappucino\nSemi Skimmed Milk tall",
			"Starbucks - The New Std. Cappucino\nWhole Milk tall",
			"Starbucks - The New Std. Cappucino\nSoy tall",
			"Starbucks - The New Std. Cappucino\nSkimmed Milk grande",
			"Starbucks - The New Std. Cappucino\nSemi Skimmed Milk grande",
			"Starbucks - The New Std. Cappucino\nWhole Milk grande",
			"Starbucks - The New Std. Cappucino\nSoy grande",
			"Starbucks - The New Std. Cappucino\nSkimmed Milk venti",
			"Starbucks - The New Std. Cappucino\nSemi Skimmed Milk venti",
			"Starbucks - The New Std. Cappucino\nWhole Milk venti",
			"Starbucks - The New Std. Cappucino\nSoy venti" };

	/**
	 * Display-only labels; the first eight are per cup, the rest give a bare kcal figure, and none
	 * of them is read back as a number.
	 */
	public static final String[] descriptions = new String[] { 
		"4kcal/cup", "52kcal/cup","100kcal/cup", "148kcal/cup","1kcal/cup", "49kcal/cup","97kcal/cup", 
		"145kcal/cup","151kcal", "177kcal", "194kcal", "158kcal", "214kcal","255kcal","283kcal",
		"224kcal", "269kcal" , "319kcal", "354kcal","282kcal", "323kcal", "390kcal", "436kcal",
		"340kcal", "66kcal", "95kcal", "113kcal" ,"75kcal", "101kcal","143kcal", "171kcal", 
		"110kcal","131kcal","187kcal", "223kcal","147kcal", "174kcal","248kcal", "298kcal",
		"184kcal","2kcal", "3kcal", "5kcal", "6kcal", "7kcal","8kcal", "8kcal", "7kcal", "13kcal", "14kcal", "14kcal", "13kcal", "5kcal", "11kcal",
		"17kcal", "22kcal","54kcal", "77kcal", "92kcal" ,"61kcal", "69kcal","96kcal", "115kcal", 
		"73kcal","82kcal","115kcal", "136kcal","92kcal", "114kcal","160kcal", "192kcal","123kcal" };
	
	/**
	 * Values added on a tap, matching descriptions at the same index. Its 72 entries make 71 the
	 * last index, the bound onItemClick loops up to; index 0, coffee without sugar, adds 4.
	 */
	final int[] deg= { 
			4, 52,100, 148,1, 49,97, 145,151,177, 194, 158, 214,255,283,
			224, 269, 319, 354,282, 323, 390, 436,340, 66, 95, 113 ,75, 101,143, 171, 
			110,131,187, 223,147, 174,248, 298,184,2, 3, 5, 6, 7,8, 8, 7, 13, 14, 14, 13, 5, 11,
			17, 22,54, 77, 92 ,61, 69,96, 115, 73,82,115, 136,92, 114,160, 192,123
	};

	/**
	 * Back saves nothing and opens the activity for the LISTDRINKA action.
	 */
	@Override
	public void onBackPressed() {
		Log.d("CDA", "onBackPressed Called");
		// finish() comes first so this list does not stay under the screen started next.
		this.finish();
		Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
		setIntent2.setAction("com.GarraRix.controlcalorie.LISTDRINKA");
		startActivity(setIntent2);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.listsec);

		EditText editsearch = (EditText) findViewById(R.id.search);

		// adding items to arraylist
		rowItems = new ArrayList<RowSec>();
		// Builds rows from titles.length, so descriptions must be at least as long or this throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < titles.length; i++) {
			RowSec item = new RowSec(titles[i], descriptions[i]);
			rowItems.add(item);
		}

		// get the ListView and attach the adapter
		listView = (ListView) findViewById(R.id.listsec);
		// rowItems is passed in as the adapter's data, keeping the full list available for the
		// index lookup in onItemClick.
		CustomListViewAsec adapter = new CustomListViewAsec(this,
				R.layout.listsec_item, rowItems);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		listView.setTextFilterEnabled(true);
		// Stored as Filterable so the anonymous watcher can call getFilter() on it.
		adapterw = adapter;

		editsearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Each edit re-filters with the full current text; an empty box passes an empty
				// string.
				adapterw.getFilter().filter(s);

			}
		});
	}

	/**
	 * Set in onCreate before the watcher is attached, so it is non-null whenever text changes.
	 */
	protected Filterable adapterw;

	ListView listView;

	/**
	 * Complete row list in titles order; its indices select entries in deg.
	 */
	List<RowSec> rowItems;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The lookup uses equals, so the RowSec the ListView reports must be held in rowItems for
		// its original index to come back.
		position = rowItems.indexOf(parent.getItemAtPosition(position)); // the row's own index, also after a search

		// Only the i equal to position triggers a write, so one tap adds at most one drink; a
		// position outside 0..71 adds nothing.
		for (int i = 0; i <= 71; i++) {

			if (position == i) {
				SharedPreferences infos = PreferenceManager
						.getDefaultSharedPreferences(this);
				SharedPreferences.Editor info = infos.edit();
				// 0 when no total was stored yet. Example: with 2000 stored, tapping "Tea with a
				// lot of Sugar" (index 7, value 145) stores 2145.
				int x = cals("cald");
				// Only the total is written; no category key is set here, unlike the grain list.
				info.putInt("cald", deg[i] + x);
				// commit() writes synchronously, so the new total is saved before the activity
				// finishes.
				info.commit();
			}
		}
		// The text comes from the row object's string form, RowSec.toString().
		Toast toast = Toast.makeText(
				getApplicationContext(),
				"Added calories of : "
						+ String.valueOf(rowItems.get(position)), Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		toast.show();
		// Finishing before starting the TAB action replaces this list rather than stacking on it.
		this.finish();
		Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
		setIntent2.setAction("com.GarraRix.controlcalorie.TAB");
		startActivity(setIntent2);
		
	}

	/**
	 * Returns the int stored under key in the default preferences, or 0 when it is absent; a value
	 * of another type makes getInt throw ClassCastException.
	 */
	public int cals(String key) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		int cal = preferences.getInt(key, 0);
		return cal;
	}
}
