/*
 * Lazily created singleton for the "Lunsj" category, starting with empty lists and zero totals.
 * setIntance installs another object, such as a restored one.
 */
package no.teldenix.to.models;

import java.util.ArrayList;

public class Lunsj extends FoodByCategoryTemplate {

	
	private static Lunsj Instance = null;
	
	public static Lunsj getInstance() {
		if (Instance == null) Instance = new Lunsj();
		return Instance;
	}
	
	private Lunsj() {
		super();
	        category = "Lunsj";
	        foodList = new ArrayList<Food>();
	        matrettList = new ArrayList<Matrett>();
	        fettTot = 0f;
	        karbTot = 0f;
	        kcalTot = 0;
	        protTot = 0f;
	}
	
	public static void setIntance(Lunsj lunsj) {
		Instance = lunsj;
	}
	
	/**
	 * Clears the shared static field, not this object, so the next getInstance builds a fresh,
	 * empty Lunsj.
	 */
	public void deleteInstance() {
		Instance = null;
	}
}
