/*
 * Shows a searchable list of meat dishes with their calories per 100 g. Tapping a row adds that
 * dish's value to a running calorie total kept in the app's default shared preferences. onCreate
 * builds RowSec rows from titles and descriptions, gives them to a CustomListViewAsec, and sends
 * the search box text into that adapter's filter. onItemClick maps the tapped row back to its
 * index in RowSecs and adds deg at that index to the "cald" total read through cals. It then
 * closes this screen and starts the TAB action; Back starts the LISTMAIN action instead.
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

public class ListMeat extends Activity implements AdapterView.OnItemClickListener{  

	ListView listView;

	/**
	 * Holds the unfiltered rows in title order; onItemClick needs these indexes to match titles,
	 * descriptions and deg.
	 */
	List<RowSec> RowSecs;  
	/**
	 * Kept as Filterable so the anonymous TextWatcher can still reach the adapter's filter after
	 * onCreate has returned.
	 */
	protected Filterable adapterw;       

	/**
	 * Row labels; entry i here must line up with descriptions[i] and deg[i], because rows are
	 * built and priced by that shared index.
	 */
	public static final String[] titles = new String[] {  
		"Beef Chop Suey with Noodles",  "Beef Chow Mein with Noodles",  "Beef Curry",  "Beef Cutlet",   "Beef Filet",   
		"Beef Fried Rice",  "Beef Liver",  "Beef Sausage",  "Beef and Pork Sausage",  "Beef,High-Fat",  "Beef,Low-Fat",  
		"Beef,Middle-Fat",  "Breast of Veal",  "Chili con Carne",  "Cottage Pie",  "Crocodile",  "Emu",  "Enchilada with Beef",  
		"Enchilada with Cheese&Beef",  "Escalope",  "Fajita with Beef&Vegetables", "Ground Meat,Mixed",  "Ground Meat,Pork",  
		"Groundbeef",  "Hot Dog,beef",  "Hot Dog,pork&beef",  "Italian Pork Sausage",  "Italian Sausage",  "Kangaroo",  "Lamb Breast",  "Lamb Chops",  
		"Lamb Curry",  "Lamb Cutlet",  "Lamb Escalope",  "Lamb Filet",  "Leg of Beef",  "Leg of Lamb",  "Leg of Pork",  "Leg of Venision",  "Meatballs",  "Meatloaf",  "Ostrich",  
		"Paella",  "Pork Belly",  "Pork Chop Suey with Noodles",  "Pork Chops",  "Pork Chow Mein with Noodles",  "Pork Cutlet",  "Pork Escalope",  
		"Pork Filet",  "Pork Fried Rice",  "Pork Sasusage",  "Pork Shoulder",  "Pork Spring Roll",  "Pork,High-Fat",  "Pork,Liver",  "Pork,Low-Fat",  "Pork,Middle-Fat",  
		"Rabbit",  "Roastbeef",  "Saddle of Venison",  "Shepherd's Pie",  "Smoked Bacon,Pork",  "Smoked Pork Chop",  "Sweet Italian Sausage",  "Sweet Potato Pie",  
		"Sweet and Sour Pork",  "Tamale with Meat",   "Veal Cutlet",  "Veal Filet",  "Venison",              

	};
	/**
	 * Display text only; the number actually added comes from deg, so a changed value must be
	 * changed in both arrays.
	 */
	public static final String[] descriptions = new String[] {  
		"191kcal/100g",  "191kcal/100g",  "184kcal/100g",  "121kcal/100g",  "202kcal/100g",  "175kcal/100g",  
		"174kcal/100g",  "294kcal/100g",  "392kcal/100g",  "261kcal/100g",  "238kcal/100g",  "293kcal/100g",  "113kcal/100g",  "104kcal/100g",  "118kcal/100g",  
		"205kcal/100g",  "103kcal/100g",  "187kcal/100g",  "168kcal/100g",  "131kcal/100g",  "169kcal/100g",  "237kcal/100g",  
		"230kcal/100g",  "148kcal/100g",  "330kcal/100g",  "304kcal/100g",  "344kcal/100g",  "170kcal/100g",  "98kcal/100g",  "234kcal/100g",  
		"314kcal/100g",  "109kcal/100g",  "131kcal/100g",  "99kcal/100g",  "348kcal/100g",  "160kcal/100g",  "112kcal/100g",  "106kcal/100g",  
		"122kcal/100g",  "202kcal/100g",  "240kcal/100g",  "117kcal/100g",  "158kcal/100g",  "271kcal/100g",  "203kcal/100g",  "250kcal/100g",  
		"203kcal/100g",  "250kcal/100g",  "104kcal/100g",  "150kcal/100g",  "169kcal/100g",  "340kcal/100g",  "186kcal/100g",  "116kcal/100g",  "113kcal/100g",  
		"143kcal/100g",  "276kcal/100g",  "389kcal/100g",  "112kcal/100g",  "173kcal/100g",  "74kcal/100g",  "142kcal/100g",  "124kcal/100g",  "621kcal/100g",  
		"304kcal/100g",  "259kcal/100g",  "102kcal/100g",  "201kcal/100g",  "94kcal/100g",    "116kcal/100g",  "97kcal/100g",       

	};  
	// kcal per 100g, in the same order as titles
	final int deg[] = {191, 191, 184, 121, 202, 175, 
			 174, 294, 392, 261, 238, 293, 113, 104, 118, 
			 205, 103, 187, 168, 131, 169, 237, 
			 230, 148, 330, 304, 344, 170, 98, 234, 
			 314, 109, 131, 99, 348, 160, 112, 106,
			 122, 202, 240, 117, 158, 271, 203, 250, 
			 203, 250, 104, 150, 169, 340, 186, 116, 113, 143, 
			 276, 389, 112, 173, 74, 
			 142, 124, 621, 304, 259, 102, 201, 94, 116, 97};     

	@Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);  
		setContentView(R.layout.listsec);

		EditText search = (EditText)findViewById(R.id.search);

		RowSecs = new ArrayList< RowSec >();  
		// The loop is bounded by titles.length, so a shorter descriptions array would throw
		// ArrayIndexOutOfBoundsException here.
		for(int i=0;i<titles.length;i++){  
			RowSec item = new RowSec(titles[i], descriptions[i]);  
			RowSecs.add(item);  
		}  

		listView = (ListView) findViewById(R.id.listsec);  

		// The adapter is built over the same RowSecs list, so the items it hands back can be found
		// again in RowSecs with indexOf.
		CustomListViewAsec adapter = new CustomListViewAsec(this,  
		R.layout.listsec_item, RowSecs);  

		listView.setAdapter(adapter);  
		listView.setOnItemClickListener(this);

		// Also turns on the ListView's own type-to-filter, which works only because the adapter is
		// Filterable.
		listView.setTextFilterEnabled(true);
		adapterw = adapter;

		search.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Runs after each edit, including one that clears the box, and passes the whole
				// current text; android.widget.Filter filters off the UI thread and publishes the
				// result later.
				adapterw.getFilter().filter(s);        
			}

		});

	}  
	/**
	 * Replaces the default Back handling without calling super: this screen is finished and the
	 * LISTMAIN action is started in its place.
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
		// Example: if a search leaves Lamb Breast as the first visible row, the tapped position 0
		// becomes 29 here, and deg[29] is 234.
		position = RowSecs.indexOf(parent.getItemAtPosition(position)); // the row's own index, also after a search
		// Scans indexes 0 to 70, the range of deg; only the pass where i equals position writes
		// anything.
		for(int i=0;i<=70;i++)      
		{ 
			if(position == i)
			{
			SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(this);
			final SharedPreferences.Editor info = infos.edit();
			// Current stored total, which is 0 when nothing has been saved yet.
			int x = cals("cald") ;

			// Overwrites the category of the previous entry, so only the most recent tap's
			// category is kept.
			info.putString("food_cat", "meat");
			// Example: with a stored total of 500, a tap on Beef Curry (index 2, 184) stores 684.
			info.putInt("cald", deg[i] + x);
			// commit writes synchronously, so the new total is stored before this screen finishes
			// and the next one starts.
			info.commit();
		}}
		// The message uses String.valueOf on the RowSec, so its wording depends on RowSec's
		// toString.
		Toast toast = Toast.makeText(getApplicationContext(),
				"Added calories of : "+String.valueOf(RowSecs.get(position)), Toast.LENGTH_SHORT);  
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);  
		toast.show();  

		// Finishing first keeps this list off the back stack behind the TAB screen.
		finish();
		Intent home = new Intent("com.GarraRix.controlcalorie.TAB");
		startActivity(home);
	} 

	/**
	 * Reads an int from the same default shared preferences that onItemClick writes, returning 0
	 * when the key is absent.
	 */
	public int cals(String key) 
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		int cal = preferences.getInt(key, 0);
		return cal;
	}

}
