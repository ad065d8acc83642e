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
                 * Example: kcal 250, mengde 40 adds 100 kcal. kcal goes through float so the
                 * division keeps its fraction, but the kcal total is truncated to int on every
                 * call: 55 kcal at mengde 30 adds 16, not 16.5.
                 */
                public void addNewFood(Food food) {
                				float temp = food.kcal;
                				fettTot = fettTot + (food.fett/100)*food.mengde;
                				karbTot = karbTot + (food.karb/100)*food.mengde;
                				kcalTot = (int) (kcalTot + (temp/100)*food.mengde);
                				protTot = protTot + (food.prot/100)*food.mengde;
                                foodList.add(food);
                }
                
                /**
                 * Dish totals are added unscaled, using whatever the tot fields hold at this
                 * moment.
                 */
                public void addNewMatrett(Matrett matrett) {
                				fettTot = fettTot + matrett.totFett;
                				karbTot = karbTot + matrett.totKarb;
                				kcalTot = kcalTot + matrett.totKcal;
                				protTot = protTot + matrett.totProt;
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
