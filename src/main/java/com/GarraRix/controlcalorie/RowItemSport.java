/*
 * Adds a drawable id to a RowSec, so sport rows keep the inherited title, desc and title-based
 * toString.
 */
package com.GarraRix.controlcalorie;

/**
 * One row of the sport list: a calorie row (activity name and its kcal/h text) with an icon.
 */
public class RowItemSport extends RowSec {
	private int imageId;

	public RowItemSport(int imageId, String title, String desc) {
		super(title, desc);
		this.imageId = imageId;
	}

	public int getImageId() {
		return imageId;
	}
}
