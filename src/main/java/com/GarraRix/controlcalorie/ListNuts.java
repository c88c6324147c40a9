/*
 * Shows a searchable list of nuts and seeds with calories per 100 g and adds the tapped item's
 * value to the stored "cald" total. onCreate turns titles and descriptions into RowSec rows for a
 * CustomListViewAsec whose filter follows the search box. onItemClick finds the row's index in
 * RowSecs and adds deg at that index to the total. It marks the category as "nut", then leaves for
 * the TAB action. Back leads to the LISTMAIN action.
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

public class ListNuts extends Activity implements AdapterView.OnItemClickListener{  

	ListView listView;

	/**
	 * Unfiltered rows; their indexes are the ones used to pick a value from deg.
	 */
	List<RowSec> RowSecs;  
	/**
	 * The adapter seen as Filterable, so the search watcher can call getFilter on it.
	 */
	protected Filterable adapterw;       

	/**
	 * Labels whose positions must match descriptions and deg one for one.
	 */
	public static final String[] titles = new String[] {  
		"Almonds", "Brazil Nuts", "Cashew Nuts", "Chestnuts", "Coconut", "Coconut Flakes", "Coconut Milk", "Flax,Chipped", "Hazelnuts", 
		"Macadamia Nuts", "Peanuts,Roasted", "Peanuts, fresh", "Pine Nuts", "Pistachio", "Sesame Seeds", "Sunflower Seeds,unshelled", "Walnuts"

	};
	public static final String[] descriptions = new String[] {  
		"703kcal/100g", "674kcal/100g", "333kcal/100g", "22kcal/100g","604kcal/100g",  "431kcal/100g", "367kcal/100g", 
		"640kcal/100g","215kcal/100g","717kcal/100g", "656kcal/100g", "629kcal/100g", "638kcal/100g", "594kcal/100g", "524kcal/100g", "690kcal/100g", "29kcal/100g"

	};  
	// kcal per 100g, in the same order as titles
	final int deg[] = {703, 674, 333, 22, 604, 431, 367, 640, 215, 717, 656, 629,638, 594, 524, 690, 29};     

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

		// The same RowSecs instance is used here and in onItemClick, which lets indexOf locate
		// items coming from the filtered view.
		listView.setAdapter(adapter);  
		listView.setOnItemClickListener(this);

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
				// Re-filters with the full current search text after every change; the list
				// updates once the filter publishes its result.
				adapterw.getFilter().filter(s);        
			}

		});

	}  
	/**
	 * Skips super.onBackPressed, finishing this screen and opening the LISTMAIN action instead.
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
		position = RowSecs.indexOf(parent.getItemAtPosition(position)); // the row's own index, also after a search
		// Covers indexes 0 to 16, matching the entries in deg; only the matching index writes.
		for(int i=0;i<=16;i++)      
		{ 
			if(position == i)
			{
			SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(this);

			final SharedPreferences.Editor info = infos.edit();

			// Previous total, or 0 if the key has never been written.
			int x = cals("cald") ;

			info.putString("food_cat", "nut");
			// Example: a stored total of 1000 plus Almonds (index 0, 703) becomes 1703.
			info.putInt("cald", deg[i] + x);
			info.commit();
		}}
		// Text comes from the RowSec's string form, taken from the unfiltered list.
		Toast toast = Toast.makeText(getApplicationContext(),
				"Added calories of : "+String.valueOf(RowSecs.get(position)), Toast.LENGTH_SHORT);  
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);  
		toast.show();  

		finish();
		Intent home = new Intent("com.GarraRix.controlcalorie.TAB");
		startActivity(home);
	} 

	/**
	 * Silences the deprecation warning that PreferenceManager from android.preference raises, for
	 * this method only.
	 */
	@SuppressWarnings("deprecation")
	public int cals(String key) 
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		int cal = preferences.getInt(key, 0);
		return cal;
	}

}
