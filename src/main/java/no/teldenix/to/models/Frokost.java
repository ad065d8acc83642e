/*
 * Lazily created singleton for the "Frokost" category, starting with empty lists and zero totals.
 * setIntance installs another object, such as a restored one.
 */
package no.teldenix.to.models;

import java.util.ArrayList;

public class Frokost extends FoodByCategoryTemplate {

	
	private static Frokost Instance = null;
	
	public static Frokost getInstance() {
		if (Instance == null) Instance = new Frokost();
		return Instance;
	}
	
	private Frokost() {
		super();
	        category = "Frokost";
	        foodList = new ArrayList<Food>();
	        matrettList = new ArrayList<Matrett>();
	        fettTot = 0f;
	        karbTot = 0f;
	        kcalTot = 0;
	        protTot = 0f;
	}
	
	public static void setIntance(Frokost frok) {
						Instance = frok;
	}
	
	/**
	 * Clears the shared static field, not this object's contents, so the next getInstance returns
	 * a fresh, empty Frokost.
	 */
	public void deleteInstance() {
								Instance = null;
	}

}
