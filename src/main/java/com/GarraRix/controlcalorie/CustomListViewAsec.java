/*
 * Turns each RowSec into a calorie-list row. getView reuses a recycled row or inflates
 * listsec_item, then writes the row's title into the food text and its desc into the calorie text.
 */
package com.GarraRix.controlcalorie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Row adapter for the calorie lists. Each row shows the name and calories of one RowSec; the
 * ArrayAdapter's filter serves the lists' search box.
 */
public class CustomListViewAsec extends ArrayAdapter<RowSec> {

	public CustomListViewAsec(Context context, int resourceId, List<RowSec> items) {
		super(context, resourceId, items);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.listsec_item, null);
		// ArrayAdapter.getItem reads the current, possibly filtered list, so after a search the
		// position counts only the matching rows.
		RowSec rowItem = getItem(position);
		((TextView) convertView.findViewById(R.id.food)).setText(rowItem.getTitle());
		((TextView) convertView.findViewById(R.id.calr)).setText(rowItem.getDesc());
		return convertView;
	}
}
