/*
 * Shows a searchable list of grain foods with calorie labels and, when one is tapped, adds that
 * food's calorie value to a running total kept in the app's default shared preferences. onCreate
 * builds one RowSec per title from titles and descriptions, hands the list to a
 * CustomListViewAsec, and wires the search box so each edit re-filters that adapter. onItemClick
 * maps the tapped row back to its index in the full list, reads the stored "cald" total through
 * cals, and writes the sum plus a "food_cat" marker. It then closes this screen and starts the
 * activity for the TAB action. Back instead leaves for the LISTMAIN action and saves nothing.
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

public class ListGrainProduct extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * Display names, whose index is the row index also used for descriptions and deg, so an entry
	 * must be added or removed at the same position in all three arrays.
	 */
	public static final String[] titles = new String[] {
			"Bagel, Cinnamon-Raisin", "Bagel, Onion", "Bagel, Plain",
			"Bagel, Poppyseed", "Bagel, Seasame", "Bagel, Whloe Wheat",
			"Bagels only", "Baguette", "Bran Bread Roll", "Bread Roll",
			"Bread Roll with Poppy Seed", "Breal Roll with Sesame",
			"Bread Roll,Gluten-free", "Brown Bread", "Challah", "Ciabatta",
			"Ciabatta with Olives", "Corn Biscuit", "Corn Bread",
			"Corn Bread Roll", "Corn Muffin", "Corn Roll", "Corn Tortillas",
			"Couscous", "Crisp Bread with Sesame", "Croissant",
			"Croissant with Chocolate Filling", "Crepes", "Dark Bread",
			"Dumplings", "Enchilada with Cheese", "English Muffin,plain",
			"English Muffin,whole Wheat", "Flaxseed Bread",
			"Flaxseed Crisp Bread", "Fried Rice", "German Bread Roll",
			"Gnocchi", "Hamburger Buns", "Hot Dog Bun", "Linguini",
			"Lye Bread", "Matzah", "Matzo", "Milk Loaf", "Multi Grain Tortillas",
			"Naan", "Onion Bread", "Pain Au Levain", "Pasta,Eggless",
			"Pastry Flour", "Penne", "Pita", "Polenta", "Potato Bread",
			"Potato Bread Roll", "Pretzel", "Puffed Rice Bread,Zuckerfrei",
			"Pumpernickel", "Pumpkin Seed Bread", "Pumpkin Seed Bread Rolls",
			"Quesadilla", "Raisin Bread", "Raisin Bread Rolls",
			"Raisin Toast", "Rice Flour Bread",
			"Rice Polished,Parboiled,cooked", "Roti", "Rye Bread",
			"Rye Crisp Bread", "Sara Lee - Blueberry Bagel",
			"Sara Lee - Blueberry Crumble\nBreakfast Bread",
			"Sara Lee - Brown Sugar\nCinnamon Breakfast Bread",
			"Sara Lee - Cinnamon Raisin Bagel",
			"Sara Lee - Cinnamon Raisin\nBreakfast Bread",
			"Sara Lee - Egg Bagel", "Sara Lee - English Muffin Org.",
			"Sara Lee - English Muffin Wheat&Honey",
			"Sara Lee - English Muffins\nWhole Grain Org.",
			"Sara Lee - Everything Bagel", "Sara Lee - Honey Wheat Bagel",
			"Sara Lee - Onion Bagel", "Sara Lee - Plain Bagel",
			"Shredded Whole Wheat Bread", "Sourdough Bread",
			"Soy Breadt,Low-Carb Bread", "Spaghetti", "Spelt Wheat Bread",
			"Spelt  Wheat Buns", "Steamed Rice", "Sweet Bagel",
			"Sweet Tamale", "Tagliatelle", "Three Flour Bread", "Toast",
			"Torellini,Cheese Filling", "Tortellini, Meat Filling",
			"Tortellini,Spinach\nMozarella&Walnut Filling", "Wheat Crisp Bread",
			"White Bread", "Whole Grain Pasta", "Whole Grain Rolls",
			"Whole Wheat Bread", "Whole Wheat Bread extra",
			"Whole Wheat Bread Rolls", "Whole Wheaat Bread\nwith Sunflower Seeds",
			"Whole Wheat Flour", "Whole Wheat Toast",
			"Whole Wheat Tortillas", "Wild Rice", "Wonton Noodle",
			"Wonton Strips", "Zwieback" };

	/**
	 * Text shown under each title and never parsed; the amount added on a tap comes from deg, so
	 * editing a label here changes only what the user sees, not what is counted.
	 */
	public static final String[] descriptions = new String[] {
			"279kcal/100g", "257kcal/100g", "257kcal/100g", "257kcal/100g",
			"257kcal/100g", "247kcal/100g", "388kcal/100g", "343kcal/100g",
			"326kcal/100g", "230kcal/100g", "294kcal/100g", "404kcal/100g",
			"31kcal/100g", "246kcal/100g", "283kcal/100g", "411kcal/100g",
			"367kcal/100g", "403kcal/100g", "235kcal/100g", "403kcal/100g",
			"402kcal/100g", "407kcal/100g", "214kcal/100g", "112kcal/100g",
			"313kcal/100g", "252kcal/100g", "393kcal/100g", "224kcal/100g",
			"280kcal/100g", "384kcal/100g", "221kcal/100g", "335kcal/100g",
			"242kcal/100g", "221kcal/100g", "332kcal/100g", "168kcal/100g",
			"187kcal/100g", "167kcal/100g", "272kcal/100g", "347kcal/100g",
			"368kcal/100g", "156kcal/100g", "385kcal/100g", "385kcal/100g",
			"240kcal/100g", "285kcal/100g", "252kcal/100g", "114kcal/100g",
			"264kcal/100g", "368kcal/100g", "302kcal/100g", "132kcal/100g",
			"260kcal/100g", "69kcal/100g", "244kcal/100g", "329kcal/100g",
			"156kcal/100g", "257kcal/100g", "219kcal/100g", "182kcal/100g",
			"256kcal/100g", "345kcal/100g", "232kcal/100g", "216kcal/100g",
			"236kcal/100g", "238kcal/100g", "338kcal/100g", "227kcal/100g",
			"212kcal/100g", "220kcal/100g", "280kcal/Serving", "300kcal/100g",
			"333kcal/100g", "270kcal/Serving", "317kcal/100g",
			"270kcal/Serving", "140kcal/Serving", "144kcal/Serving",
			"142kcal/Servin", "280kcal/Serving", "270kcal/Serving",
			"274kcal/Serving", "260kcal/Serving", "202kcal/100g",
			"270kcal/100g", "158kcal/100g", "158kcal/100g", "248kcal/100g",
			"280kcal/100g", "97kcal/100g", "225kcal/100g", "257kcal/100g",
			"281kcal/100g", "333kcal/100g", "201kcal/100g", "278kcal/100g",
			"288kcal/100g", "353kcal/100g", "405kcal/100g", "231kcal/100g",
			"362kcal/100g", "322kcal/100g", "250kcal/100g", "335kcal/100g",
			"238kcal/100g", "256kcal/100g", "348kcal/100g", "253kcal/100g",
			"285kcal/100g", "388kcal/100g", "265kcal/100g", "500kcal/100g",
			"185kcal/100g" };

	/**
	 * Calorie amounts added on a tap, the same numbers as in descriptions at the same index (index
	 * 0 holds 279 for "279kcal/100g"). Its 113 entries make 112 the last index, the bound
	 * onItemClick loops up to.
	 */
	final int[] deg = { 279, 257, 257, 257, 257, 247, 388, 343, 326,
			230, 294, 404, 31, 246, 283, 411, 367, 403, 235, 403, 402, 407,
			214, 112, 313, 252, 393, 224, 280, 384, 221, 335, 242, 221, 332,
			168, 187, 167, 272, 347, 368, 156, 385, 385, 240, 285, 252, 114,
			264, 368, 302, 132, 260, 69, 244, 329, 156, 257, 219, 182, 256,
			345, 232, 216, 236, 238, 338, 227, 212, 220, 280, 300, 333, 270,
			317, 270, 140, 144, 142, 280, 270, 274, 260, 202, 270, 158, 158,
			248, 280, 97, 225, 257, 281, 333, 201, 278, 288, 353, 405, 231,
			362, 322, 250, 335, 238, 256, 348, 253, 285, 388, 265, 500, 185

	};

	/**
	 * Leaving by Back stores nothing and opens the activity for the LISTMAIN action.
	 */
	@Override
	public void onBackPressed() {
		Log.d("CDA", "onBackPressed Called");
		// finish() runs before the next screen is started, so this list is not kept on the back
		// stack beneath it.
		this.finish();
		Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
		setIntent2.setAction("com.GarraRix.controlcalorie.LISTMAIN");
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
		// One row per title; descriptions needs at least as many entries as titles or this loop
		// throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < titles.length; i++) {
			RowSec item = new RowSec(titles[i], descriptions[i]);
			rowItems.add(item);
		}

		// get the ListView and attach the adapter
		listView = (ListView) findViewById(R.id.listsec);
		// The adapter is given rowItems itself, so rowItems stays the full list in titles order
		// that onItemClick searches.
		CustomListViewAsec adapter = new CustomListViewAsec(this,
				R.layout.listsec_item, rowItems);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		listView.setTextFilterEnabled(true);
		// Kept in a Filterable field so the anonymous watcher below can reach the adapter's
		// getFilter().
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
				// Runs after every edit, deletions included, and passes the whole current text, so
				// emptying the box filters with an empty string.
				adapterw.getFilter().filter(s);

			}
		});
	}

	/**
	 * Assigned in onCreate before the watcher is attached, so afterTextChanged never sees it null.
	 */
	protected Filterable adapterw;

	ListView listView;

	/**
	 * Full, unfiltered rows in titles order; their indices are the indices into deg.
	 */
	List<RowSec> rowItems;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// indexOf compares by equals, so the RowSec the ListView reports must be one held in
		// rowItems for its original index to be found.
		position = rowItems.indexOf(parent.getItemAtPosition(position)); // the row's own index, also after a search

		// Scans every deg index and acts only where i equals position, so a tap adds at most one
		// entry; a position outside 0..112 adds nothing.
		for (int i = 0; i <= 112; i++) {

			if (position == i) {
				SharedPreferences infos = PreferenceManager
						.getDefaultSharedPreferences(this);
				SharedPreferences.Editor info = infos.edit();
				// Current total, 0 when "cald" was never stored. Example: with 1500 stored,
				// tapping index 0 stores 1500 + 279 = 1779.
				int x = cals("cald");
				// Marks the category of the latest addition next to the total.
				info.putString("food_cat", "grain_product");
				info.putInt("cald", deg[i] + x);
				// commit() writes synchronously, so both values are saved before this activity is
				// finished below.
				info.commit();
			}
		}
		// The message uses the row object's string form, so its wording depends on
		// RowSec.toString().
		Toast toast = Toast.makeText(
				getApplicationContext(),
				"Added calories of : "
						+ String.valueOf(rowItems.get(position)), Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		toast.show();
		// Closing first and then starting the TAB action replaces this list instead of stacking on
		// it.
		this.finish();
		Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
		setIntent2.setAction("com.GarraRix.controlcalorie.TAB");
		startActivity(setIntent2);

	}

	/**
	 * Reads an int from the app's default preferences and returns 0 when the key is absent;
	 * onItemClick uses it for the "cald" total. A value of another type stored under the key makes
	 * getInt throw ClassCastException.
	 */
	public int cals(String key) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		int cal = preferences.getInt(key, 0);
		return cal;
	}
}
