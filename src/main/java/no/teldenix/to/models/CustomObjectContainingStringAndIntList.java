/*
 * Bundles a list of date strings and a list of kcal integers, both created empty so callers can
 * add to them at once.
 */
package no.teldenix.to.models;

import java.util.ArrayList;

public class CustomObjectContainingStringAndIntList {
				
				public ArrayList<String> dateList;
				public ArrayList<Integer> kcalList;
				
				public CustomObjectContainingStringAndIntList() {
								dateList = new ArrayList<String>();
								kcalList = new ArrayList<Integer>();
				}				
}
