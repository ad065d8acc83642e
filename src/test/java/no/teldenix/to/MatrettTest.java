/*
 * Tests dishes built from several foods: creating one in CreateNewMatrettActivity from search
 * results and the food tree, logging an eaten share of one through AddNewMatrettEatenActivity, and
 * deleting own foods and dishes in DeleteEgenMatActivity. The helpers drive the forms as a user
 * would: enter() types into a field and fires its editor action, pickBySearch() searches on the
 * form's first page and clicks a result, and openCreateForm() reaches the dish form from the food
 * list's menu. Assertions read both the views and the database through SqlManager, so each screen
 * change is also checked in storage.
 */
package no.teldenix.to;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import no.teldenix.to.models.Food;
import no.teldenix.to.models.Matrett;
import no.teldenix.to.sql.FoodEatenManager;
import no.teldenix.to.sql.SqlManager;

public class MatrettTest extends AppTest {

    /**
     * setText alone is not what the tests rely on; the editor action given (search or done) is,
     * and idle() is called afterwards before the caller asserts on the result.
     */
    static void enter(EditText field, String text, int action) {
        field.setText(text);
        field.onEditorAction(action);
        idle();
    }

    static CreateNewMatrettActivity openCreateForm() {
        FoodListActivity foodList = start(FoodListActivity.class);
        assertTrue(shadowOf(foodList).clickMenuItem(R.id.menu_create_new_mattrett));
        return next(foodList, CreateNewMatrettActivity.class);
    }

    static void pickBySearch(CreateNewMatrettActivity create, String text, int result) {
        View search = page(create, 0);
        EditText box = (EditText) search.findViewById(R.id.search_box);
        // The box is focused and also set as the activity's current focus in Robolectric before
        // the search action is fired on it.
        box.requestFocus();
        shadowOf(create).setCurrentFocus(box);
        enter(box, text, EditorInfo.IME_ACTION_SEARCH);
        click((ListView) search.findViewById(R.id.search_food_result_listview), result);
    }

    /**
     * Looks the tree up under the given root, which is page 1 of the dish form or a food list's
     * decor view.
     */
    static ExpandableListView tree(android.app.Activity activity, View root) {
        return (ExpandableListView) root.findViewById(R.id.expandable_food);
    }

