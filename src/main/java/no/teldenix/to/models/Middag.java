/*
 * Lazily created singleton for the "Middag" category, starting with empty lists and zero totals.
 * setIntance installs another object, such as a restored one.
 */
package no.teldenix.to.models;

import java.util.ArrayList;

public class Middag extends FoodByCategoryTemplate {

	
	private static Middag Instance = null;
	
	public static Middag getInstance() {
		if (Instance == null) Instance = new Middag();
		return Instance;
	}
	
	private Middag() {
		super();
	        category = "Middag";
	        foodList = new ArrayList<Food>();
	        matrettList = new ArrayList<Matrett>();
	        fettTot = 0f;
	        karbTot = 0f;
	        kcalTot = 0;
	        protTot = 0f;
	}
	
	public static void setIntance(Middag middag) {
						Instance = middag;
	}
	
	/**
	 * Clears the shared static field, not this object's lists, so the next getInstance returns a
	 * fresh, empty Middag.
	 */
	public void deleteInstance() {
						Instance = null;
	}
	

}
