/*
 * Lazily created singleton for the "Kvelds" category, starting with empty lists and zero totals.
 * setIntance installs another object, such as a restored one.
 */
package no.teldenix.to.models;

import java.util.ArrayList;

public class Kvelds extends FoodByCategoryTemplate {
			
	
	private static Kvelds Instance = null;
	
	public static Kvelds getInstance() {
		if (Instance == null) Instance = new Kvelds();
		return Instance;
	}
	
	private Kvelds() {
		super();
	        category = "Kvelds";
	        foodList = new ArrayList<Food>();
	        matrettList = new ArrayList<Matrett>();
	        fettTot = 0f;
	        karbTot = 0f;
	        kcalTot = 0;
	        protTot = 0f;
	}
	
	public static void setIntance(Kvelds kvelds) {
		Instance = kvelds;
	}
	
	/**
	 * Clears the shared static field rather than this object's data, so the next getInstance
	 * yields a new empty Kvelds.
	 */
	public void deleteInstance() {
		Instance = null;
	}
		
}
