/*
 * Shows a searchable list of cold meats and pâtés with calories per 100 g. A tap adds the item's
 * value to the running "cald" total and sets "food_cat" to "cold_meat" in the default shared
 * preferences. onCreate pairs titles and descriptions into RowSec rows for a CustomListViewAsec
 * adapter and sends search box edits to its filter. onItemClick resolves the tapped row to its
 * full-list index, adds the matching deg entry to the total read through cals, and commits both
 * keys together. It then finishes and opens TAB; back opens LISTMAIN.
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

public class ListColdMeats extends Activity implements AdapterView.OnItemClickListener {
 
 protected Filterable adapterw;
 /**
  * Unfiltered rows whose order matches the arrays, used to turn a tapped row into an array index.
  */
 List<RowSec> RowSecs;
 ListView listView;
 /**
  * Entry i must describe the same item as entry i of descriptions and deg; reordering one array
  * alone changes what a tap adds.
  */
 public static final String[] titles = new String[] { 
  "Canadian Ham",
  "Chicken Bolony",
  "Chicken Liver Pat\u00e9 - 3% Fat",
  "Ham, 11% Fat",
  "Ham, 5% Fat",
  "Honey Smoked Ham",
  "Liver Pat\u00e9,Duck",
  "Liver Pat\u00e9,Goose",
  "Mortadella",
  "Mortadell with Pistachios",
  "Pork Bacon",
  "Bork Bacon,pan-fried",
  "Prosciutto",
  "Salami/Pepperoni-19% Fat",
  "Serrano Ham",
  "Turkey Bacon",
  "Turkey Breast,Sliced",
  "Veal Liver Pat\u00e9-21% Fat"
 };
 
 public static final String[] descriptions = new String[] { 
  "124kcal/100g",
  "219kcal/100g",
  "200kcal/100g",
  "164kcal/100g",
  "107kcal/100g",
  "122kcal/100g",
  "279kcal/100g",
  "462kcal/100g",
  "286kcal/100g",
  "321kcal/100g",
  "466kcal/100g",
  "542kcal/100g",
  "214kcal/100g",
  "255kcal/100g",
  "339kcal/100g",
  "417kcal/100g",
  "89kcal/100g",
  "267kcal/100g"
 };
 /**
  * Calories per 100 g for each of the 18 titles, the amount one tap adds to the total.
  */
 final int[] deg = new int[] { 
		  124,
		  219,
		  200,
		  164,
		  107,
		  122,
		  279,
		  462,
		  286,
		  321,
		  466,
		  542,
		  214,
		  255,
		  339,
		  417,
		  89,
		  267
		 };

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.listsec);
  
  final EditText search = (EditText) findViewById(R.id.search);
  
  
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
  
  adapterw = adapter;
  
  
  search.addTextChangedListener(new TextWatcher() {
   
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }
   
   public void beforeTextChanged(CharSequence s, int start, int count,
     int after) {
   }
   
   public void afterTextChanged(Editable s) {
    // The full current query is filtered on every edit.
    adapterw.getFilter().filter(s);
   }
  });
  
 }
 @Override
 public void onBackPressed() {
	 Log.d("CDA", "onBackPressed Called");
	   finish();
	    // Returns to LISTMAIN without changing stored values.
	    startActivity(new Intent("com.GarraRix.controlcalorie.LISTMAIN"));
 }
 
 
 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	 position = RowSecs.indexOf(parent.getItemAtPosition(position)); // the row's own index, also after a search
	 // 17 is the last index of the 18 entries. Example: a stored total of 300 and a tap on "Ham,
	 // 5% Fat" at index 4 store 107 + 300 = 407.
	 for(int a=0;a<=17;a++){
			if(position==a){
			 SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(ListColdMeats.this);
			SharedPreferences.Editor info = infos.edit();
		    int x = cals ("cald");
			info.putInt("cald", deg[a]+x);
			// Replaces any category saved earlier by another list, such as "cereal", so the key
			// holds the category of the most recent item.
			info.putString("food_cat", "cold_meat");
			// Both keys are written synchronously in one commit before the screen closes.
			info.commit();
			}
		}
    
  // The message uses the row at the resolved index in the full list, which matches the tapped item
  // even while filtered.
  final Toast toast = Toast.makeText(getApplicationContext(), "Added calories of : "+String.valueOf(RowSecs.get(position)), Toast.LENGTH_SHORT);
  toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
  toast.show();
   finish();
   startActivity(new Intent("com.GarraRix.controlcalorie.TAB"));
  
 }
 /**
  * Returns the int under key, or 0 when nothing has been stored yet.
  */
 public int cals (String key){
	 SharedPreferences cald = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	int cal = cald.getInt(key, 0);
	return cal;
}
}
