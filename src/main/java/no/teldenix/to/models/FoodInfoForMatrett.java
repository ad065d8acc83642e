/*
 * Ingredient name plus amount; mengde starts at 100 unless changed.
 */
package no.teldenix.to.models;

public class FoodInfoForMatrett {

				public String name;
				public int mengde;
				
				public FoodInfoForMatrett() {
								mengde = 100;
				}

}
