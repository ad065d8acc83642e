/*
 * Drives the diary MainActivity and the detail screens it opens, through AppTest's helpers. Meals
 * are filled with FoodCategoryHelper before the screen starts. lunsjPage seeds today's Lunsj and
 * opens its page at index 2. The tests cover tab and pager sync, the per-100 g values and eaten
 * totals, the add-item menu appearing only for today, and a saved dish's ingredients reached from
 * the create-dish tree.
 */
package no.teldenix.to;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;

import no.teldenix.to.models.FoodObjectForSQL;
import no.teldenix.to.sql.FoodEatenManager;
import no.teldenix.to.sql.SqlManager;
import no.teldenix.to.utils.FoodCategoryHelper;
import no.teldenix.to.utils.Global;

public class DiaryTest extends AppTest {

    /**
     * Uses the same pattern as DateComparer, so the result equals the date MainActivity stores for
     * today.
     */
    static String today() {
        return new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
    }

    /** Today's Lunsj holds the dish Grøt and 50 g Havregryn; the diary shows the Lunsj page. */
    static View lunsjPage() {
        // Both items are inserted before MainActivity starts, so the page at index 2 (Status is 0,
        // Frokost 1) already lists them.
        new FoodCategoryHelper().insertNewMatrett(grot(), "Lunsj");
        new FoodCategoryHelper().insertNewFood(havregryn(50), "Lunsj");
        return page(start(MainActivity.class), 2);
    }

    /**
     * Gives the text of the first row in a meal page's container: mat_container holds dishes,
     * food_container holds foods.
     */
    static String rowText(View page, int container) {
        return ((TextView) ((LinearLayout) page.findViewById(container)).getChildAt(0)).getText().toString();
    }

