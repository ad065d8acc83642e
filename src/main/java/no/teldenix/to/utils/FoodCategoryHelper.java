/*
 * Routes foods and dishes to one of five category objects, and reads their lists back, by
 * comparing a category string with the labels in Constants. Each method runs the same
 * case-sensitive if/else chain in the same order and calls the matching class's getInstance()
 * before acting. A label that matches nothing makes the insert methods do nothing and the getters
 * return null. A null category throws NullPointerException on the first equals call.
 */
package no.teldenix.to.utils;

import java.util.ArrayList;

import no.teldenix.to.models.Annet;
import no.teldenix.to.models.Food;
import no.teldenix.to.models.Frokost;
import no.teldenix.to.models.Kvelds;
import no.teldenix.to.models.Lunsj;
import no.teldenix.to.models.Matrett;
import no.teldenix.to.models.Middag;

import static no.teldenix.to.utils.Constants.ANNET;
import static no.teldenix.to.utils.Constants.FROKOST;
import static no.teldenix.to.utils.Constants.KVELDS;
import static no.teldenix.to.utils.Constants.LUNSJ;
import static no.teldenix.to.utils.Constants.MIDDAG;

public class FoodCategoryHelper {

    public FoodCategoryHelper() {

    }

    /**
     * Matching uses equals, so case must agree exactly: "frokost" falls through every branch and
     * the food is dropped without any error.
     */
    public void insertNewFood(Food food, String category) {

        if (category.equals(FROKOST)) {
            Frokost.getInstance().addNewFood(food);
        } else if (category.equals(LUNSJ)) {
            Lunsj.getInstance().addNewFood(food);
        } else if (category.equals(MIDDAG)) {
            Middag.getInstance().addNewFood(food);
        } else if (category.equals(KVELDS)) {
            Kvelds.getInstance().addNewFood(food);
        } else if (category.equals(ANNET)) {
            Annet.getInstance().addNewFood(food);
        }
    }

    /**
     * Same dispatch as insertNewFood, but Matrett objects go through addNewMatrett instead of
     * addNewFood.
     */
    public void insertNewMatrett(Matrett matrett, String category) {

        if (category.equals(FROKOST)) {
            Frokost.getInstance().addNewMatrett(matrett);
        } else if (category.equals(LUNSJ)) {
            Lunsj.getInstance().addNewMatrett(matrett);
        } else if (category.equals(MIDDAG)) {
            Middag.getInstance().addNewMatrett(matrett);
        } else if (category.equals(KVELDS)) {
            Kvelds.getInstance().addNewMatrett(matrett);
        } else if (category.equals(ANNET)) {
            Annet.getInstance().addNewMatrett(matrett);
        }
    }

    /**
     * Returns whatever list object the category instance hands back, with no copy made here; for
     * an unrecognised label callers get null and must check for it.
     */
    public ArrayList<Food> getFoodList(String category) {
        if (category.equals(FROKOST)) {
           return Frokost.getInstance().getFoodList();
        } else if (category.equals(LUNSJ)) {
            return Lunsj.getInstance().getFoodList();
        } else if (category.equals(MIDDAG)) {
            return Middag.getInstance().getFoodList();
        } else if (category.equals(KVELDS)) {
            return Kvelds.getInstance().getFoodList();
        } else if (category.equals(ANNET)) {
            return Annet.getInstance().getFoodList();
        } else {
            return null;
        }
    }

    /**
     * Mirrors getFoodList branch for branch, so the two getters accept exactly the same labels.
     */
    public ArrayList<Matrett> getMatrettList(String category) {

        if (category.equals(FROKOST)) {
            return Frokost.getInstance().getMatrettList();
        } else if (category.equals(LUNSJ)) {
            return Lunsj.getInstance().getMatrettList();
        } else if (category.equals(MIDDAG)) {
            return Middag.getInstance().getMatrettList();
        } else if (category.equals(KVELDS)) {
            return Kvelds.getInstance().getMatrettList();
        } else if (category.equals(ANNET)) {
            return Annet.getInstance().getMatrettList();
        } else {
            return null;
        }
    }
}
