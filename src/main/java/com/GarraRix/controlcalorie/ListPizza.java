/*
 * Lists pizza bases and toppings with calories per 100 g and adds the tapped item's value to the
 * running "cald" total in the default shared preferences. Rows are RowSec objects built from
 * titles and descriptions and shown through a CustomListViewAsec that the search box filters.
 * onItemClick turns the tapped row into its unfiltered index, adds deg at that index, records the
 * category "pizza", then moves to the TAB action. Back moves to the LISTMAIN action.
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

public class ListPizza extends Activity implements AdapterView.OnItemClickListener{

	ListView listView;

	/**
	 * Unfiltered rows, index-aligned with deg.
	 */
	List<RowSec> RowSecs;  
	/**
	 * The adapter held as Filterable so the search callback can filter it.
	 */
	protected Filterable adapterw;       

	/**
	 * Order matters: index i is also used to read descriptions[i] and deg[i].
	 */
	public static final String[] titles = new String[] {  
		"Pizza Bread", "Pizza Magherita", "Pizza with Tomato Sauce and Mozarella", "Pizza, add Artichokes", "Pizza, add Bell Peppers",
		"Pizza, add Cheese", "Pizza, add Garlic", "Pizza, add Ham", "Pizza, add Mushrooms", "Pizza, add Onions", "Pizza, add Pepperoni",
		"Pizza, add Sardines"

	};
	public static final String[] descriptions = new String[] {  
		"315kcal/100g", "222kcal/100g", "220kcal/100g", "53kcal/100g", "31kcal/100g", "357kcal/100g", "44kcal/100g", "163kcal/100g", "24kcal/100g",
		"40kcal/100g", "500kcal/100g", "179kcal/100g"

	};  
	// kcal per 100g, in the same order as titles
	final int deg[] = {315, 222, 220, 53, 31, 357, 44, 163, 24, 40, 500, 179};     

	@Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);  
		setContentView(R.layout.listsec);

		EditText search = (EditText)findViewById(R.id.search);

		RowSecs = new ArrayList< RowSec >();  
		for(int i=0;i<titles.length;i++){  
			RowSec item = new RowSec(titles[i], descriptions[i]);  
			RowSecs.add(item);  
		}  

		listView = (ListView) findViewById(R.id.listsec);  

		CustomListViewAsec adapter = new CustomListViewAsec(this,  
		R.layout.listsec_item, RowSecs);  

		listView.setAdapter(adapter);  
		listView.setOnItemClickListener(this);

		// Enables built-in type-to-filter on the list, served by the Filterable adapter.
		listView.setTextFilterEnabled(true);
		adapterw = adapter;

		search.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Each edit re-filters with the full search text, and results arrive
				// asynchronously.
				adapterw.getFilter().filter(s);        
			}

		});

	}  
	/**
	 * Overrides Back without calling super, so the LISTMAIN action opens in place of this screen.
	 */
	@Override  
	public void onBackPressed() {    
		Log.d("CDA", "onBackPressed Called");      
		finish(); 
		Intent home = new Intent("com.GarraRix.controlcalorie.LISTMAIN");
		startActivity(home);
	}
	@Override  
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {  
		// Example: if a search shows "Pizza, add Cheese" at position 0, indexOf yields 5, and
		// deg[5] is 357.
		position = RowSecs.indexOf(parent.getItemAtPosition(position)); // the row's own index, also after a search
		// Loops over indexes 0 to 11, the span of deg; only the matching one writes.
		for(int i=0;i<=11;i++)      
		{ 
			if(position == i)
			{
			SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(this);

			final SharedPreferences.Editor info = infos.edit();

			// Current total, or 0 before any entry is saved.
			int x = cals("cald") ;

			info.putString("food_cat", "pizza");
			// Example: a stored total of 400 plus "Pizza, add Ham" (index 7, 163) stores 563.
			info.putInt("cald", deg[i] + x);
			info.commit();
		}}
		// Message text depends on RowSec's toString.
		Toast toast = Toast.makeText(getApplicationContext(),
				"Added calories of : "+String.valueOf(RowSecs.get(position)), Toast.LENGTH_SHORT);  
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);  
		toast.show();  

		finish();
		Intent home = new Intent("com.GarraRix.controlcalorie.TAB");
		startActivity(home);
	} 

	/**
	 * Reads an int preference with default 0, from the store that onItemClick updates.
	 */
	public int cals(String key) 
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		int cal = preferences.getInt(key, 0);
		return cal;
	}

}
