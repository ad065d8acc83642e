/*
 * Shared holder for the dish currently being edited plus a list of observers. setMatrett chooses
 * the dish. updateFood overwrites one ingredient's values in place and then notifies every
 * registered observer, so views added with addObserver can refresh.
 */
package no.teldenix.to.models;

import java.util.ArrayList;

import no.teldenix.to.interfaces.EditmatvareListInterface;

public class MatrettForAddingNewEaten {

				public static MatrettForAddingNewEaten instance = null;
				
				private Matrett matrett;
				private ArrayList<EditmatvareListInterface> observers;
				
				private MatrettForAddingNewEaten() {
								observers = new ArrayList<EditmatvareListInterface>();
				}
				
				public static MatrettForAddingNewEaten getInstance() {
				        if ( instance == null) {
				            instance = new MatrettForAddingNewEaten();
				        }
				        return instance;
				}
				
				public void setMatrett(Matrett mat) {
								matrett = mat;
				}
				
				public Matrett getMatrett() {
								return matrett;
				}
				
				/**
				 * Requires setMatrett with a non-null dish first. Only the first ingredient whose
				 * name matches, ignoring case, is changed, so "Egg" matches "egg". With no match,
				 * nothing changes and no observer is called. The parameter order is prot, karb,
				 * fett, unlike Food's constructor.
				 */
				public void updateFood(String name, int mengde, int kcal, float prot, float karb, float fett) {
							for(Food food : matrett.getFoodList()) {
												if(food.name.equalsIgnoreCase(name)) {
																food.mengde = mengde;
																food.kcal = kcal;
																food.prot = prot;
																food.karb = karb;
																food.fett = fett;
																for (EditmatvareListInterface observer : observers) {
																				observer.onItemAddedToList();
																}
																break;
												}
								}
				}
				
				public void addObserver(EditmatvareListInterface observer) {
							// contains uses equals, so an observer added twice is held once and
							// gets one call per update.
							if (!observers.contains(observer)) observers.add(observer);
				}
				
				public void removeObserver(EditmatvareListInterface observer) {
							observers.remove(observer);
				}
	
}