    @Test
    public void newDishIsBuiltFromSearchAndTreeAndSavedScaledUnlessItsNameIsEmptyOrTaken() {
        CreateNewMatrettActivity create = openCreateForm();
        // Two picks from the same search: result 0 becomes ingredient row 0 (Havregryn) and result
        // 2 becomes row 1, which is removed further down.
        pickBySearch(create, "havre", 0);
        pickBySearch(create, "havre", 2);
        ExpandableListView tree = tree(create, page(create, 1));
        // Group 1 of the tree is expanded and two of its children clicked; together with the
        // searches this yields three ingredient rows, the egg being row 2.
        ExpandableListView egg = (ExpandableListView) FoodTableTest.expand(tree, 1);
        click(egg, 0);
        click(egg, 1);

        LinearLayout rows = (LinearLayout) page(create, 2).findViewById(R.id.create_new_matrett_main_linearLayout);
        assertEquals(3, rows.getChildCount());
        assertEquals("Havregryn", DiaryTest.ingredient(rows, 0, R.id.create_new_matrett_matvare_name));
        // The egg row starts with an amount of 100.
        assertEquals("100", DiaryTest.ingredient(rows, 2, R.id.create_new_matrett_mengde));
        enter((EditText) rows.getChildAt(0).findViewById(R.id.create_new_matrett_mengde), "50", EditorInfo.IME_ACTION_DONE);
        // An empty amount does not replace the 50 entered just before, as the saved amount of 50
        // below shows.
        enter((EditText) rows.getChildAt(0).findViewById(R.id.create_new_matrett_mengde), "", EditorInfo.IME_ACTION_DONE);
        // The cross removes row 1, leaving Havregryn and the egg.
        rows.getChildAt(1).findViewById(R.id.create_new_matrett_cross).performClick();
        assertEquals(2, rows.getChildCount());

        // OK without a name marks the name field red and stores no dish.
        clickOk(create);
        assertTrue(OwnFoodTest.markedRed(create, R.id.create_new_matrett_matrett_navn));
        SqlManager sql = SqlManager.getInstance(create);
        assertEquals(0, sql.getAllMatrettName().size());
        ((EditText) create.findViewById(R.id.create_new_matrett_matrett_navn)).setText("Frokost med egg");
        clickOk(create);
        next(create, MainActivity.class);
        ArrayList<Food> ingredients = sql.getMatrett("Frokost med egg").getFoodList();
        assertEquals("Havregryn", ingredients.get(0).name);
        assertEquals(50, ingredients.get(0).mengde);
        // Each ingredient is saved scaled to its amount: 375 kcal per 100 g at 50 g is 187.5,
        // stored as 187; the egg at 100 g keeps 140.
        assertEquals(187, ingredients.get(0).kcal);
        assertEquals("Hønseegg, rått", ingredients.get(1).name);
        assertEquals(140, ingredients.get(1).kcal);

        FoodListActivity foodList = start(FoodListActivity.class);
        ExpandableListView main = tree(foodList, foodList.getWindow().getDecorView());
        // Group 12 of the main food tree lists dishes, and the new one is its only child.
        click(main, groupRow(main, 12));
        assertEquals(Arrays.asList("Frokost med egg"), FoodTableTest.children(main.getExpandableListAdapter(), 12));

        CreateNewMatrettActivity again = openCreateForm();
        pickBySearch(again, "havre", 0);
        page(again, 2);
        ((EditText) again.findViewById(R.id.create_new_matrett_matrett_navn)).setText("Frokost med egg");
        // A second dish with the same name is rejected: the field turns red and the count stays 1.
        clickOk(again);
        assertTrue(OwnFoodTest.markedRed(again, R.id.create_new_matrett_matrett_navn));
        assertEquals(1, sql.getAllMatrettName().size());
    }

    @Test
    public void eatenDishAmountsAndTotalsFollowTheEditsAndOkLogsItInTheChosenMeal() {
        MainActivity diary = start(MainActivity.class);
        // Page 4 is the Kvelds meal, which the eaten form's spinner then preselects.
        page(diary, 4);
        assertTrue(shadowOf(diary).clickMenuItem(R.id.fragment_categories_add_new_item));
        FoodListActivity foodList = next(diary, FoodListActivity.class);
        SqlManager.getInstance(foodList).addMatrett(grot());
        ExpandableListView main = tree(foodList, foodList.getWindow().getDecorView());
        // Expanding group 12 and clicking its first child, the dish stored just above, opens the
        // eaten-dish form.
        click((ExpandableListView) FoodTableTest.expand(main, 12), 0);
        AddNewMatrettEatenActivity eaten = next(foodList, AddNewMatrettEatenActivity.class);

        LinearLayout rows = (LinearLayout) page(eaten, 0).findViewById(R.id.activity_add_new_matrett_eaten_main_container);
        // The dish holds two ingredients, Havregryn at 50 g first.
        assertEquals(2, rows.getChildCount());
        EditText havregryn = (EditText) rows.getChildAt(0).findViewById(R.id.custom_show_matrett_with_adjustable_mengde_mengdeText);
        assertEquals("50", havregryn.getText().toString());
        // The empty entry leaves the amount as it was; 100 then replaces 50.
        enter(havregryn, "", EditorInfo.IME_ACTION_DONE);
        enter(havregryn, "100", EditorInfo.IME_ACTION_DONE);

        // 100 g Havregryn (375 kcal) and 200 g Helmelk (128 kcal): 503 kcal in 300 g.
        page(eaten, 1);
        // 503 kcal in 300 g is 167.67 per 100 g, shown truncated as 167; at the default amount of
        // 100 the total is the same.
        assertEquals("167", text(eaten, R.id.add_new_eaten_matrett_kcal));
        assertEquals("167", text(eaten, R.id.add_new_eaten_matrett_kcal_tot));
        assertEquals("Kvelds", ((Spinner) eaten.findViewById(R.id.add_new_eaten_matrett_category_spinner)).getSelectedItem());
        ((SeekBar) eaten.findViewById(R.id.add_new_eaten_matrett_value_slider)).setProgress(50);
        assertEquals("50", text(eaten, R.id.add_new_eaten_matrett_total_added_value));
        assertEquals("83", text(eaten, R.id.add_new_eaten_matrett_kcal_tot));
        // An emptied amount keeps the totals, and OK then logs nothing.
        EditText amount = (EditText) eaten.findViewById(R.id.add_new_eaten_matrett_total_added_value);
        enter(amount, "", EditorInfo.IME_ACTION_DONE);
        enter(havregryn, "100", EditorInfo.IME_ACTION_DONE);
        assertEquals("83", text(eaten, R.id.add_new_eaten_matrett_kcal_tot));
        clickOk(eaten);
        // No activity is started, so nothing was logged.
        assertNull(shadowOf(eaten).getNextStartedActivity());
        // Restoring an amount of 50 lets the next OK go through.
        enter(amount, "50", EditorInfo.IME_ACTION_DONE);

        // The day counts the part eaten, 503 * 50 / 300, and the logged dish keeps its ingredients.
        clickOk(eaten);
        MainActivity back = next(eaten, MainActivity.class);
        View kvelds = page(back, 4);
        assertEquals("Grøt", DiaryTest.rowText(kvelds, R.id.mat_container));
        // Exactly one day is stored, counting the 83 kcal eaten.
        assertEquals(Arrays.asList(83), FoodEatenManager.getInstance(back).getAllDates().kcalList);
        ((LinearLayout) kvelds.findViewById(R.id.mat_container)).getChildAt(0).performClick();
        ShowEatenMatrettDetailsActivity details = next(back, ShowEatenMatrettDetailsActivity.class);
        LinearLayout ingredients = (LinearLayout) details.findViewById(R.id.activity_add_new_matrett_eaten_main_container);
        assertEquals(2, ingredients.getChildCount());
        assertEquals("Havregryn", DiaryTest.ingredient(ingredients, 0, R.id.custom_show_matrett_matvare_name));
        assertEquals("100", DiaryTest.ingredient(ingredients, 0, R.id.custom_show_matrett_matvare_mengde));
    }

