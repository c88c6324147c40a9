/*
 * Holds the drawable id and the title that CustomListViewAdapter draws for one menu row, both
 * fixed at construction.
 */
package com.GarraRix.controlcalorie;

/**
 * One row of a category menu: its icon and its title.
 */
public class RowItem {
	private int imageId;
	private String title;

	public RowItem(int imageId, String title) {
		this.imageId = imageId;
		this.title = title;
	}

	public int getImageId() {
		return imageId;
	}

	public String getTitle() {
		return title;
	}
}
