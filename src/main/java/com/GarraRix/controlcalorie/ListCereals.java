/*
 * Shows a searchable list of cereals with their energy per 100 g. A tap adds that item's calories
 * to the running "cald" total in the default shared preferences and records "cereal" under
 * "food_cat". onCreate builds one RowSec per title for a CustomListViewAsec adapter and connects
 * the search box to the adapter's filter. onItemClick turns the tapped row into its index in the
 * full list, adds deg at that index to the value read through cals, and commits both keys in one
 * edit. It then finishes this screen and opens the TAB action; back opens LISTMAIN instead.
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

public class ListCereals extends Activity implements AdapterView.OnItemClickListener {
 
 /**
  * The adapter seen as Filterable, so the text watcher can reach its filter without knowing the
  * concrete type.
  */
 protected Filterable adapterw;
 /**
  * Unfiltered rows in array order; row i here always stands for entry i of titles, descriptions
  * and deg, which onItemClick depends on.
  */
 List<RowSec> RowSecs;
 ListView listView;
 /**
  * Some titles contain a line break, so they show on two lines in their row. Index i here must
  * describe the same cereal as index i in descriptions and deg.
  */
 public static final String[] titles = new String[] { 
  "Cheerios - Apple Cinnamon Cheerios",
  "Cheerios - Banana Nut Cheerios",
  "Cheerios - Cheeiros",
  "Cheerios - Chocolate Cheerios",
  "Cheerios - Cinnamon Burst Cheerios",
  "Cheerios - Frosted Cheerios",
  "Cheerios - Fruity Cheerios",
  "Honey Nut Cheerios",
  "Cheerios - Multi Grain Cheerios",
  "Cheerios - Oat Cluster Crunch Chreeios",
  "Cheerios - Yogurt Burst Cheerios",
  "Corn Flakes",
  "Kellogg's - All-Bran Bran Buds",
  "Kellogg's - All-Bran Complete Wheat Flakes",
  "Kellogg's - All-Bran Original",
  "Kellogg's - Apple Jacks",
  "Kellogg's - Cinnabon",
  "Kellogg's - Cocoa Krispies",
  "Kellogg's - Corn Flakes",
  "Kellogg's - Corn Flakes Simply Cinnamon",
  "Kellogg's - Corn Pops",
  "Kellogg's - Cracklin Oat Bran",
  "Kellogg's - Crispix",
  "Kellogg's - Crunchy Nut\nGolden Honey Nut",
  "Kellogg's - Crunchy Nut Roasted Nut&Honey",
  "Kellogg's - Disney Pixar Cars 2",
  "Kellogg's - Eggo Cereal Maple Syrup",
  "Kellogg's - FiberPlus\nBerry Yoghurt Crunch",
  "Kellogg's - FiberPlus Caramel Pecan Crunch",
  "Kellogg's - FiberPlus Cinnamon Oat Crunch",
  "Kellogg's - Frosted Flakes",
  "Kellogg's - Frosted Flakes Reduced Sugar",
  "Kellogg's - Frosted Krispies",
  "Kellogg's - Frosted Mini-Wheats Big Bit",
  "Kellogg's - Frosted Mini-Wheats Bite Size",
  "Kellogg's - Frosted Mini\nWheats Blueberry Muffin",
  "Kellogg's - Frosted Mini\nWheats Cinnamon Streusel",
  "Kellogg's - Frosted Mini\nWheats Little Bites Chocolate",
  "Kellogg's - Frosted Mini\nWheats Little Bites Org.",
  "Kellogg's - Frosted Mini\nWheats Maple&Brown Sugar",
  "Kellogg's - Frosted Mini\nWheats Strawberry Delight",
  "Kellogg's - Frosted Mini-Wheats Touch\nof Fruit in the Middle Mixed Berry",
  "Kellogg's - Fruit\nHarvest Strawberry Blueberry",
  "Kellogg's - Fruit Loops",
  "Kellogg's - Fruit Loops Marshmallow",
  "Kellogg's - Honey Smacks",
  "Kellogg's - Low Fat Granola Org.",
  "Kellogg's - Low fat Granola with Raisins",
  "Kellogg's - Mini-Wheats Unfrosted",
  "Kellogg's - Mueslix",
  "Kellogg's - Product 19",
  "Kellogg's - Raisin Bran",
  "Kellogg's - Raisin Bran Crunch",
  "Kellogg's - Raisin Bran Extra!",
  "Kellogg's - Rice Krispies",
  "Kellogg's - Rice Krispies Gluten Free",
  "Kellogg's - Rice Krispies Treats",
  "Kellogg's - Smart Start antioxidant",
  "Kellogg's - Smart Start Toasted Oat",
  "Kellogg's - Smorz",
  "Kellogg's - Special K Blueberry",
  "Kellogg's - Special K Chocolatey Delight",
  "Kellogg's - Special K Cinnamon Pecan",
  "Kellogg's - Special K Fruit&Yoghurt",
  "Kellogg's - Special K Low Fat Granola",
  "Kellogg's - Special K\nMultigrain Oats&Honey",
  "Kellogg's - Special K Original",
  "Kellogg's - Special K Protein Plus",
  "Kellogg's - Special K Red Berries",
  "Kellogg's - Special K Vanilla Allmond",
  "Muesli",
  "Newman's Own - Sweet Enough\nCinnamon Fiber Flakes",
  "Newman's Own - Sweet Enough\nFlakes'N Strawberries Cereal",
  "Newman's Own - Sweet Enough\nHoney Flax Flakes Cereal",
  "Newman's Own - Sweet Enough\nVanilla Almod Cereal",
  "Oatmeal",
  "Oatmeal Instant"
 };
 
 /**
  * Display text only; the amount actually added comes from deg, so a change here has to be
  * repeated there.
  */
 public static final String[] descriptions = new String[] { 
  "400kcal/100g",
  "357kcal/100g",
  "357kcal/100g",
  "370kcal/100g",
  "343kcal/100g",
  "393kcal/100g",
  "370kcal/100g",
  "392kcal/100g",
  "379kcal/100g",
  "370kcal/100g",
  "400kcal/100g",
  "353kcal/100g",
  "233kcal/100g",
  "310kcal/100g",
  "258kcal/100g",
  "357kcal/100g",
  "400kcal/100g",
  "387kcal/100g",
  "357kcal/100g",
  "375kcal/100g",
  "375kcal/100g",
  "408kcal/100g",
  "379kcal/100g",
  "387kcal/100g",
  "370kcal/100g",
  "357kcal/100g",
  "355kcal/100g",
  "321kcal/100g",
  "347kcal/100g",
  "344kcal/100g",
  "367kcal/100g",
  "367kcal/100g",
  "368kcal/100g",
  "353kcal/100g",
  "339kcal/100g",
  "346kcal/100g",
  "348kcal/100g",
  "364kcal/100g",
  "345kcal/100g",
  "365kcal/100g",
  "346kcal/100g",
  "345kcal/100g",
  "379kcal/100g",
  "379kcal/100g",
  "382kcal/100g",
  "370kcal/100g",
  "387kcal/100g",
  "383kcal/100g",
  "339kcal/100g",
  "363kcal/100g",
  "333kcal/100g",
  "322kcal/100g",
  "358kcal/100g",
  "347kcal/100g",
  "394kcal/100g",
  "367kcal/100g",
  "400kcal/100g",
  "380kcal/100g",
  "367kcal/100g",
  "400kcal/100g",
  "367kcal/100g",
  "387kcal/100g",
  "400kcal/100g",
  "375kcal/100g",
  "365kcal/100g",
  "345kcal/100g",
  "387kcal/100g",
  "345kcal/100g",
  "355kcal/100g",
  "367kcal/100g",
  "336kcal/100g",
  "300kcal/100g",
  "367kcal/100g",
  "333kcal/100g",
  "367kcal/100g",
  "350kcal/100g",
  "106kcal/100g"
 };
 /**
  * 77 values, one per title, each the calories of 100 g; this is the amount one tap adds.
  */
 final int[] deg = new int[] { 
  400,
  357,
  357,
  370,
  343,
  393,
  370,
  392,
  379,
  370,
  400,
  353,
  233,
  310,
  258,
  357,
  400,
  387,
  357,
  375,
  375,
  408,
  379,
  387,
  370,
  357,
  355,
  321,
  347,
  344,
  367,
  367,
  368,
  353,
  339,
  346,
  348,
  364,
  345,
  365,
  346,
  345,
  379,
  379,
  382,
  370,
  387,
  383,
  339,
  363,
  333,
  322,
  358,
  347,
  394,
  367,
  400,
  380,
  367,
  400,
  367,
  387,
  400,
  375,
  365,
  345,
  387,
  345,
  355,
  367,
  336,
  300,
  367,
  333,
  367,
  350,
  106
 };

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.listsec);
  
  final EditText search = (EditText) findViewById(R.id.search);
  
  
  RowSecs = new ArrayList<RowSec>();
  
  
  // Loops over titles, so descriptions must be at least as long or the lookup throws
  // ArrayIndexOutOfBoundsException.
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
  
  adapterw = adapter;
  
  
  // Only afterTextChanged does work; the other two callbacks are required by TextWatcher and left
  // empty.
  search.addTextChangedListener(new TextWatcher() {
   
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }
   
   public void beforeTextChanged(CharSequence s, int start, int count,
     int after) {
   }
   
   public void afterTextChanged(Editable s) {
    // Sends the full current text, so each keystroke refilters against the whole query, not just
    // the change.
    adapterw.getFilter().filter(s);
   }
  });
  
 }