    @Test
    public void deletingOwnFoodsAndDishesRemovesThemFromTheListsAndTheDatabase() {
        FoodListActivity foodList = start(FoodListActivity.class);
        SqlManager sql = SqlManager.getInstance(foodList);
        // Two own foods and two dishes; Pannekaker is stored with no ingredients.
        sql.addFood(new Food("Bestemors brød", 0, 250, 2.5f, 45, 9));
        sql.addFood(new Food("Min müsli", 0, 380, 8, 60, 10));
        sql.addMatrett(grot());
        sql.addMatrett(new Matrett("Pannekaker"));
        assertTrue(shadowOf(foodList).clickMenuItem(R.id.menu_delete_egen_matvare_or_mat));
        DeleteEgenMatActivity delete = next(foodList, DeleteEgenMatActivity.class);

        ListView foods = (ListView) page(delete, 0).findViewById(R.id.activity_edit_egen_matvare_list);
        assertEquals(2, foods.getCount());
        // A click deletes at once: the list shrinks and the database no longer has the food.
        click(foods, 0);
        assertEquals(1, foods.getCount());
        assertFalse(sql.checkIfEgenMatvareExist("Bestemors brød"));

        ListView dishes = (ListView) page(delete, 1).findViewById(R.id.activity_edit_egen_matvare_list);
        assertEquals(2, dishes.getCount());
        // Row 1 is Pannekaker, so only Grøt is left.
        click(dishes, 1);
        assertEquals(1, dishes.getCount());
        assertEquals(Arrays.asList("Grøt"), sql.getAllMatrettName());

        FoodListActivity again = start(FoodListActivity.class);
        ExpandableListView main = tree(again, again.getWindow().getDecorView());
        // Group 11 of a fresh food list holds own foods, now only the one not deleted.
        click(main, groupRow(main, 11));
        assertEquals(Arrays.asList("Min müsli"), FoodTableTest.children(main.getExpandableListAdapter(), 11));
    }
}
