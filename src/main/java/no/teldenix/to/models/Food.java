/*
 * One food entry with a name, an amount (mengde) and kcal, fett, karb and prot values. addNewFood
 * treats those values as per 100 units of mengde, and toString gives only the name.
 */
package no.teldenix.to.models;

import java.io.Serializable;

public class Food implements Serializable {

	@Override
	public String toString() {
		return name;
	}

	public String name;
	public int mengde;
	public int kcal;
	public float fett;
	public float karb;
	public float prot;
	
	private static final long serialVersionUID = 1L;
	
	public Food() {}
	
	public Food(String name, int mengde, int kcal, float fett, float karb, float prot) {
		this.name = name;
		this.mengde = mengde;
		this.kcal = kcal;
		this.fett = fett;
		this.karb = karb;
		this.prot = prot;
	}
}
