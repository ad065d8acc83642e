package no.teldenix.to.list.items;

import java.util.ArrayList;

/**
 * One group of the food tree: its title and the names shown under it.
 */
public class FoodInfoContainer {

    private String title;
    private ArrayList<String> arrayChildren;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<String> getArrayChildren() {
        return arrayChildren;
    }

    public void setArrayChildren(ArrayList<String> arrayChildren) {
        this.arrayChildren = arrayChildren;
    }
}
