/*
 * Tests creating and editing own foods through their forms, checking both the Food stored by
 * SqlManager and what the food list shows. markedRed() tells a rejected field by the drawable
 * resource its background was created from, and type() only sets a field's text without any editor
 * action. A new food is reached from the food list's menu, and editing goes from the create form's
 * menu to a list of own foods and then to an edit form.
 */
package no.teldenix.to;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;

import no.teldenix.to.models.Food;
import no.teldenix.to.sql.SqlManager;

public class OwnFoodTest extends AppTest {

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static boolean markedRed(Activity activity, int id) {
        // Robolectric's drawable shadow reports the resource id the background was created from,
        // here compared with red_border.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId() == R.drawable.red_border;
    }

    static CreateNewEgenMatvareActivity openCreateForm() {
        FoodListActivity foodList = start(FoodListActivity.class);
        assertTrue(shadowOf(foodList).clickMenuItem(R.id.menu_new_egen_matvare));
        return next(foodList, CreateNewEgenMatvareActivity.class);
    }

    @Test
    public void newOwnFoodIsSavedAndListedUnlessItsNameIsEmptyOrTaken() {
        CreateNewEgenMatvareActivity form = openCreateForm();
        // An empty form is rejected: the name is marked red and no activity starts.
        clickOk(form);
        assertTrue(markedRed(form, R.id.add_new_matvare_navn));
        assertNull(shadowOf(form).getNextStartedActivity());

        type(form, R.id.add_new_matvare_navn, "Bestemors brød");
        type(form, R.id.add_new_matvare_kcal, "250");
        // The decimal comma in "2,5" is read as 2.5; carbohydrate, left blank, is stored as 0.
        type(form, R.id.add_new_matvare_fett, "2,5");
        type(form, R.id.add_new_matvare_prot, "9");
        clickOk(form);
        Food saved = SqlManager.getInstance(form).getFood("Bestemors brød");
        assertEquals(250, saved.kcal);
        assertEquals(2.5f, saved.fett, 0);
        assertEquals(0f, saved.karb, 0);
        FoodListActivity foodList = next(form, FoodListActivity.class);
        ExpandableListView tree = (ExpandableListView) foodList.findViewById(R.id.expandable_food);
        // Group 11 of the food tree lists own foods.
        click(tree, groupRow(tree, 11));
        assertEquals(Arrays.asList("Bestemors brød"), FoodTableTest.children(tree.getExpandableListAdapter(), 11));

        CreateNewEgenMatvareActivity again = openCreateForm();
        type(again, R.id.add_new_matvare_navn, "Bestemors brød");
        type(again, R.id.add_new_matvare_kcal, "100");
        // A taken name is rejected and the first food keeps its 250 kcal.
        clickOk(again);
        assertTrue(markedRed(again, R.id.add_new_matvare_navn));
        assertEquals(250, SqlManager.getInstance(again).getFood("Bestemors brød").kcal);
    }

    @Test
    public void ownFoodsAreListedForEditingAndOkStoresTheNewValues() {
        CreateNewEgenMatvareActivity form = openCreateForm();
        // Stored straight into the database so the edit list has exactly one entry.
        SqlManager.getInstance(form).addFood(new Food("Bestemors brød", 0, 250, 2.5f, 45, 9));
        assertTrue(shadowOf(form).clickMenuItem(R.id.menu_edit));
        EditEgenMatvareListActivity list = next(form, EditEgenMatvareListActivity.class);
        ListView foods = (ListView) list.findViewById(R.id.activity_edit_egen_matvare_list);
        assertEquals(1, foods.getCount());
        click(foods, 0);
        EditEgenMatvareActivity edit = next(list, EditEgenMatvareActivity.class);
        assertEquals("Bestemors brød", text(edit, R.id.edit_egen_matvare_navn));
        assertEquals("250", text(edit, R.id.edit_egen_matvare_kcal));

        type(edit, R.id.edit_egen_matvare_kcal, "240");
        // Fields left untouched keep the loaded values, so protein stays 9 while "42,5" is stored
        // as 42.5.
        type(edit, R.id.edit_egen_matvare_karb, "42,5");
        clickOk(edit);
        Food saved = SqlManager.getInstance(edit).getFood("Bestemors brød");
        assertEquals(240, saved.kcal);
        assertEquals(42.5f, saved.karb, 0);
        assertEquals(9f, saved.prot, 0);
        // After OK the edit form starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }
}
