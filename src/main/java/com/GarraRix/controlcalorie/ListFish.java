/*
 * Shows a searchable list of fish and seafood with kcal per 100 g; a tap adds the food's value to
 * the running total under "cald" in the default shared preferences, stores "fish" under
 * "food_cat", and starts the TAB activity. onCreate builds RowSec rows from titles and
 * descriptions and links a search field to the adapter's filter, onItemClick maps the tapped row
 * back to its full-list index into deg, and cals reads the stored total. Back closes this screen
 * and starts LISTMAIN.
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

public class ListFish extends Activity implements AdapterView.OnItemClickListener

{ 
	
	/**
	 * Row labels, parallel by index to descriptions and deg; all three hold 50 entries and must
	 * keep the same order.
	 */
	public static final String[] titles = new String[] {"Butterfish","Calamari","Clams,Unshelled","Coalfish","Codfish","Crabmeat","Flatfish","Fried Calamari","Haddock","Halibut","Herring","King Prawns","Lobster,Unshelled","Mackerel","Mahi Mahi","Mussels,Unshelled","Ocean Perch","Octopus","Oysters,Unsheeled","Pandalid Shrimps,canned","Pollock","Prawns","Salmon","Salmon,canned","Sardine","Sardines,canned in Mustard Sauce","Sardines,canned in Soybean Oil","Sardines,canned in Tomato Sauce","Sardines,canned in Olive Oil","Sardines,canned in Spring Water","Scallops,Unshelled","Scampi","Seafood Paella","Shrimp Chop Suey with Noodles","Shrimp Chow Mein with Noodles","Shrimp Dim Sum","Shrimp Dumplings","Shrimp Fried Rice","Shrimp Spring Roll","Shrimp,Unshelled","Spiny Lobster","Trout","Tuna","Tuna salad","Tuna,canned","Turbot","Venus Clams,Unshelled","White Fish","Wild Salmon","Yellowtail",};
	/**
	 * Display text only; the number actually added comes from deg at the same index.
	 */
	public static final String[] descriptions = new String[] {"188kcal/100g", "45kcal/100g","94kcal/100g","81kcal/100g","181kcal/100g","67kcal/100g","103kcal/100g","329kcal/100g","83kcal/100g","231kcal/100g","77kcal/100g","81kcal/100g","85kcal/100g","106kcal/100g","80kcal/100g","87kcal/100g","125kcal/100g","82kcal/100g","94kcal/100g","72kcal/100g","81kcal/100g","84kcal/100g","115kcal/100g","127kcal/100g","71kcal/100g","142kcal/100g","208kcal/100g","142kcal/100g","179kcal/100g","132kcal/100g","94kcal/100g","38kcal/100g","143kcal/100g","119kcal/100g","122kcal/100g","168kcal/100g","162kcal/100g","159kcal/100g","104kcal/100g","94kcal/100g","51kcal/100g","128kcal/100g","59kcal/100g","187kcal/100g","116kcal/100g","228kcal/100g","73kcal/100g","83kcal/100g","142kcal/100g","148kcal/100g",};

    List<RowSec> RowSecs;
    ListView listView;
    protected Filterable adapterw;

    /**
     * Kcal added per tap; onItemClick reads deg[p] for p from 0 to 49, so all 50 values are
     * needed.
     */
    final int[] deg={188,45,94,81,181,67,103,329,83,231,77,81,85,106,80,87,125,82,94,72,81,84,115,127,71,142,208,142,179,132,94,38,143,119,122,168,162,159,104,94,51,128,59,187,116,228,73,83,142,148,};

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.listsec);
        
        final EditText search=(EditText)findViewById(R.id.search);

        RowSecs = new ArrayList<RowSec>();

        // One RowSec per title in array order, so RowSecs position k lines up with deg[k].
        for (int i = 0; i < titles.length; i++) 
        {

            RowSec item = new RowSec(titles[i], descriptions[i]);
            RowSecs.add(item);
        }

        listView = (ListView) findViewById(R.id.listsec);               
        CustomListViewAsec adapter = new CustomListViewAsec(this,R.layout.listsec_item, RowSecs);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setTextFilterEnabled(true);
        adapterw=adapter;
        
        //Search bar listener
        search.addTextChangedListener(new TextWatcher() {    
        	public void onTextChanged(CharSequence s, int start, int before, int count) {
        	} 

        	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        	} 

        	// Filter.filter works asynchronously, so the shown rows update shortly after this
        	// call.
        	public void afterTextChanged(Editable s) {
        		// Abstract Method of TextWatcher Interface.
        		adapterw.getFilter().filter(s);
        	}
        });
        
    }
    
    //Back from List fish to List Main
    @Override
    public void onBackPressed() 
    {
        // Without a super call, back no longer just closes the screen; it also starts the LISTMAIN
        // activity.
        Log.d("CDA", "onBackPressed Called");
        finish();
        Intent setIntent = new Intent("com.GarraRix.controlcalorie.LISTMAIN");
        startActivity(setIntent);
    }
    
    @Override
    public void onItemClick(AdapterView<?> list, View view, int i, long id) 
    {
    	// Example: if a search shows Trout as the first row, position 0 maps back to 41.
    	i = RowSecs.indexOf(list.getItemAtPosition(i)); // the row's own index, also after a search
    	// The loop body writes only when p equals i, so one tap adds at most one value.
    	for(int p=0;p<=49;p++)
    	{
    		if (i==p)
    		{
    		SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(ListFish.this);
			SharedPreferences.Editor info = infos.edit();
			//Add the calories of the chosen item to the stored total
			int x = cals("cald");
			// Putting food_cat before cald does not matter, since both edits take effect together
			// on commit.
			info.putString("food_cat","fish");
			// Example: with 700 stored, tapping Trout (deg[41] = 128) stores 828.
			info.putInt("cald",deg[p]+x);
			// commit writes synchronously, so the new total is saved before the TAB activity
			// starts.
			info.commit();
    		}
    	}
		// The message uses the string form of the tapped RowSec.
		Toast toast = Toast.makeText(getApplicationContext(),"Added calories of : " + String.valueOf(RowSecs.get(i)), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
        // finish only schedules the close, so the TAB activity below is still started.
        finish();
        Intent setIntent = new Intent("com.GarraRix.controlcalorie.TAB");
        startActivity(setIntent);
    }
    
    /**
     * Returns the int under key s from the default shared preferences, or 0 if none is stored, so
     * the first tap adds onto 0.
     */
    public int cals(String s)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		int cal = prefs.getInt(s, 0);
		return cal;
	}
    
    
}
