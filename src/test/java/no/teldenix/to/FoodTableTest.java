/*
 * Tests the food tree, the eaten-food form, search, and the food database file. groups and
 * children read an adapter directly. expand, together with AppTest's click and row helpers, goes
 * through the views as a tap would. Nested lists therefore exist only once their parent row is
 * expanded and shown.
 */
package no.teldenix.to;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import no.teldenix.to.models.Food;
import no.teldenix.to.sql.FoodEatenManager;
import no.teldenix.to.sql.SqlManager;
import no.teldenix.to.utils.Global;

import objects.CustSecondLevelExpListview;
import objects.CustThirdLevelExpListview;

public class FoodTableTest extends AppTest {

    /**
     * Gives the group titles in adapter order, read through getGroup without any view.
     */
    static ArrayList<String> groups(ExpandableListAdapter adapter) {
        ArrayList<String> titles = new ArrayList<String>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            titles.add(adapter.getGroup(i).toString());
        }
        return titles;
    }

    /**
     * Gives the child texts of one group. For a SecondLevelAdapter whose childNames is still null,
     * getChildrenCount is 0, so the result is empty.
     */
    static ArrayList<String> children(ExpandableListAdapter adapter, int group) {
        ArrayList<String> names = new ArrayList<String>();
        for (int i = 0; i < adapter.getChildrenCount(group); i++) {
            names.add(adapter.getChild(group, i).toString());
        }
        return names;
    }

    /** Expands a group of the tree by tapping it and gives the view of its first child row. */
    static View expand(ExpandableListView tree, int group) {
        // The group's flat position is computed again after the tap; once the group is expanded,
        // the next flat row is its first child.
        click(tree, groupRow(tree, group));
        return row(tree, groupRow(tree, group) + 1);
    }

    @Test
    public void foodTreeOpensMainGroupsThenSecondaryGroupsThenFoods() {
        FoodListActivity activity = start(FoodListActivity.class);
        ExpandableListView tree = (ExpandableListView) activity.findViewById(R.id.expandable_food);
        ArrayList<String> titles = groups(tree.getExpandableListAdapter());
        // Index 0 is the first main group, and indexes 10 to 12 are the three groups that get
        // special rows.
        assertEquals("Melk og meieriprodukter", titles.get(0));
        assertEquals(Arrays.asList("Spedbarnsmat", "Egen råvare/matvare", "Egen matrett"), titles.subList(10, 13));

        // Korn: its secondary groups, the first of which lists the foods of the table mel.
        CustSecondLevelExpListview mel = (CustSecondLevelExpListview) expand(tree, 4);
        // Tapping group 0 of the second-level list shows its foods, which must equal the names of
        // table mel in the same order.
        click(mel, 0);
        assertEquals(SqlManager.getInstance(activity).getAllFoodFromLast("mel"), children(mel.getExpandableListAdapter(), 0));
        // Korn, group 4, has 10 secondary categories.
        assertEquals(10, children(tree.getExpandableListAdapter(), 4).size());
        // With group 0 expanded, flat row 1 is its first food, and tapping it starts the eaten
        // form named after that food.
        click(mel, 1);
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddNewFoodEatenActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(mel.getExpandableListAdapter().getChild(0, 0), form.getStringExtra("name"));

        // Spedbarnsmat lists its foods at once.
        click(tree, groupRow(tree, 4));
        CustThirdLevelExpListview baby = (CustThirdLevelExpListview) expand(tree, 10);
        String babyFood = SqlManager.getInstance(activity).getAllFoodFromLast("Spedbarnsmat").get(0);
        click(baby, 0);
        assertEquals(babyFood, shadowOf(activity).getNextStartedActivity().getStringExtra("name"));
    }

    @Test
    public void eatenFoodFormTotalsFollowTheAmountAndOkLogsItInTheChosenMeal() {
        start(MainActivity.class);
        start(FoodListActivity.class);
        // Global.cat is the meal the form's spinner preselects.
        Global.cat = "Middag";
        AddNewFoodEatenActivity form = start(AddNewFoodEatenActivity.class, new Intent().putExtra("name", "Havregryn"));
        // Before the amount changes, the total equals the per-100 g value.
        assertEquals("375", text(form, R.id.add_new_eaten_kcal));
        assertEquals("375", text(form, R.id.add_new_eaten_kcal_tot));
        assertEquals("Middag", ((Spinner) form.findViewById(R.id.mat_category_spinner)).getSelectedItem());

        ((SeekBar) form.findViewById(R.id.new_food_value_slider)).setProgress(40);
        assertEquals("40", text(form, R.id.new_food_total_added_value));
        assertEquals("150", text(form, R.id.add_new_eaten_kcal_tot));
        ((SeekBar) form.findViewById(R.id.new_food_multiplier_slider)).setProgress(3);
        assertEquals("120", text(form, R.id.new_food_total_added_value));
        ((SeekBar) form.findViewById(R.id.new_food_value_slider)).setProgress(0);
        assertEquals("3", text(form, R.id.new_food_total_added_value));

        EditText amount = (EditText) form.findViewById(R.id.new_food_total_added_value);
        // An empty amount is confirmed and OK is pressed, yet no screen is started, so the form
        // stays open.
        amount.setText("");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        clickOk(form);
        assertNull(shadowOf(form).getNextStartedActivity());
        // Typing 40 gives the same totals as the slider: 150 kcal and 60 × 0.4 = 24.00 g
        // carbohydrate.
        amount.setText("40");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("150", text(form, R.id.add_new_eaten_kcal_tot));
        assertEquals("24.00", text(form, R.id.add_new_eaten_karb_tot));

        // OK logs the food and returns to the diary, where today's total is the 150 kcal just
        // added.
        clickOk(form);
        MainActivity diary = next(form, MainActivity.class);
        assertEquals(Arrays.asList(150), FoodEatenManager.getInstance(diary).getAllDates().kcalList);
        // Page 3 is Middag, the meal preselected from Global.cat.
        View middag = page(diary, 3);
        assertEquals("Havregryn", DiaryTest.rowText(middag, R.id.food_container));
    }

    @Test
    public void searchListsTheFoodsStartingWithTheTextAndAResultOpensTheEatenForm() {
        FoodListActivity foodList = start(FoodListActivity.class);
        assertTrue(shadowOf(foodList).clickMenuItem(R.id.action_food_list_to_search));
        SearchFoodActivity search = next(foodList, SearchFoodActivity.class);
        EditText box = (EditText) search.findViewById(R.id.search_box);
        box.requestFocus();
        shadowOf(search).setCurrentFocus(box);
        box.setText("ha");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        ListView results = (ListView) search.findViewById(R.id.search_food_result_listview);
        ArrayList<String> names = new ArrayList<String>();
        for (int i = 0; i < results.getCount(); i++) {
            names.add(results.getItemAtPosition(i).toString());
        }
        // The results begin with the typed text regardless of case, in the order shown.
        assertEquals(Arrays.asList("Hamburgerrygg", "Hasselnøtter", "Havregryn", "Havregrøt, kokt på vann", "Havrekjeks"), names);

        // Position 2 is Havregryn, so its eaten form opens.
        click(results, 2);
        AddNewFoodEatenActivity form = next(search, AddNewFoodEatenActivity.class);
        assertEquals("Havregryn", text(form, R.id.add_new_eaten_name));
    }

    @Test
    public void foodDatabaseIsCopiedOnFirstUseAndKeptAfterwards() {
        // The first SqlManager use copies the bundled food database to the file mat.jpg under the
        // app's database path.
        FoodListActivity first = start(FoodListActivity.class);
        assertTrue(first.getDatabasePath("mat.jpg").exists());
        SqlManager.getInstance(first).addFood(new Food("Min grøt", 0, 90, 2, 15, 3));
        // Clearing the singleton makes the next use open the file again, which must keep the added
        // food instead of copying the bundled file over it.
        ReflectionHelpers.setStaticField(SqlManager.class, "mInstance", null);
        FoodListActivity again = start(FoodListActivity.class);
        assertEquals(90, SqlManager.getInstance(again).getFood("Min grøt").kcal);
        // The foods that came with the database are still there.
        assertEquals(375, SqlManager.getInstance(again).getFood("Havregryn").kcal);
    }
}
