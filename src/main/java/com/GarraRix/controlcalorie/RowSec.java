/*
 * Immutable pair of a name and its calorie text. CustomListViewAsec draws both, while toString
 * gives the name alone.
 */
package com.GarraRix.controlcalorie;

/**
 * One row of a calorie list: the food's name and its calorie text.
 */
public class RowSec {
	private String title;
	private String desc;

	public RowSec(String title, String desc) {
		this.title = title;
		this.desc = desc;
	}

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}

	// The search filter matches rows by this text, and the lists' toasts show it.
	@Override
	public String toString() {
		return title;
	}
}
