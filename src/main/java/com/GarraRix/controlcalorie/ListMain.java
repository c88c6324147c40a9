/*
 * Shows the top-level menu of sixteen food categories, each a RowItem pairing an icon with a
 * title, through CustomListViewAdapter. A tap closes this menu and starts the activity registered
 * for that category's action string, chosen purely by the tapped position. There is no search box,
 * so a position is always the index into titles and images. Back returns to the TAB action.
 */
package com.GarraRix.controlcalorie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class ListMain extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * Category names in menu order; the index ties each one to its icon in images and to its
	 * branch in onItemClick, so adding a category needs all three.
	 */
	public static final String[] titles = new String[] { "Hot Meals",
			"FastFoods", "Snacks", "Meats", "Fishes", "Pizzas", "Pastry",
			"Poultry", "Grain Products", "Dairy Products", "Cereals", "Nuts",
			"Fruits", "Sauces", "Cold Meats", "Sweets" };

	/**
	 * Drawable resource ids, boxed as Integer, one per title at the same index.
	 */
	public static final Integer[] images = { R.drawable.hotmeals,
			R.drawable.fastfood, R.drawable.snacks, R.drawable.meat,
			R.drawable.fish, R.drawable.pizza, R.drawable.pastry,
			R.drawable.poultry, R.drawable.grainproduct,
			R.drawable.dairyproduct, R.drawable.cereals, R.drawable.nuts,
			R.drawable.fruits, R.drawable.sauces, R.drawable.coldmeats,
			R.drawable.sweets };

	/**
	 * Back leaves the menu for the TAB action without choosing a category.
	 */
	@Override
	public void onBackPressed() {
		Log.d("CDA", "onBackPressed Called");
		this.finish();
		Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
		setIntent2.setAction("com.GarraRix.controlcalorie.TAB");
		startActivity(setIntent2);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.listmain);

		// adding items to arraylist
		rowItems = new ArrayList<RowItem>();
		// Builds from titles.length, so images must have at least as many entries or this throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < titles.length; i++) {
			RowItem item = new RowItem(images[i], titles[i]);
			rowItems.add(item);
		}

		// get the ListView and attach the adapter
		listView = (ListView) findViewById(R.id.list);
		CustomListViewAdapter adapter = new CustomListViewAdapter(this,
				R.layout.listmain_item, rowItems);
		listView.setAdapter(adapter);
		// No text filter is enabled, so the reported position always equals the row's index in
		// titles.
		listView.setOnItemClickListener(this);
	}

	ListView listView;

	List<RowItem> rowItems;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The branches are separate ifs, but since positions differ at most one runs; each calls
		// finish() before startActivity so the menu is not left beneath the category list.
		// Position 0, "Hot Meals", opens the LISTSEC action.
		if (position == 0) {
			this.finish();
			Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
			setIntent2.setAction("com.GarraRix.controlcalorie.LISTSEC");
			startActivity(setIntent2);
		}

		if (position == 1) {
			this.finish();
			Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
			setIntent2.setAction("com.GarraRix.controlcalorie.FASTFOOD");
			startActivity(setIntent2);

		}

		if (position == 2) {
			this.finish();
			Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
			setIntent2.setAction("com.GarraRix.controlcalorie.SNACKS");
			startActivity(setIntent2);

		}

		if (position == 3) {
			this.finish();
			Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
			setIntent2.setAction("com.GarraRix.controlcalorie.MEAT");
			startActivity(setIntent2);

		}

		if (position == 4) {
			this.finish();
			Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
			setIntent2.setAction("com.GarraRix.controlcalorie.FISH");
			startActivity(setIntent2);

		}

		if (position == 5) {
			this.finish();
			Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
			setIntent2.setAction("com.GarraRix.controlcalorie.PIZZA");
			startActivity(setIntent2);

		}

		if (position == 6) {
			this.finish();
			Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
			setIntent2.setAction("com.GarraRix.controlcalorie.PASTRY");
			startActivity(setIntent2);

		}

		if (position == 7) {
			this.finish();
			Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
			setIntent2.setAction("com.GarraRix.controlcalorie.POULTRY");
			startActivity(setIntent2);

		}

		// Position 8, "Grain Products", opens the GRAIN action.
		if (position == 8) {
			this.finish();
			Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
			setIntent2.setAction("com.GarraRix.controlcalorie.GRAIN");
			startActivity(setIntent2);

		}

		if (position == 9) {
			this.finish();
			Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
			setIntent2.setAction("com.GarraRix.controlcalorie.DAIRY");
			startActivity(setIntent2);

		}

		if (position == 10) {
			this.finish();
			Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
			setIntent2.setAction("com.GarraRix.controlcalorie.CEREALS");
			startActivity(setIntent2);

		}

		if (position == 11) {
			this.finish();
			Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
			setIntent2.setAction("com.GarraRix.controlcalorie.NUTS");
			startActivity(setIntent2);

		}

		if (position == 12) {
			this.finish();
			Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
			setIntent2.setAction("com.GarraRix.controlcalorie.FRUITS");
			startActivity(setIntent2);

		}

		if (position == 13) {
			this.finish();
			Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
			setIntent2.setAction("com.GarraRix.controlcalorie.SAUCES");
			startActivity(setIntent2);

		}

		if (position == 14) {
			this.finish();
			Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
			setIntent2.setAction("com.GarraRix.controlcalorie.COLDMEATS");
			startActivity(setIntent2);

		}

		// Position 15 is the last row, "Sweets"; a position with no branch would leave this menu
		// open and start nothing.
		if (position == 15) {
			this.finish();
			Intent setIntent2 = new Intent(Intent.ACTION_MAIN);
			setIntent2.setAction("com.GarraRix.controlcalorie.SWEETS");
			startActivity(setIntent2);

		}
	}
}
