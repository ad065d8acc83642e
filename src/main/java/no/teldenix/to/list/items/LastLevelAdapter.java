package no.teldenix.to.list.items;

import android.content.Context;

/**
 * One group, the TextView showing a food's or a dish's name, with no children: a
 * SecondLevelAdapter whose childNames are never loaded.
 */
public class LastLevelAdapter extends SecondLevelAdapter {

    public LastLevelAdapter(Context context, String name) {
        super(context, name);
    }
}
