/*
 * Lazily created singleton for the "Annet" category, starting with empty food and dish lists and
 * zero totals. setIntance swaps in another object, such as a restored one.
 */
package no.teldenix.to.models;

import java.util.ArrayList;

public class Annet extends FoodByCategoryTemplate {


    private static Annet Instance = null;

    public static Annet getInstance() {
        if (Instance == null) Instance = new Annet();
        return Instance;
    }

    private Annet() {
        super();
        category = "Annet";
        foodList = new ArrayList<Food>();
        matrettList = new ArrayList<Matrett>();
        fettTot = 0f;
        karbTot = 0f;
        kcalTot = 0;
        protTot = 0f;
    }

    public static void setIntance(Annet annet) {
        Instance = annet;
    }

    /**
     * Clears the shared field, not this object, so the next getInstance builds a fresh, empty
     * Annet.
     */
    public void deleteInstance() {
        Instance = null;
    }

}
