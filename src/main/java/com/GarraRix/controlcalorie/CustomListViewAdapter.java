/*
 * Turns each RowItem into a menu row. getView reuses the recycled row the list passes in, or
 * inflates listmain_item when there is none, and then writes the item's title and icon into it.
 */
package com.GarraRix.controlcalorie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Row adapter for the category menus. Each row shows the icon and title of one RowItem.
 */
public class CustomListViewAdapter extends ArrayAdapter<RowItem> {

	public CustomListViewAdapter(Context context, int resourceId, List<RowItem> items) {
		super(context, resourceId, items);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A reused row still shows its previous item, so both the text and the icon are always
		// overwritten below.
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.listmain_item, null);
		RowItem rowItem = getItem(position);
		((TextView) convertView.findViewById(R.id.title)).setText(rowItem.getTitle());
		((ImageView) convertView.findViewById(R.id.icon)).setImageResource(rowItem.getImageId());
		return convertView;
	}
}
