/*
 * Collects the FoodInfoForMatrett entries picked for a new Matrett in one lazily created instance,
 * and calls each registered observer after every addition. destroy() drops that instance, so the
 * next getInstance() starts with an empty list and no observers.
 */
package no.teldenix.to.utils;

import java.util.ArrayList;

import no.teldenix.to.interfaces.EditmatvareListInterface;
import no.teldenix.to.models.FoodInfoForMatrett;

public class ListOfAddedMatvareForNewMatrett {

    public ArrayList<FoodInfoForMatrett> matvareList;
    private static ListOfAddedMatvareForNewMatrett instance = null;
    private ArrayList<EditmatvareListInterface> observers;  // TO OBSERVE CHANGES IN CACHE

    private ListOfAddedMatvareForNewMatrett() {
        matvareList = new ArrayList<>();
        observers = new ArrayList<>();
    }

    public static ListOfAddedMatvareForNewMatrett getInstance() {
        if (instance == null) {
            instance = new ListOfAddedMatvareForNewMatrett();
        }
        return instance;
    }

    /**
     * Observers run after the add, so they see the new entry; direct additions to the public list
     * notify nobody.
     */
    public void addNewFood(FoodInfoForMatrett food) {
        matvareList.add(food);
        for (EditmatvareListInterface observer: observers) {
            observer.onItemAddedToList();
        }
    }

    /**
     * contains uses equals, so registering an observer twice still gives one callback per add.
     */
    public void addObserver(EditmatvareListInterface observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(EditmatvareListInterface observer) {
        observers.remove(observer);
    }

    public static void destroy() {
        instance = null;
    }

}
