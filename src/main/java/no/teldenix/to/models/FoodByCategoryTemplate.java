package no.teldenix.to.models;

import java.io.Serializable;
import java.util.ArrayList;

public class FoodByCategoryTemplate implements Serializable{
    
    private static final long serialVersionUID = 1L;
    
    protected String category;
    protected int kcalTot;
    protected float fettTot;
    protected float karbTot;
    protected float protTot;
    
                protected ArrayList<Food> foodList;
                protected ArrayList<Matrett> matrettList;
                
                
                /**
                 * Nutrients are per 100 of mengde, so each total grows by value/100*mengde.
                 * Example: kcal 250, mengde 40 adds 100 kcal. kcal is kcal*mengde/100 in whole
                 * numbers, as the eaten-food form shows it, so it is truncated on every call:
                 * 55 kcal at mengde 30 adds 16, not 16.5.
                 */
                public void addNewFood(Food food) {
                				fettTot = fettTot + (food.fett/100)*food.mengde;
                				karbTot = karbTot + (food.karb/100)*food.mengde;
                				kcalTot = kcalTot + food.kcal*food.mengde/100;
                				protTot = protTot + (food.prot/100)*food.mengde;
                                foodList.add(food);
                }
                
                /**
                 * The tot fields hold the whole dish of foodMengde, so each total grows by the
                 * part eaten, tot/foodMengde*eatenMengde; kcal in whole numbers, truncated.
                 */
                public void addNewMatrett(Matrett matrett) {
                				fettTot = fettTot + matrett.totFett/matrett.foodMengde*matrett.eatenMengde;
                				karbTot = karbTot + matrett.totKarb/matrett.foodMengde*matrett.eatenMengde;
                				kcalTot = kcalTot + matrett.totKcal*matrett.eatenMengde/matrett.foodMengde;
                				protTot = protTot + matrett.totProt/matrett.foodMengde*matrett.eatenMengde;
                				matrettList.add(matrett);
                }
                
                /**
                 * Returns the live list; adding to it directly skips the totals.
                 */
                public ArrayList<Food> getFoodList() {
                				return foodList;
                }
                
                public ArrayList<Matrett> getMatrettList() {
                				return matrettList;
                }
                
                private void updateAllNumbers() {
                				
                }
                
                public int getKcalTot() {
                				return kcalTot;
                }
                
                public float getFettTot() {
                				return fettTot;
                }
                
                public float getKarbTot() {
                				return karbTot;
                }
                
                public float getProtTot() {
                				return protTot;
                }
}
