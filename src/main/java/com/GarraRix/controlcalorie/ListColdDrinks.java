/*
 * Shows a searchable list of ten soft drinks with the calories of one 330 ml can. A tap adds that
 * can's calories to the "cald" total in the default shared preferences. onCreate builds RowSec
 * rows for a CustomListViewAsec adapter and connects the search box to its filter. onItemClick
 * maps the tapped row to its full-list index, reads the total through cals, writes the sum from
 * deg, and opens the DURUMA action. Unlike the food lists, back here goes straight to TAB and no
 * category key is written.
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

public class ListColdDrinks extends Activity implements AdapterView.OnItemClickListener {
 
 protected Filterable adapterw;
 List<RowSec> RowSecs;
 ListView listView;
 public static final String[] titles = new String[] { 
  "Coca Cola 330ml",
  "Coca Cola Light 330ml",
  "Coca Cola Zero 330ml",
  "Pepsi 330ml",
  "Pepsi MAX 330ml",
  "Pepsi Light 330ml",
  "Fanta 330ml",
  "Fanta Light 330ml",
  "Sprite 330ml",
  "Sprite Diet 330ml",
 };
 
 public static final String[] descriptions = new String[] { 
  "142kcal/330ml",
  "1kcal/330ml",
  "1kcal/330ml",
  "139kcal/330ml",
  "0kcal/330ml",
  "1kcal/330ml",
  "110kcal/330ml",
  "18kcal/330ml",
  "140kcal/330ml",
  "2kcal/330ml"
 };
 /**
  * Calories per 330 ml can, in the same order as titles; a zero entry still takes part in the
  * write but leaves the total unchanged.
  */
 final int[] deg = new int[] { 
		  142,
		  1,
		  1,
		  139,
		  0,
		  1,
		  110,
		  18,
		  140,
		  2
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
    // Each edit refilters using the whole text now in the search box.
    adapterw.getFilter().filter(s);
   }
  });
  
 }
 @Override
 public void onBackPressed() {
	 Log.d("CDA", "onBackPressed Called");
	   finish();
	    startActivity(new Intent("com.GarraRix.controlcalorie.TAB"));
 }
 
 
 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	 position = RowSecs.indexOf(parent.getItemAtPosition(position)); // the row's own index, also after a search
	 // 9 is the last index of the ten drinks. Example: a stored total of 0 and a tap on "Pepsi
	 // 330ml" at index 3 store 139 + 0 = 139; tapping "Pepsi MAX 330ml" adds 0 and still commits.
	 for(int a=0;a<=9;a++){
			if(position==a){
			 SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(ListColdDrinks.this);
			SharedPreferences.Editor info = infos.edit();
		    int x = cals ("cald");
			info.putInt("cald", deg[a]+x);info.commit();
			}
		}
    
  final Toast toast = Toast.makeText(getApplicationContext(), "Added calories of : "+String.valueOf(RowSecs.get(position)), Toast.LENGTH_SHORT);
  toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
  toast.show();
   finish();
   // After a tap the flow continues to DURUMA rather than TAB, unlike back.
   startActivity(new Intent("com.GarraRix.controlcalorie.DURUMA"));
  
 }
 /**
  * Returns the int under key, or 0 if nothing is stored yet, so the first can starts the total.
  */
 public int cals (String key){
	 SharedPreferences cald = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	int cal = cald.getInt(key, 0);
	return cal;
}
}
