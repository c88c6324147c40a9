/*
 * Lists sauces, dips and soups with a search box, and on a tap adds that item's calorie figure to
 * the stored "cald" total, tagging "food_cat" as "sauce". Rows come from titles and descriptions
 * at the same index, and the matching deg entry supplies the number added. A filtered tap is
 * mapped back to its RowSecs index before deg is read. After saving, the screen closes and starts
 * the TAB action, while Back starts LISTMAIN.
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

public class ListSauces extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Titles containing "\n" break the row label onto two lines; the order here must match
	 * descriptions and deg.
	 */
	public static final String[] titles = new String[] { "Bechamel Sauce",
			"100% Pure Maple Syrup", "All Arrabbiata", "Barbecue Sauce",
			"Broccoli Cream Soup", "Basil Pesto", "Cabernet Marinara\nwith Herbs Red Sauce",
			"Four Cheese Red Sauce", "Spicy Tomato and \nBasil Red Sauce",
			"Spicy Tomato and\nPesto Red Sauce", "Ceasar’s Dressing",
			"Carbonara", "Cheese Sauce", "Chicken Broth",
			"Chicken Noodle Soup", "LAY’s – French Onion Dip",
			"LAY’s – Smooth Ranch Dip", "Newman’s Own – Five Cheese Sauce",
			"Newman’s Own – Fra Diavolo Sauce ", "Newman’s Own – \nGarden Peppers Sauce" , "Newman’s Own – Greek Vinaigrette Dressing",
			"Newman’s Own – Honey French Dressing", "Newman’s Own –Italian Sausage&Peppers Sauce" ,
			"Newman’s Own –Mango Salsa",
			"Newman’s Own – Marinara Sauce", "Pea Soup",
			"Plum Sauce", "Potato Leek Soup", "Tomato Cream Sauce",
			"BK Ranch Dipping Sauce",
			"BK Buffalo Dipping Sauce", "BK Barbecue Dipping Sauce",
			"McDonalds Creamy Ranch Sauce",
			"McDonalds Barbecue Sauce", "McDonald Honey Mustard Sauce"  };
	/**
	 * Units differ between entries (per 100g, per 100ml, per serving), but onItemClick adds only
	 * the bare deg number, whatever the unit.
	 */
	public static final String[] descriptions = new String[] { "95kcal/100g",
			"249kcal/100g", "53kcal/100ml", "75kcal/100g",
			"80kcal/100g", "230kcal/100g", "50kcal/100g",
			"64kcal/100ml", "56kcal/100ml", "72kcal/100ml" ,
			"161kcal/Serving", "175kcal/100ml", "197kcal/100ml",
			"16kcal/100ml","94kcal/100g", "200kcal/100g", "200kcal/100g",
			"64kcal/100ml", "56kcal/100ml", "48kcal/100ml" , "100kcal/Serving",
			"130kcal/Serving", "72kcal/100ml", "63kcal/100ml",	 "56kcal/100ml",
	       "66kcal/100g", "184kcal/100g", "136kcal/100g",
	       "88kcal/100ml", "140kcal/Serving",
	       "80kcal/Serving", "40kcal/Serving", "110kcal/Serving",	"50kcal/Serving",
		      "60kcal/Serving" };
	/**
	 * Index 10 adds 161, the per-serving figure shown for that dressing, just as index 0 adds 95
	 * per 100g.
	 */
	final int[] deg = new int[] { 95, 249, 53, 75, 80, 230, 50, 64, 56, 72,
			161, 175, 197, 16, 94, 200, 200, 64, 56, 48,
			100, 130, 72, 63, 56,
			66, 184, 136, 88, 140, 80, 40, 110, 50, 60 };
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
		// The adapter is kept as a Filterable so the watcher below can call getFilter without
		// knowing the concrete adapter type.
		adapterw = adapter;
        search.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) { }  

            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }  

            public void afterTextChanged(Editable s) {
            	 // Filtering runs on each completed edit; clearing the box filters on an empty
            	 // sequence.
            	 adapterw.getFilter().filter(s);

            }
        });




	}


	public void onBackPressed() {
		Log.d("CDA", "onBackPressed Called");
		finish();
		// Back skips the previous screen and opens LISTMAIN; finish runs first so this list is not
		// kept.
		startActivity(new Intent("com.GarraRix.controlcalorie.LISTMAIN"));

	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		position = RowSecs.indexOf(parent.getItemAtPosition(position)); // the row's own index, also after a search

		// Covers indexes 0 to 34; only the matching index triggers a preferences write.
		for (int a = 0; a <= 34; a++) {
			if (position == a) {          
				  SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(this); 
				  SharedPreferences.Editor info = infos.edit();     
				  // The running total is read through cals from the same default preferences the
				  // editor writes to, so read and write stay on one store.
				  int x = cals("cald");     
				  info.putString("food_cat", "sauce");
				  // For example, if "cald" holds 500 and "Barbecue Sauce" (index 3) is tapped, 575
				  // is stored.
				  info.putInt("cald", deg[a] + x);          
				  info.commit();
			}

		}

		// String.valueOf calls RowSec.toString, so the toast text depends on how RowSec renders
		// itself.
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
	 * Reads the saved int for key, giving 0 if it is absent.
	 */
	public int cals(String key) {
		int cal;   
		SharedPreferences iinfos = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		cal = iinfos.getInt(key, 0);  
		return cal;
	}

}
