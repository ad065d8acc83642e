/*
 * A named dish made of Food ingredients, with totals for the whole dish that callers set.
 * Ingredients are added or removed by name and summed by the getters. The dish is saved and
 * restored as bytes holding only the ingredient list. addNewMatrett in the category class scales
 * the tot fields by eatenMengde over foodMengde.
 */
package no.teldenix.to.models;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class Matrett implements Serializable{

				private static final long serialVersionUID = 1L;
				/**
				 * foodMengde is the amount of the whole dish and eatenMengde the part eaten.
				 * addNewMatrett divides by foodMengde, so it must be non-zero there: totKcal 600,
				 * foodMengde 400 and eatenMengde 100 add 600*100/400 = 150 kcal.
				 */
				public int eatenMengde;
				public int foodMengde;
			/**
			 * The whole dish's totals for foodMengde, set by callers and never derived from foodList
			 * here; addNewMatrett adds the part eaten, scaled by eatenMengde.
			 */
			public int totKcal;
			public float totFett, totKarb, totProt;
			private String name; 
				private ArrayList <Food> foodList;
				
				public Matrett(String name) {
								this.name = name;
								foodList = new ArrayList <Food>();
					}
				
				public void addIngredience(Food food) {
								foodList.add(food);
				}
				
				public void removeIngredience(String name) {
								// Removes only the first ingredient with an exactly equal name.
								// The break is needed because continuing the for-each after a
								// remove would throw ConcurrentModificationException.
								for (Food food : foodList) {
												if(food.name.equals(name)) {
																foodList.remove(food);
																break;
												}
								}
				}
				
				public ArrayList<Food> getFoodList() {
								return foodList;
				}
				
				public byte[] getObjectByte() {
								byte[] buf = null;
												ByteArrayOutputStream bos = new ByteArrayOutputStream();
												try {
																ObjectOutput out = new ObjectOutputStream(bos);
																// Only the ingredient list is written. The name and
																// totals are left out, so a restore keeps the
																// receiving Matrett's own name and totals.
																out.writeObject(foodList);
																out.close();
																buf = bos.toByteArray();
												} catch (IOException e) {
																// serialization failed, null is returned
												}
												
												return buf;
				}
				
				@SuppressWarnings({ "resource", "unchecked" })
				public void restoreObjectFromBytes(byte[] content) {
								ObjectInput in = null;
												ByteArrayInputStream bis = new ByteArrayInputStream(content);
												try {
																in = new ObjectInputStream(bis);
												} catch (IOException e) {
																return;
												}
												try {
																try {
																				// Replaces the ingredient list. If the header or
																				// class cannot be read, the old list stays.
																				foodList = (ArrayList<Food>) in.readObject();
																} catch (ClassNotFoundException e) {
																				e.printStackTrace();
																}
																bis.close();
																in.close();
												} catch (IOException e) {
																// unreadable content leaves the ingredient list unchanged
												}
				}
				
				public String getName() {
								return name;
				}
				
				/**
				 * Adds each ingredient's raw kcal without scaling by mengde: kcal 250 at mengde 40
				 * plus kcal 100 at mengde 200 gives 350. An empty list gives 0, and the other
				 * nutrient getters work the same way.
				 */
				public int getKcal() {
								int tot = 0;
												for(Food food : foodList) {
																tot += food.kcal;
												}
												return tot;
				}
				
				public float getKarb() {
								float tot = 0f;
												for(Food food : foodList) {
																tot += food.karb;
												}
												return tot;
				}
				
				public float getProt() {
								float tot = 0f;
												for(Food food : foodList) {
																tot += food.prot;
												}
												return tot;
				}
				
				public float getFett() {
								float tot = 0f;
												for(Food food : foodList) {
																tot += food.fett;
												}
												return tot;
				}
				
				/**
				 * Total amount of all ingredients, e.g. 40 + 200 = 240.
				 */
				public int getMengde() {
								int tot = 0;
												for(Food food : foodList) {
																tot += food.mengde;
												}
												return tot;
				}
	}
