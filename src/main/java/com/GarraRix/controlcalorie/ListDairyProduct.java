/*
 * Shows a searchable list of dairy foods with their energy per 100 g or 100 ml, and when a row is
 * tapped adds that food's kcal value to a running total kept in the app's default shared
 * preferences under "cald", stores "dairy_product" under "food_cat", then starts the activity for
 * the TAB action. onCreate pairs titles with descriptions into RowSec rows for a
 * CustomListViewAsec adapter and wires a search field that re-runs the adapter's filter on each
 * edit. onItemClick maps the tapped row back to its index in the full list, which is also its
 * index into deg, and cals supplies the stored total the new value is added to. Pressing back
 * closes this screen and starts the LISTMAIN activity instead of the default back handling.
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

public class ListDairyProduct extends Activity implements AdapterView.OnItemClickListener

{ 
	
	/**
	 * Row labels, parallel to descriptions and deg: the same index names the same food in all
	 * three, so these 55 entries must keep the same order as those arrays; the trailing comma adds
	 * no element.
	 */
	public static final String[] titles = new String[] {"1% Fat Reduced Milk","%2 Fat Reduced Milk","Appenzeller Cheese","Blue Cheese(50% Fat,Dry Weight)","Brie(50% Fat,Dry Weight)","Buttermilk","Camembert(30% Fat,Dry Weight)","Camembert (45% Fat,Dry Weight)","Camembert (50% Fat,Dry Weight)","Camembert (60% Fat,Dry Weight)","CheddarCheese","Cheeese Slice,\nProcessed(45% Fat,Dry Weight)","Cheese Slice,\nProcessed(50% Fat,Dry Weight)","Cheese Spread(20% Fat,Dry Weight)","Cheese Spread(30% Fat,Dry Weight)","Cheese Spread(40% Fat,Dry Weight)","Cheese Spread(50% Fat,Dry Weight)","Cheese Spread(60% Fat,Dry Weight)","Chester Cheese","Cottage Cheese(10% Fat,Dry Weight)","Cottage Cheese(20% Fat,Dry Weight)","Cream Cheese","Cream Cheese 20%","Cream Cheese 60%","Cramer 10%","Creamer,Cinnamon Vanilla","Creamer,French Vanilla","Creamer,Half&Half","Creamer,Hazelnut","Creamer,Vanilla Caramel","Curd Cheese(20% Fat,Dry Weight)","Curd Cheese(40% Fat,Dry Weight)","Edam Cheese(30% Fat,Dry Weight)","Edam Cheese(45% Fat,Dry Weight)","Emmental Cheese","Gorgonzola(35% Fat,Dry Weight)","Gouda Cheese(45% Fat,Dry Weight)","Harzer(German Sour Milk Cheese)","Limburger Cheese(20% Fat,Dry Weight)","Limburger Cheese(40% Fat,Dry Weight)","Low-fat Curd Cheese","Low-fat Quark","Mozarella(45% Fat,Dry Weight)","Mozarella","Parmesan Cheese","Quark(20% Fat,Dry Weight)","Quark(40% Fat,Dry Weight)","Skim Milk","Sour Cream 10%","Sour Cream 24%","Soy Milk","Tilsit Cheese(45% Fat,Dry Weight)","Tzatziki","Whole Milk","Yoghurt 1.5% Fat Reduced",};
	/**
	 * Only the shown text for each row; the numbers repeat those in deg, and deg is what gets
	 * added, so editing a value here alone leaves the stored total unchanged.
	 */
	public static final String[] descriptions = new String[] {"35kcal/100ml", "52kcal/100ml","369kcal/100g","384kcal/100g","381kcal/100g","378kcal/100ml","134kcal/100g","214kcal/100g","288kcal/100g","308kcal/100g","404kcal/100g","347kcal/100g","330kcal/100g","386kcal/100g","196kcal/100g","218kcal/100g","277kcal/100g","335kcal/100g","398kcal/100g","119kcal/100g","81kcal/100g","251kcal/100g","253kcal/100g","134kcal/100g","339kcal/100ml","267kcal/100ml","269kcal/100ml","133kcal/100ml","267kcal/100ml","270kcal/100ml","171kcal/100g","398kcal/100g","395kcal/100g","265kcal/100g","389kcal/100g","336kcal/100g","357kcal/100g","275kcal/100g","221kcal/100g","187kcal/100g","118kcal/100g","129kcal/100g","94kcal/100g","117kcal/100g","341kcal/100g","171kcal/100g","398kcal/100g","53kcal/100ml","241kcal/100g","900kcal/100ml","53kcal/100ml","352kcal/100g","225kcal/100g","62kcal/100ml","123kcal/100ml",};

    List<RowSec> RowSecs;
    ListView listView;
    /**
     * Kept as a field so the anonymous TextWatcher below can reach the adapter; the assignment
     * compiles because CustomListViewAsec is Filterable.
     */
    protected Filterable adapterw;

    /**
     * Kcal added per tap, indexed like titles; onItemClick reads deg[p] for p from 0 to 54, so
     * this array needs all 55 values.
     */
    final int[] deg={35,52,369,384,381,378,134,214,288,308,404,347,330,386,196,218,277,335,398,119,81,251,253,134,339,267,269,133,267,270,171,398,395,265,389,336,357,275,221,187,118,129,94,117,341,171,398,53,241,900,53,352,225,62,123,};

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.listsec);
        
        final EditText search=(EditText)findViewById(R.id.search);

        RowSecs = new ArrayList<RowSec>();

        // Builds one RowSec per title in array order, so position k of RowSecs matches deg[k];
        // onItemClick depends on this when it looks a row up with indexOf.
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

        	// Filter.filter works asynchronously, so the visible rows change shortly after this
        	// returns.
        	public void afterTextChanged(Editable s) {
        		// Abstract Method of TextWatcher Interface.
        		adapterw.getFilter().filter(s);
        	}
        });
        
    }
    
    //Back from LIst Dairy Product to List Main
    @Override
    public void onBackPressed() 
    {
        // Does not call super, so the default back handling is replaced by closing this screen and
        // starting the LISTMAIN activity.
        Log.d("CDA", "onBackPressed Called");
        finish();
        Intent setIntent = new Intent("com.GarraRix.controlcalorie.LISTMAIN");
        startActivity(setIntent);
    }
    
    @Override
    public void onItemClick(AdapterView<?> list, View view, int i, long id) 
    {
    	// Example: if a search leaves Whole Milk as the only visible row, tapping position 0 maps
    	// back to 53.
    	i = RowSecs.indexOf(list.getItemAtPosition(i)); // the row's own index, also after a search
    	// Only the pass where p equals i writes, so at most one value is added per tap.
    	for(int p=0;p<=54;p++)
    	{
    		if (i==p)
    		{
    		SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(ListDairyProduct.this);
			SharedPreferences.Editor info = infos.edit();
			//Add the calories of the chosen item to the stored total
			int x = cals("cald");
			// Example: with 1000 stored under cald, tapping Whole Milk (deg[53] = 62) stores 1062.
			info.putInt("cald",deg[p]+x);
			// Overwrites any earlier category, so only the category of the most recently added
			// food is kept.
			info.putString("food_cat","dairy_product");
			// commit writes both values together and synchronously, before this screen is finished
			// below.
			info.commit();
    		}
    	}
		// The message text comes from the string form of the tapped RowSec.
		Toast toast = Toast.makeText(getApplicationContext(),"Added calories of : " + String.valueOf(RowSecs.get(i)), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
        // finish only schedules the close, so the lines after it still run and start the TAB
        // activity.
        finish();
        Intent setIntent = new Intent("com.GarraRix.controlcalorie.TAB");
        startActivity(setIntent);
    }
    
    /**
     * Returns the int stored under key s, or 0 when nothing is stored yet, so the first tap adds
     * onto 0; getBaseContext here and ListDairyProduct.this in onItemClick both reach the same
     * default preferences.
     */
    public int cals(String s)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		int cal = prefs.getInt(s, 0);
		return cal;
	}
    
    
}
