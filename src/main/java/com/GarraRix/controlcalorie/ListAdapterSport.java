/*
 * Fills each list row with a description, a title and an image taken from the RowItemSport at that
 * position. getView inflates the listsport_item layout only when no recycled row is passed in. It
 * stores the three looked-up child views in a ViewHolder and reuses that holder on later calls, so
 * a recycled row only has its text and image reset.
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

public class ListAdapterSport extends ArrayAdapter<RowItemSport> {

 /**
  * Kept so getView can reach the layout inflater service.
  */
 Context context;
 
 public ListAdapterSport(Context context, int resourceId, List<RowItemSport> items) {
  super(context, resourceId, items);
  this.context = context;
 }
 
 private class ViewHolder {
  TextView txtDesc;
  TextView txtTitle;
  ImageView imageView;
 }
 
 public View getView(int position, View convertView, ViewGroup parent) {
  ViewHolder holder = null;
  RowItemSport rowItem = getItem(position);
  
  LayoutInflater mInflater = (LayoutInflater) context
    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  if (convertView == null) {
   convertView = mInflater.inflate(R.layout.listsport_item, null);
   holder = new ViewHolder();
   holder.txtDesc = (TextView) convertView.findViewById(R.id.descs);
   holder.txtTitle = (TextView) convertView.findViewById(R.id.titles);
   holder.imageView = (ImageView) convertView.findViewById(R.id.icons);
   // Storing the holder as the tag lets the else branch find the child views again when this row
   // view is recycled for another position.
   convertView.setTag(holder);
  } else
   holder = (ViewHolder) convertView.getTag();
  
  holder.txtDesc.setText(rowItem.getDesc());
  holder.txtTitle.setText(rowItem.getTitle());
  holder.imageView.setImageResource(rowItem.getImageId());
  
  return convertView;
 }
}
