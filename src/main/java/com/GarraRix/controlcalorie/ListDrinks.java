/*
 * Shows the three drink categories as icon rows and hands control to the screen of the chosen one.
 * onCreate builds one RowItem per index from the parallel titles and images arrays. A tap uses the
 * same index into actions to build the action of the intent it starts, so the three arrays must
 * keep the same length and order. A tap and back both finish this screen before starting the next
 * one.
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

/**
 * Drink menu, ListMain's twin for drinks. Each row opens its drink list by action name.
 */
public class ListDrinks extends Activity implements AdapterView.OnItemClickListener {

	public static final String[] titles = new String[] { "Hot Drinks",
			"Cold Drinks", "Alcohols" };

	public static final Integer[] images = { R.drawable.hotdrinks,
			R.drawable.colddrinks, R.drawable.alcohol };

	/** The action each row opens, at the same index as its title. */
	public static final String[] actions = new String[] { "HOTDRINKS",
			"COLDDRINKS", "ALCOHOLS" };

	/**
	 * Back opens TAB, as ListMain's does.
	 */
	@Override
	public void onBackPressed() {
		Log.d("CDA", "onBackPressed Called");
		finish();
		startActivity(new Intent("com.GarraRix.controlcalorie.TAB"));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listmain);
		List<RowItem> rowItems = new ArrayList<RowItem>();
		for (int i = 0; i < titles.length; i++) {
			rowItems.add(new RowItem(images[i], titles[i]));
		}
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(new CustomListViewAdapter(this,
				R.layout.listmain_item, rowItems));
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		finish();
		// The action is the package prefix plus actions[position], so position 2 gives the prefix
		// followed by ALCOHOLS. An activity must be declared for that action, or startActivity
		// throws.
		startActivity(new Intent("com.GarraRix.controlcalorie." + actions[position]));
	}
}
