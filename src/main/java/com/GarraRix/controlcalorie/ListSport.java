/*
 * Lists exercises with icons and adds the tapped exercise's calorie value to a separate "sport"
 * total in the default SharedPreferences. Rows are built from images, titles and descriptions at
 * the same index and shown through ListAdapterSport. There is no search box, so the click position
 * is used directly as the deg index. After saving, the screen closes and opens the TAB action, and
 * Back also goes to TAB.
 */
package com.GarraRix.controlcalorie;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class ListSport extends Activity implements AdapterView.OnItemClickListener {
	public static final String[] titles = new String[] { "Hiking", "Dance",
			"Swimming", "Gymnastics", "Riding Bicycle", "Aerobic",
			"Badminton", "Roller Skate", "Push-Ups", "Jumping" };
	public static final String[] descriptions = new String[] {
			"336kcals/h", "216kcals/h", "680kcals/h",
			"280kcals/h", "424kcals/h", "448kcals/h",
			"408kcals/h", "840kcals/h", "409kcals/h",
			"736kcals/h" };
	/**
	 * Icon per exercise; index i must match titles[i], descriptions[i] and deg[i].
	 */
	public static final Integer[] images = { R.drawable.hiking,
		R.drawable.dance,  R.drawable.swim,
		R.drawable.gym, R.drawable.ride,
		R.drawable.aero,R.drawable.badminton, R.drawable.skate, R.drawable.push,
		R.drawable.jump};
	/**
	 * Calories added per tap, independent of how long the exercise lasted: "Swimming" (index 2)
	 * always adds 680.
	 */
	final int[] deg = new int[] { 336, 216, 680, 280, 424, 448,
			408, 840, 409, 736 };
	ListView listView;
	List<RowItemSport> RowItemSports;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listsport);
		RowItemSports = new ArrayList<RowItemSport>();
		for (int i = 0; i < titles.length; i++) {
			RowItemSport item = new RowItemSport(images[i], titles[i],	descriptions[i]);
			RowItemSports.add(item);
			}

		listView = (ListView) findViewById(R.id.listsport);
		ListAdapterSport adapter = new ListAdapterSport(this,
				R.layout.listsport_item, RowItemSports);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Without filtering, the ListView position equals the array index, so no indexOf mapping
		// is needed here.
		for (int a = 0; a <= 9; a++) {
			if (position == a) {          
				  SharedPreferences infos = PreferenceManager.getDefaultSharedPreferences(this); 
				  SharedPreferences.Editor info = infos.edit();        
				  // Keeps exercise calories under "sport", apart from the food total under "cald";
				  // with 336 stored, "Dance" makes it 552.
				  int y = cals("sport");     
				  info.putInt("sport", deg[a] + y);          
				  info.commit();
			}

		}

		Toast toast = Toast.makeText(
				getApplicationContext(),
				"Added to work out calories : "
						+ String.valueOf(RowItemSports.get(position)),
				Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		toast.show();
		finish();

		startActivity(new Intent("com.GarraRix.controlcalorie.TAB"));
	}

	public int cals(String key) {
		int cal;   
		SharedPreferences iinfos = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		cal = iinfos.getInt(key, 0);  
		return cal;
	}


	/**
	 * Unlike the food lists, Back returns to TAB, not LISTMAIN.
	 */
	public void onBackPressed() {
		Log.d("CDA", "onBackPressed Called");
		finish();
		startActivity(new Intent("com.GarraRix.controlcalorie.TAB"));

	}

}
