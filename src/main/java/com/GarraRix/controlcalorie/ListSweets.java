/*
 * Lists thirty sweets with their calorie labels, narrows the list as the search box changes, and
 * on a tap adds that sweet's calorie number to the running "cald" total in the default shared
 * preferences before switching to the TAB screen. The titles, descriptions and deg arrays run in
 * parallel: index i of each describes the same sweet, so an entry added to one must be added to
 * all three at the same place. The tapped row is mapped back to that index through RowSecs, which
 * holds the rows in array order.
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

/**
 * Cemilerin listeleneceği sayfa
 * CustomListViewAsec adaptörü kullanıldı
 *
 */
public class ListSweets extends Activity implements AdapterView.OnItemClickListener {
	
	//yiyecekler stringi
	public static final String titles[] = {
		"Bread Pudding", "Bread and Butter Pudding",
		"Chocolate Chip Ice Cream", "Chocolate Ice Cream", "Chocolate Mousse", "Creme Brulee",
		"Diet Ice Cream", "Dulce de Leche", "Fruit Ice Cream",
		"Fruit Sorbet", "Ice Coffee", "Ice Cream Cake",
		"Ice Cream with Whipped Cream", "Ice Cream\nwith Whipped Cream and Fruits", "Ice Crea,Cream Based", 
		"Kaiserschmarrn", "Madeira Cake", "Peach Cobbler", "Rice Cake", "Slucsh Ice" ,"Soft Serve", 
		"Sorbet", "Sorbet,Sugar-Free", "Sticky Toffee Pudding",  "Strawberry Ice Cream",
		"Toffee Cream", "Vanilla Custard", "Vanilla Ice Cream,\nMilk Ice Cream","Water Ice","Water Ice, Sugar-free"
		};
	// Calori değerleri
	public static final String descriptions[] = { 
		"198kcal/100g", "146kcal/100g",
		"31kcal/100ml", "53kcal/100ml", "209kcal/100g","240kcal/100g",
		"93kcal/100ml", "300kcal/100g", "147kcal/100ml", 
		"145kcal/100ml","236kcal/100ml", "124kcal/100ml", "179kcal/100ml",
		"184kcal/100ml", "254kcal/100ml","160kcal/100g","394kcal/100g","156kcal/100g",
		"380kcal/100g","128kcal/100ml","247kcal/100ml","140kcal/100ml","124kcal/100ml",
		"337kcal/100g","138kcal/100ml", "333kcal/100g","209kcal/100g","66kcal/100ml","140kcal/100ml",
		"124kcal/100ml" };
	
	/* calori degerlerinin tutulduğu dizi */

	final int deg[] = { 198, 146, 31, 53,
			209, 240, 93, 300,
			147, 145, 236,124,
			179, 184, 254,
			160, 394, 156, 380,
			128, 247,140, 124,
			337, 138, 333, 209, 66,
			140, 124};
	
	/**
	 * Rows built in onCreate in the same order as titles, so a row's index in this list is its
	 * index into deg.
	 */
	List<RowSec> RowSecs;
	
	ListView listView;
	protected Filterable adapterw;
		
    /**yiyecekleri listeleyen metod 
     * Kullanılan edittextin dinnelyicisi olarak gerekeni yapmaktadır
     * 
     */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.listsec);
       final EditText buscar;
       //search ile edittexti bağlama
       buscar = (EditText)this.findViewById(R.id.search);
       //Yiyeceklerin satırlarını bir listeye koyma
        RowSecs = new ArrayList<RowSec>();
        // Reads descriptions with the same index, so it must be at least as long as titles; both
        // hold thirty entries.
        for (int i = 0; i < titles.length; i++) {
            RowSec item = new RowSec(titles[i], descriptions[i]);
            RowSecs.add(item);
        }

        listView = (ListView) findViewById(R.id.listsec);
        CustomListViewAsec adapter = new CustomListViewAsec(this, R.layout.listsec_item, RowSecs);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setTextFilterEnabled(true);
        // Kept in a field so the text watcher below can reach the adapter's filter.
        adapterw=adapter;
    			//edittexti dinleyen metod
        		buscar.addTextChangedListener(new TextWatcher() {

            		@Override
            		public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            		}

            		@Override
            		public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            		}

            		// Each edit reruns the adapter filter with the whole current text; the other
            		// two callbacks do nothing.
            		@Override
            		public void afterTextChanged(Editable arg0) {
                		//edittextle adaptör filtrelendi
            			//arama işlemini yapıyor
            			adapterw.getFilter().filter(arg0);
            			
            			
            		}
       
        		});

	}
	//geri tuşu metodu
	@Override
	public void onBackPressed () {
		//log tutuluyor
	    Log.d("CDA", "onBackPressed Called");
	    
	    // Closes this screen and opens the list screen by its action name instead of returning
	    // through the back stack.
	    finish();//bulunulan sayfa kapatılıyor
	    startActivity(new Intent("com.GarraRix.controlcalorie.LISTMAIN")); //öncki sayfa açılıyor
	}
	/**Listede tıklanan yiyeceğin calorisini mevcut değere ekliyor
	 *burda bir toast ekranı açıyor 
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// After a search, the clicked position counts within the filtered list; looking the row up
		// in RowSecs gives its index in the arrays. Example: if a search leaves "Fruit Sorbet"
		// alone in the list, position 0 becomes 9, and deg[9] is 145.
		position = RowSecs.indexOf(parent.getItemAtPosition(position)); // the row's own index, also after a search
		//listedeki eleman sayısı
		
		{
			// The bound 29 is the last index of the thirty-entry arrays, and at most one value of
			// a equals position.
			for(int a=0;a<=29;a=a+1){
				if(position==a){
			//değerleri tutmak için paylaşımlı kütük
			SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(this);
			//paylaşımlıya yerleştiren editör
			SharedPreferences.Editor info = infos.edit();
			//mevcut calori değerinin alınması
			int x = cals("cald");
			//yenilerinin kaydedilmesi
			info.putString("food_cat", "sweet");
			// Adds to the stored total instead of overwriting it: with "cald" at 500 and a tap on
			// index 9, 645 is saved.
			info.putInt("cald", deg[a] + x);
			// commit writes synchronously, so the new total is stored before this screen finishes
			// below.
			info.commit();//kaydetme

	}
			}
		
		}
		Toast toast=Toast.makeText(getApplicationContext(),  "Added calories of : " +String.valueOf(RowSecs.get(position)), Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				toast.show();
				// The toast and the switch to the TAB screen run after every tap, whether or not
				// the loop matched.
				finish();
				startActivity(new Intent("com.GarraRix.controlcalorie.TAB"));
	   		
	}
	
	//mevcut verilmiş calorinin alınması için kullanılan fonksiyon
	public int cals(String v){
		// Returns 0 when the key has never been written, so the first sweet starts the total from
		// zero.
		int cal=PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getInt(v,0);
		return cal;
	}
	
	    
	
}
