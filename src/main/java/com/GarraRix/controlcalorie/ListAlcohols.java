/*
 * Shows a searchable list of drinks with their energy per 100 ml. Tapping one adds its calorie
 * value to a running total kept under the "cald" key in the default shared preferences. onCreate
 * pairs titles with descriptions into RowSec rows for a CustomListViewAsec adapter, and the search
 * box pushes every edit into that adapter's filter. onItemClick maps the tapped row back to its
 * index in the full list, reads the stored total through cals, writes the new sum from deg, then
 * closes this screen and opens the TAB action.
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

public class ListAlcohols extends Activity implements AdapterView.OnItemClickListener {
 
 protected Filterable adapterw;
 /**
  * Full list in array order; onItemClick needs it to turn a tapped row back into an index into
  * deg.
  */
 List<RowSec> RowSecs;
 ListView listView;
 public static final String[] titles = new String[] { 
  "Beer",
  "Beer Alcohol-free",
  "Beer,Ale",
  "Beer,Lager",
  "Beer,Pale Lager",
  "Beer,Pilsner",
  "Bock Beer",
  "Brandy",
  "Champagne",
  "Egg Nog",
  "French Champagne",
  "Gin",
  "Guinnes",
  "Liqueur In General,30 Abv",
  "Malt Beer",
  "Port Wine",
  "Red Wine",
  "Rum,Brown,40 Abv",
  "Rum,White,40 Abv",
  "Schnapps,45 Abv",
  "Sherry",
  "Sparkling Wine",
  "Vermouth",
  "Vodkan",
  "Whiskey",
  "White Wine"
 };
 
 public static final String[] descriptions = new String[] { 
  "29kcal/100ml",
  "43kcal/100ml",
  "58kcal/100ml",
  "52kcal/100ml",
  "39kcal/100ml",
  "170kcal/100ml",
  "63kcal/100ml",
  "238kcal/100ml",
  "79kcal/100ml",
  "166kcal/100ml",
  "79kcal/100ml",
  "224kcal/100ml",
  "125kcal/100ml",
  "235kcal/100ml",
  "40kcal/100ml",
  "231kcal/100ml",
  "215kcal/100ml",
  "231kcal/100ml",
  "117kcal/100ml",
  "153kcal/100ml",
  "83kcal/100ml",
  "79kcal/100ml",
  "153kcal/100ml",
  "208kcal/100ml",
  "69kcal/100ml",
  "77kcal/100ml"
 };
 /**
  * Number added per tap, one 100 ml unit, matched by index to titles and descriptions; all three
  * arrays must keep the same order and length of 26.
  */
 final int[] deg = new int[] { 
  29,
  43,
  58,
  52,
  39,
  170,
  63,
  238,
  79,
  166,
  79,
  224,
  125,
  235,
  40,
  231,
  215,
  231,
  117,
  153,
  83,
  79,
  153,
  208,
  69,
  77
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
    // Passes the whole current text each time, so the list is refiltered against the full query
    // after every edit.
    adapterw.getFilter().filter(s);
   }
  });
  
 }
 
 @Override
 public void onBackPressed() {
	 Log.d("CDA", "onBackPressed Called");
	   finish();
	    // Back leaves stored values untouched and swaps this screen for the LISTDRINKA action.
	    startActivity(new Intent("com.GarraRix.controlcalorie.LISTDRINKA"));
 }
 
 
 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	 position = RowSecs.indexOf(parent.getItemAtPosition(position)); // the row's own index, also after a search
	 // 25 is the last index of the 26 entries, and at most one a matches, so at most one value is
	 // added. Example: a stored total of 500 and a tap on the first row store 29 + 500 = 529.
	 for(int a=0;a<=25;a++){
			if(position==a){
			 SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(ListAlcohols.this);
			SharedPreferences.Editor info = infos.edit();
		    int x = cals ("cald");
			info.putInt("cald", deg[a]+x);info.commit();
			}
		}
  
 final Toast toast = Toast.makeText(getApplicationContext(), "Added calories of : "+String.valueOf(RowSecs.get(position)), Toast.LENGTH_SHORT);
 toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
 toast.show();
  finish();
  startActivity(new Intent("com.GarraRix.controlcalorie.TAB"));
  
 }
 /**
  * Returns the int saved under key, or 0 when nothing is stored yet, so the first tap starts the
  * total from zero.
  */
 public int cals (String key){
	 SharedPreferences cald = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	int cal = cald.getInt(key, 0);
	return cal;
}
}
