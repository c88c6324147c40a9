/*
 * Shows a searchable list of poultry and egg foods, and adds the tapped food's calories to a
 * running total in the default SharedPreferences. onCreate pairs titles[i] with descriptions[i] as
 * RowSec rows, gives them to a CustomListViewAsec adapter and links the search box to that
 * adapter's filter. onItemClick maps the tapped row back to its RowSecs index. It then adds deg at
 * that index to the stored "cald" value read through cals, tags "food_cat", and leaves for the TAB
 * action. Back opens the LISTMAIN action instead.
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

public class ListPoultry extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Index i here lines up with descriptions[i] and deg[i], so an item must be inserted or
	 * removed at the same place in all three arrays.
	 */
	public static final String[] titles = new String[] { "Chicken Breast",
			"Chicken Chop Suey with Noodles",
			"Chicken Chow Mein with Noodles", "Chicken Curry",
			"Chicken Dim Sum", "Chicken Dumplings", "Cicken Fried Rice",
			"Chicken Spring Roll", "Chicken Thigh,Fried",
			"Chciken Thigh,Roasted", "Chickien Tikka Masala",
			"Chicken Wing,Fried", "Chicken Wing,Roasted", "Duck",
			"Duck, meat and skin", "Egg White", "Egg Yolk", "Eggs Benedict",
			"Enchilada with Chicken&Cheese", "Fajtia with Chicken&Vegetables",
			"Fried Chhicken Wings", "Goose", "Hen's Egg", "Kung Pao Chicken",
			"Lemon Chicken", "Roast Chicken", "Tamale with Chicken",
			"Turkey Breast", "Turkey Meatballs", "Turkey Sausage" };
	public static final String[] descriptions = new String[] {
			"114kcal/100g", "125kcal/100g", "122kcal/100g", "124kcal/100g",
			"200kcal/100g", "204kcal/100g", "166kcal/100g", "101kcal/100g",
			"365kcal/100g", "21kcal/100g", "90kcal/100g", "303kcal/100g",
			"291kcal/100g", "342kcal/100g", "404kcal/100g", "227kcal/100g",
			"49kcal/100g", "186kcal/100g", "180kcal/100g", "158kcal/100g",
			"303kcal/100g", "102kcal/100g", "354kcal/100g", "268kcal/100g",
			"266kcal/100g", "381kcal/100g", "180kcal/100g", "107kcal/100g",
			"179kcal/100g", "230kcal/100g" };
	/**
	 * Calories added per tap, looked up by the row's RowSecs index; tapping "Chicken Breast"
	 * (index 0) adds 114 to the stored total.
	 */
	final int[] deg = new int[] { 114, 125, 122, 124, 200, 204, 166, 101, 365,
			21, 90, 303, 291, 342, 404, 227, 49, 186, 180, 158, 303, 102, 354,
			268, 266, 381, 180, 107, 179, 230 };
	ListView listView;
	List<RowSec> RowSecs;
	/**
	 * Held in a field so the anonymous TextWatcher can reach the adapter's Filter after onCreate
	 * has returned.
	 */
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
		adapterw = adapter;
        search.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) { }  

            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }  

            // Each edit refilters the rows, so ListView positions no longer match RowSecs indexes,
            // which is why onItemClick maps them back.
            public void afterTextChanged(Editable s) {
            	 adapterw.getFilter().filter(s);

            }
        });




	}


	/**
	 * Finishes and then opens the LISTMAIN action, so Back leads there rather than to whatever
	 * screen started this one.
	 */
	public void onBackPressed() {
		Log.d("CDA", "onBackPressed Called");
		finish();
		startActivity(new Intent("com.GarraRix.controlcalorie.LISTMAIN"));

	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		position = RowSecs.indexOf(parent.getItemAtPosition(position)); // the row's own index, also after a search

		// Only the pass where a equals position writes, so at most one update happens per tap, for
		// indexes 0 to 29.
		for (int a = 0; a <= 29; a++) {
			if (position == a) {          
				  SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(this); 
				  SharedPreferences.Editor info = infos.edit();     
				  // Read before the put; with nothing stored cals gives 0, so the first tap stores
				  // just deg[a].
				  int x = cals("cald");     
				  info.putString("food_cat", "poultry");
				  info.putInt("cald", deg[a] + x);          
				  // commit writes synchronously, so the new total is saved before this screen
				  // finishes and TAB opens.
				  info.commit();
			}

		}

		Toast toast = Toast.makeText(
				getApplicationContext(),
				"Added calories of : "
						+ String.valueOf(RowSecs.get(position)),
				Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		toast.show();
		// finish comes before startActivity, so this list is not left on the back stack under TAB.
		finish();
		startActivity(new Intent("com.GarraRix.controlcalorie.TAB"));
	}

	/**
	 * Returns the int saved under key in the default preferences, or 0 when the key has never been
	 * written.
	 */
	public int cals(String key) {
		int cal;   
		SharedPreferences iinfos = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		cal = iinfos.getInt(key, 0);  
		return cal;
	}

}
