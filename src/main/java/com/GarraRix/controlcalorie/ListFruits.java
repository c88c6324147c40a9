/*
 * Shows a searchable list of fruits with kcal per 100 g; tapping one adds its value to the running
 * total under "cald" in the default shared preferences, stores "fruit" under "food_cat", and
 * starts the TAB activity. onCreate turns titles and descriptions into RowSec rows and links the
 * search field to the adapter's filter, onItemClick finds the tapped row's full-list index into
 * deg, and cals reads the current total. Back closes this screen and starts LISTMAIN.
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

public class ListFruits extends Activity implements AdapterView.OnItemClickListener

{ 
	
	/**
	 * Row labels, parallel by index to descriptions and deg; each holds 50 entries in the same
	 * order.
	 */
	public static final String[] titles = new String[] {"Apple","Apple Sauce","Apricot","Apricot,canned","Apricot,dried","Avocado","Banana","Banana Chips","Blackberries","Blueberries","Blueberries,dried","Cantaloupe","Cherries","Cherries,dried","Dragon Fruit","Dragon Fruit,dried","Figs","Figs,dried","Grapefruit","Grpes","Honeydew Melon","Kiwi","Lemon","Lime","Mango","Mango,dried","Maracuja","Orange","Papaya","Papaya,dried","Passion Fruit","Peach","Peach,canned","Peach,dried","Pear","Pineapple","Pineapple,canned","Plantains","Plantains,fried","Plums","Plums,canned","Plums,dried","Raisins","Raspberiies","Red Pitaya","Red Pitaya,dried","Strawberries","Tangerines","Tangerines,canned","Water Melon"};
	/**
	 * Display text only; the value added on a tap comes from deg at the same index.
	 */
	public static final String[] descriptions = new String[] {"79kcal/100g", "57kcal/100g","43kcal/100g","71kcal/100g","314kcal/100g","167kcal/100g","88kcal/100g","350kcal/100g","43kcal/100g","52kcal/100g","300kcal/100g","58kcal/100g","63kcal/100g","350kcal/100g","19kcal/100g","500kcal/100g","73kcal/100g","247kcal/100g","38kcal/100g","37kcal/100g","25kcal/100g","50kcal/100g","64kcal/100g","30kcal/100g","42kcal/100g","364kcal/100g","33kcal/100g","42kcal/100g","39kcal/100g","326kcal/100g","33kcal/100g","67kcal/100g","44kcal/100g","258kcal/100g","55kcal/100g","54kcal/100g","60kcal/100g","122kcal/100g","252kcal/100g","45kcal/100g","58kcal/100g","259kcal/100g","325kcal/100g","52kcal/100g","19kcal/100g","500kcal/100g","32kcal/100g","46kcal/100g","60kcal/100g","36kcal/100g"};

    List<RowSec> RowSecs;
    ListView listView;
    protected Filterable adapterw;

    /**
     * Kcal added per tap; onItemClick reads deg[p] for p from 0 to 49, covering all 50 values.
     */
    final int[] deg={79,57,43,71,314,167,88,350,43,52,300,58,63,350,19,500,73,247,38,37,25,50,64,30,42,364,33,42,39,326,33,67,44,258,55,54,60,122,252,45,58,259,325,52,19,500,32,46,60,36};

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.listsec);
        
        final EditText search=(EditText)findViewById(R.id.search);

        RowSecs = new ArrayList<RowSec>();

        // Rows are added in array order, so RowSecs position k matches deg[k] for the indexOf
        // lookup in onItemClick.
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

        	// Filter.filter runs asynchronously, so the list refreshes shortly after each edit.
        	public void afterTextChanged(Editable s) {
        		// Abstract Method of TextWatcher Interface.
        		adapterw.getFilter().filter(s);
        	}
        });
        
    }
    
    //Back from List Fruits to List Main
    @Override
    public void onBackPressed() 
    {
        // No super call, so back closes this screen and explicitly starts the LISTMAIN activity.
        Log.d("CDA", "onBackPressed Called");
        finish();
        Intent setIntent = new Intent("com.GarraRix.controlcalorie.LISTMAIN");
        startActivity(setIntent);
    }
    
    @Override
    public void onItemClick(AdapterView<?> list, View view, int i, long id) 
    {
    	// Example: if a search shows Banana as the only row, position 0 maps back to 6.
    	i = RowSecs.indexOf(list.getItemAtPosition(i)); // the row's own index, also after a search
    	// Only the pass with p equal to i writes, so at most one value is added per tap.
    	for(int p=0;p<=49;p++)
    	{
    		if (i==p)
    		{
    		SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(ListFruits.this);
			SharedPreferences.Editor info = infos.edit();
			//Add the calories of the chosen item to the stored total
			int x = cals("cald");
			info.putString("food_cat","fruit");
			// Example: with 500 stored, tapping Banana (deg[6] = 88) stores 588.
			info.putInt("cald",deg[p]+x);
			// commit saves the total and category together and synchronously, before the screen
			// closes.
			info.commit();
    		}
    	}
		// The message uses the string form of the tapped RowSec.
		Toast toast = Toast.makeText(getApplicationContext(),"Added calories of : " + String.valueOf(RowSecs.get(i)), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
        // finish only schedules the close, so the TAB activity below still starts.
        finish();
        Intent setIntent = new Intent("com.GarraRix.controlcalorie.TAB");
        startActivity(setIntent);
    }
    
    /**
     * Returns the int under key s, or 0 when none is stored yet, so the first tap adds onto 0.
     */
    public int cals(String s)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		int cal = prefs.getInt(s, 0);
		return cal;
	}
    
    
}
