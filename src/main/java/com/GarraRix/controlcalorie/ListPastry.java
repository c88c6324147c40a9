/*
 * Presents a searchable list of cakes, pies, pastries and quiches with calories per 100 g and adds
 * the chosen item's value to the stored "cald" total. titles, descriptions and deg are parallel
 * arrays joined only by index. onCreate builds RowSec rows from the first two and gives them to a
 * CustomListViewAsec, whose filter the search box drives. A tap is mapped back to its unfiltered
 * index, so deg gives the right value while a search is active. After writing the total and a
 * "pastry" category, the screen finishes and starts the TAB action. Back starts the LISTMAIN
 * action instead.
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

public class ListPastry extends Activity implements AdapterView.OnItemClickListener{  

	ListView listView;

	/**
	 * Source rows in the order of titles; indexOf on this list turns a filtered row back into an
	 * array index.
	 */
	List<RowSec> RowSecs;  
	/**
	 * Holds the adapter as Filterable for use inside the TextWatcher callback.
	 */
	protected Filterable adapterw;       

	/**
	 * Entry i pairs with descriptions[i] and deg[i]; inserting or removing a label means doing the
	 * same in both other arrays at the same spot.
	 */
	public static final String[] titles = new String[] {  
		"Apple Cake,Yeast Dough Based", "Apple Danish", "Apple Pie", "Apple Strudel", "Baklava", "Banana Bread", "Banana Pound Cake", 
		"Baumkuchen", "Bear Claw Danish", "Bee Sting Cake,filed", "Bee Sting Cake,not filled", "Bienestich,filled", "Bienestich,not filled", 
		"Black Forest Cake", "Black and White Cookie", "Blueberry Pie", "Broccoli and Cheddar Quiche", "Brownies", "Carrot Cake", 
		"Cheese Cake", "Cheese Cream Tart", "Cheese and Bacon Quiche", "Cherry Cake,without Cream", "Cherry Danish", "Cherry Pie",
		"Chocolate Chip Cookie", "Chocolate Cream Layer Cake", "Chocolate Fudge 3 Layer Cake", "Chocolate Fudge Cake", "Chocolate Layer Cake",
		"Chocolate Macadamia Cookie", "Chocolate Pound Cake", "Chocolate Tart", "Cinnamon Pound Cake", "Coconut Layer Cake", "Coconut Macaroon",
		"Cranberry Walnut Pound Cake", "Donut", "Dutch Apple Pie", "Egg,Bacon&Cheese Quiche", "Empanadas", "German Chocolate Cake",
		"Hazelnut Cream Layer Cake", "Iced Carrot Pound Cake", "Iced Lemon Pound Cake", "Lemon Meringue Pie", "Lemon Pie", "Lemon Sponge Cake",
		"Low-Fat Muffin,Bluebberry", "Maple Pecan Danish", "Marble Cake", "Marble Pound Cake","Mince Pie",
		"Mincemeat Tart", "Muffin,Banana Walnut","Muffin,Blueberry", "Muffin,Chocolate Chip", "Muffin,Cranberry Walnut","New York Style Cheesecake",
		"New York Style Cheesecake\nwith Strawberry Topping", "Oatmeal Cookie", "Orange Poppy Pound Cake", "Pancakes", "Pecan Danish", "Poppy-Seed Cake",
		"Poppy-Seed Danish", "Pound Cake", "Profiterole", "Pumpkin Pie", "Pumpkin Pound Cake", "Quiche Lorraine", "Raspberry Later Cake",
		"Rhubarb Sponge Cake", "Sachertorte", "Sand Cake", "Scone", "Sour Cream Pound Cake", "Spinach Quiche", "Spinach and Mushroom Quiche",
		"Spinach and Ricotta Quiche", "Sponge Cake", "Stollen", "Strawberry Cake", "Strawberry Cream Layer Cake", "Streusel Cake",
		"Vegetalbe Quiche", "Waffles", "Zucchini Pound Cake"

	};
	/**
	 * Only shown to the user; onItemClick adds the matching deg value, not this text.
	 */
	public static final String[] descriptions = new String[] {  
		"206kcal/100g", "277kcal/100g", "265kcal/100g", "298kcal/100g", "508kcal/100g", "327kcal/100g", "319kcal/100g","248kcal/100g", "431kcal/100g", 
		"280kcal/100g", "409kcal/100g", "280kcal/100g", "409kcal/100g", "400kcal/100g", "203kcal/100g", "245kcal/100g", "292kcal/100g", "336kcal/100g", 
		"384kcal/100g", "289kcal/100g", "306kcal/100g", "257kcal/100g", "282kcal/100g", "452kcal/100g", "294kcal/100g",
		"488kcal/100g", "303kcal/100g", "331kcal/100g", "430kcal/100g", "390kcal/100g", "565kcal/100g", "377kcal/100g", "463kcal/100g", "370kcal/100g",
		"372kcal/100g", "388kcal/100g", "345kcal/100g", "318kcal/100g", "132kcal/100g", "332kcal/100g", "303kcal/100g", "390kcal/100g",
		"439kcal/100g", "305kcal/100g", "352kcal/100g", "288kcal/100g", "342kcal/100g", "172kcal/100g", "284kcal/100g", "437kcal/100g",
		"289kcal/100g", "369kcal/100g", "397kcal/100g", "444kcal/100g", "310kcal/100g", "376kcal/100g", "391kcal/100g", "307kcal/100g",
		"380kcal/100g", "510kcal/100g", "433kcal/100g", "402kcal/100g", "333kcal/100g", "447kcal/100g", "456kcal/100g",
		"432kcal/100g", "386kcal/100g", "349kcal/100g", "204kcal/100g", "274kcal/100g", "305kcal/100g", "302kcal/100g", "409kcal/100g",
		"382kcal/100g", "472kcal/100g", "321kcal/100g", "511kcal/100g", "250kcal/100g", "280kcal/100g", "227kcal/100g",
		"176kcal/100g", "203kcal/100g", "193kcal/100g", "400kcal/100g", "267kcal/100g", "257kcal/100g", "372kcal/100g", "327kcal/100g"

	};  
	// kcal per 100g, in the same order as titles
	final int deg[] = {206, 277, 265, 298, 508, 327, 319,
			 248, 431, 280, 409, 280, 409, 400, 203, 245, 292, 336, 
			 384, 289, 306, 257, 282, 452, 294, 488, 303, 331, 430,
			 390, 565, 377, 463, 370, 372, 388, 345, 318, 132, 332, 303, 390,
			 439, 305, 352, 288, 342, 172, 284, 437, 289, 369, 397, 444, 310,
			 376, 391, 307, 380, 510, 433, 402, 333, 447, 456,
			 432, 386, 349, 204, 274, 305, 302, 409, 382, 472,
			 321, 511, 250, 280, 227, 176, 203, 193, 400, 267, 257, 372, 327};     

	@Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);  
		setContentView(R.layout.listsec);

		EditText search = (EditText)findViewById(R.id.search);

		RowSecs = new ArrayList< RowSec >();  
		// Builds one row per title, and descriptions is read at the same index.
		for(int i=0;i<titles.length;i++){  
			RowSec item = new RowSec(titles[i], descriptions[i]);  
			RowSecs.add(item);  
		}  

		listView = (ListView) findViewById(R.id.listsec);  

		// The adapter wraps this RowSecs list, which onItemClick searches later.
		CustomListViewAsec adapter = new CustomListViewAsec(this,  
		R.layout.listsec_item, RowSecs);  

		listView.setAdapter(adapter);  
		listView.setOnItemClickListener(this);

		// Enables the ListView's type-to-filter as well as the explicit search box below.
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
				// Filters on the whole text after each edit; an empty box passes empty text to the
				// filter.
				adapterw.getFilter().filter(s);        
			}

		});

	}  
	/**
	 * Default Back behaviour is not used; the screen finishes and the LISTMAIN action is launched.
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
		// Example: if a search shows Cheese Cake at position 0, indexOf returns 19, and deg[19] is
		// 289.
		position = RowSecs.indexOf(parent.getItemAtPosition(position)); // the row's own index, also after a search
		
		// Walks indexes 0 to 87, the size of deg; only the pass whose index equals position enters
		// the block.
		for(int i=0;i<=87;i++)      
		{ 
			if(position == i)
			{
			SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(this);

			final SharedPreferences.Editor info = infos.edit();

			// Stored total so far, defaulting to 0.
			int x = cals("cald") ;

			// Records the category of this latest entry, replacing whatever category was stored
			// before.
			info.putString("food_cat", "pastry");
			// Example: a stored total of 300 plus Apple Pie (index 2, 265) stores 565.
			info.putInt("cald", deg[i] + x);
			// Synchronous write, completed before finish and the start of the next activity.
			info.commit();

		}}
		// Shows the row as String.valueOf renders a RowSec.
		Toast toast = Toast.makeText(getApplicationContext(),
				"Added calories of : "+String.valueOf(RowSecs.get(position)), Toast.LENGTH_SHORT);  
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);  
		toast.show();  

		// Finishing before the TAB screen starts means Back from there will not return to this
		// list.
		finish();
		Intent home = new Intent("com.GarraRix.controlcalorie.TAB");
		startActivity(home);
	} 

	/**
	 * Returns the int stored under key in the default shared preferences, or 0 when it is missing.
	 */
	public int cals(String key) 
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		int cal = preferences.getInt(key, 0);
		return cal;
	}

}
