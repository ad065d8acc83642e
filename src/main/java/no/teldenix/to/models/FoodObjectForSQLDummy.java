/*
 * Has a public constructor, so each new object bypasses the shared instance field.
 */
package no.teldenix.to.models;

public class FoodObjectForSQLDummy extends FoodObjectForSQL {
				
				public FoodObjectForSQLDummy() {
								super();
				}

}