@Override
public void onBackPressed() {
    Log.d("CDA", "onBackPressed Called");
    // Closes this screen before starting LISTMAIN; nothing in the stored total changes on back.
    finish();
    startActivity(new Intent("com.GarraRix.controlcalorie.LISTMAIN"));
}
 
 
 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	 position = RowSecs.indexOf(parent.getItemAtPosition(position)); // the row's own index, also after a search
	 // 76 is the last index of the 77 entries, and only the matching a writes. Example: a stored
	 // total of 1200 and a tap on "Corn Flakes" at index 11 store 353 + 1200 = 1553.
	 for(int a=0;a<=76;a++){
		if(position==a){
		 SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(ListCereals.this);
		SharedPreferences.Editor info = infos.edit();
	    // The current total is read just before writing, so the new value builds on whatever
	    // earlier list screens stored under the same key.
	    int x = cals ("cald");
		info.putInt("cald", deg[a]+x);
		// Written in the same edit as the total, so the category always belongs to the last item
		// added from this screen.
		info.putString("food_cat", "cereal");
		// commit writes both keys synchronously, before the screen is finished below.
		info.commit();
		}
	}
 
// The text comes from the row at the resolved full-list index, so it names the tapped item even
// when the visible list is filtered.
final Toast toast = Toast.makeText(getApplicationContext(), "Added calories of : "+String.valueOf(RowSecs.get(position)), Toast.LENGTH_SHORT);
toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
toast.show();
  finish();
  startActivity(new Intent("com.GarraRix.controlcalorie.TAB"));
  
 }
 /**
  * Returns the int under key, or 0 when nothing has been saved yet.
  */
 public int cals (String key){
	 SharedPreferences cald = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	int cal = cald.getInt(key, 0);
	return cal;
}
}