    /** The text of a view on an ingredient row of a dish, on its form or its details screen. */
    static String ingredient(LinearLayout rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void diaryOpensWithMealTabsInStepWithThePagerAndStoresToday() {
        MainActivity activity = start(MainActivity.class);
        ActionBar actionBar = activity.getSupportActionBar();
        String[] titles = new String[actionBar.getTabCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = actionBar.getTabAt(i).getText().toString();
        }
        assertEquals(Arrays.asList("Status", "Frokost", "Lunsj", "Middag", "Kvelds", "Annet"), Arrays.asList(titles));

        // Tab to pager: selecting tab 3 moves the pager through onTabSelected.
        actionBar.selectTab(actionBar.getTabAt(3));
        idle();
        assertEquals(3, activity.mViewPager.getCurrentItem());
        // Pager to tab: the page-change listener set in PagerTabsActivity selects the matching
        // tab.
        activity.mViewPager.setCurrentItem(5);
        idle();
        assertEquals(5, actionBar.getSelectedNavigationIndex());

        // Starting the diary alone stores exactly one day, today.
        assertEquals(Arrays.asList(today()), FoodEatenManager.getInstance(activity).getAllDates().dateList);
    }

    @Test
    public void mealPageListsItsDishesAndFoodsAndTappingOpensTheirDetails() {
        View page = lunsjPage();
        assertEquals("Lunsj", ((TextView) page.findViewById(R.id.category_header)).getText().toString());
        assertEquals("Grøt", rowText(page, R.id.mat_container));
        assertEquals("Havregryn", rowText(page, R.id.food_container));

        // The page's context is its MainActivity, whose started intents the shadow can read.
        MainActivity activity = (MainActivity) page.getContext();
        ((LinearLayout) page.findViewById(R.id.food_container)).getChildAt(0).performClick();
        Intent food = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowFoodEeatenDetailsAcitivty.class.getName(), food.getComponent().getClassName());
        // The food row passes its index within the meal, 0 for the only food, together with the
        // meal name.
        assertEquals(0, food.getIntExtra("pos", -1));
        assertEquals("Lunsj", food.getStringExtra("cat"));
        ((LinearLayout) page.findViewById(R.id.mat_container)).getChildAt(0).performClick();
        assertEquals(ShowEatenMatrettDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eatenFoodDetailsShowPer100ValuesAndTheTotalsOfTheAmountEaten() {
        View page = lunsjPage();
        ((LinearLayout) page.findViewById(R.id.food_container)).getChildAt(0).performClick();
        ShowFoodEeatenDetailsAcitivty details = next((MainActivity) page.getContext(), ShowFoodEeatenDetailsAcitivty.class);
        assertEquals("Havregryn", text(details, R.id.Show_food_eaten_name));
        // 50 g is half of 100 g: kcal 375 × 0.5 = 187.5 shows as 187, protein 13 × 0.5 = 6.50, and
        // carbohydrate 60 × 0.5 = 30.00, with two decimals.
        assertEquals("375", text(details, R.id.Show_food_eaten_kcal));
        assertEquals("50", text(details, R.id.Show_food_eaten_mengde_eaten));
        assertEquals("187", text(details, R.id.Show_food_eaten_kcal_tot));
        assertEquals("6.50", text(details, R.id.Show_food_eaten_prot_tot));
        assertEquals("30.00", text(details, R.id.Show_food_eaten_karb_tot));
    }

    @Test
    public void eatenDishDetailsShowPer100ValuesTotalsAndIngredients() {
        View page = lunsjPage();
        ((LinearLayout) page.findViewById(R.id.mat_container)).getChildAt(0).performClick();
        ShowEatenMatrettDetailsActivity details = next((MainActivity) page.getContext(), ShowEatenMatrettDetailsActivity.class);
        // 250 g of dish with 315 kcal: 126 per 100 g; 125 g eaten: 157.
        assertEquals("Grøt", text(details, R.id.activity_show_eaten_matrett_name));
        assertEquals("126", text(details, R.id.activity_show_eaten_matrett_kcal));
        assertEquals("125", text(details, R.id.activity_show_eaten_matrett_mengde_eaten));
        assertEquals("157", text(details, R.id.activity_show_eaten_matrett_kcal_tot));
        // The whole dish holds 6.5 + 7 = 13.5 g protein, and half of its 250 g is eaten, giving
        // 6.75.
        assertEquals("6.75", text(details, R.id.activity_show_eaten_matrett_prot_tot));
        // There is one row per ingredient, in the order they were added, so Helmelk is row 1.
        LinearLayout rows = (LinearLayout) details.findViewById(R.id.activity_add_new_matrett_eaten_main_container);
        assertEquals(2, rows.getChildCount());
        assertEquals("Helmelk", ingredient(rows, 1, R.id.custom_show_matrett_matvare_name));
        assertEquals("200", ingredient(rows, 1, R.id.custom_show_matrett_matvare_mengde));
    }

    @Test
    public void addItemOnAMealTabStartsTheFoodListOnlyWhileTheShownDayIsToday() {
        MainActivity activity = start(MainActivity.class);
        page(activity, 3);
        // The add item is offered because the log MainActivity created is today's.
        assertNotNull(optionsMenu(activity).findItem(R.id.fragment_categories_add_new_item));
        assertTrue(shadowOf(activity).clickMenuItem(R.id.fragment_categories_add_new_item));
        // Clicking it records the shown meal, Middag at page 3, in Global.cat for the food list.
        assertEquals("Middag", Global.cat);
        assertEquals(FoodListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Dropping today's log and loading a stored earlier day makes the next diary show that
        // day, so DateComparer no longer matches today.
        FoodObjectForSQL.getInstance().deleteInstance();
        storeDay("01/02/2020", havregryn(100));
        FoodEatenManager.getInstance(activity).getADateFoodObject("01/02/2020");
        MainActivity earlierDay = start(MainActivity.class);
        page(earlierDay, 3);
        assertNull(optionsMenu(earlierDay).findItem(R.id.fragment_categories_add_new_item));
    }

    @Test
    public void savedDishDetailsListItsIngredientsWithTheirAmounts() {
        // The dish is stored after the form opens. Page 1 is the Liste tree, whose group 12 is
        // Egen matrett, and the dish is its first child row. Tapping it reaches the group click
        // listener of FoodInfoFragmentListAdapter, which starts ShowMatrettDetailsActivity.
        CreateNewMatrettActivity create = MatrettTest.openCreateForm();
        SqlManager.getInstance(create).addMatrett(grot());
        click((ExpandableListView) FoodTableTest.expand(MatrettTest.tree(create, page(create, 1)), 12), 0);
        ShowMatrettDetailsActivity details = next(create, ShowMatrettDetailsActivity.class);
        LinearLayout rows = (LinearLayout) details.findViewById(R.id.activity_add_new_matrett_eaten_main_container);
        assertEquals(2, rows.getChildCount());
        assertEquals("Havregryn", ingredient(rows, 0, R.id.custom_show_matrett_matvare_name));
        assertEquals("50", ingredient(rows, 0, R.id.custom_show_matrett_matvare_mengde));
    }
}
